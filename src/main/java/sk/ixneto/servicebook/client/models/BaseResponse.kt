/*
 * Shared success flag and error message for response models, defaulting to false and null.
 */
package sk.ixneto.servicebook.client.models

abstract class BaseResponse {
    @JvmField
    var success: Boolean = false
    @JvmField
    var error: String? = null

    override fun toString(): String {
        return "${javaClass.simpleName}(success=$success, error=$error)"
    }
}

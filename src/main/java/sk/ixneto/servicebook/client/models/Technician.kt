/*
 * Holds optional technician details. Gson reads image_url into imageUrl, and Serializable lets
 * instances travel as Java-serialized objects.
 */
package sk.ixneto.servicebook.client.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model to hold data about technician who services the instruments
 */
data class Technician(
        val name: String? = null,
        val company: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val authorizations: List<String>? = null) : Serializable {
    /**
     * Only name and company are printed, so contact fields stay out of the string.
     */
    override fun toString(): String {
        return javaClass.simpleName + "(name=$name, company=$company)"
    }
}

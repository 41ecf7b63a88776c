/*
 * Callbacks for add, update, device-not-found and error outcomes; each error is flagged fatal or
 * not.
 */
package sk.ixneto.servicebook.client

interface DataResultListener {
    fun onSuccessfullyAdded(addedSn: String)
    fun onSuccessfullyUpdated()
    fun onDeviceNotFound()
    fun onError(error: Throwable, fatal: Boolean)
}

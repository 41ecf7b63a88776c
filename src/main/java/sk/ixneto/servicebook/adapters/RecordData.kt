/*
 * Immutable holder of an optional label, value, info title and text, and an action with its URL,
 * plus a header flag.
 */
package sk.ixneto.servicebook.adapters

data class RecordData(
        val label: String? = null,
        val value: String? = null,
        val isHeader: Boolean = false,
        val infoTitle: String? = null,
        val infoText: String? = null,
        val action: String? = null,
        val actionUrl: String? = null
)

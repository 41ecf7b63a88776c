/*
 * Serializable model of one device keyed by serial number, holding its warranty, service schedule,
 * contact details, event history and technician. Gson maps snake_case JSON keys onto camelCase
 * properties through SerializedName, so "next_check_at" fills nextCheckAt.
 */
package sk.ixneto.servicebook.client.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class DeviceRecord(
        val sn: String,
        @SerializedName("in_warranty")
        val inWarranty: Boolean = false,
        val brand: DeviceBrand? = null,
        var model: String? = null,
        @SerializedName("warranty_until")
        val warrantyUntil: DateTime? = null,
        @SerializedName("next_check_at")
        val nextCheckAt: DateTime? = null,
        @SerializedName("warranty_title")
        val warrantyTitle: String? = null,
        @SerializedName("warranty_text")
        val warrantyText: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val events: List<DeviceEvent> = emptyList(),
        @SerializedName("updated_at")
        var updatedAt: DateTime? = null,
        @SerializedName("added_at")
        var addedAt: DateTime? = null,
        val technician: Technician? = null
) : Serializable {
    /**
     * Prints only sn, brand and model, which keeps warranty, contact and event data out of any log
     * that uses toString.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}(sn=$sn, brand=$brand, model=$model)"
    }
}

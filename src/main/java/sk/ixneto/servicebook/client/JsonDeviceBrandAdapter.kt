/*
 * Gson adapter that reads a device brand from a JSON string regardless of case and writes it back
 * as the lowercase enum name, so "Vaillant" is read as VAILLANT and written as "vaillant". Any
 * value it cannot map becomes UNKNOWN instead of failing the parse.
 */
package sk.ixneto.servicebook.client

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import sk.ixneto.servicebook.client.models.DeviceBrand

class JsonDeviceBrandAdapter : JsonDeserializer<DeviceBrand>, JsonSerializer<DeviceBrand> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DeviceBrand {
        try {
            // Objects, arrays and JSON null have no string form, so they map to UNKNOWN instead of
            // throwing.
            if (!json.isJsonPrimitive) {
                return DeviceBrand.UNKNOWN
            }
            val str = json.asString.uppercase()
            // valueOf throws IllegalArgumentException for names outside the enum, so "bosch"
            // becomes "BOSCH" and is then caught below as UNKNOWN.
            return DeviceBrand.valueOf(str)
        } catch (e: IllegalArgumentException) {
            return DeviceBrand.UNKNOWN
        }
    }

    override fun serialize(brand: DeviceBrand?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // PROTHERM is written as "protherm", and a null brand is written as JSON null.
        return brand?.toString()?.lowercase()?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }

}

/*
 * Converts Joda DateTime values to and from JSON strings for Gson. serialize writes the value's
 * toString text, or JSON null when the value is null. deserialize reads the element's string text
 * with DateTime.parse.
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

import org.joda.time.DateTime

/**
 * Reads and writes DateTime as ISO-8601 text; Gson itself keeps JSON null as null.
 */
class JsonDateTimeAdapter : JsonDeserializer<DateTime?>, JsonSerializer<DateTime?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTime? {
        // Text that DateTime.parse cannot read makes it throw IllegalArgumentException, which
        // passes up as is rather than as JsonParseException.
        return DateTime.parse(json.asString)
    }

    override fun serialize(dateTime: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A null DateTime becomes JsonNull.INSTANCE instead of a string.
        return dateTime?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE
    }
}

/*
 * Payload binder for AWS Lambda invocations that turns request objects into UTF-8 JSON bytes and
 * turns response bytes back into objects. Both directions share one Gson instance with adapters
 * for DeviceBrand and Joda DateTime, so fields of those types use their adapters' formats.
 */
package sk.ixneto.servicebook.client

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaDataBinder
import com.amazonaws.util.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

import org.joda.time.DateTime

import sk.ixneto.servicebook.client.models.DeviceBrand

class VaillantJsonBuilder : LambdaDataBinder {
    /**
     * Built once per binder, and the registered adapters apply to every field of those types,
     * nested ones included.
     */
    val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DeviceBrand::class.java, JsonDeviceBrandAdapter())
            .registerTypeAdapter(DateTime::class.java, JsonDateTimeAdapter())
            .create()

    override fun serialize(obj: Any?): ByteArray {
        return gson.toJson(obj).toByteArray(StringUtils.UTF8)
    }

    override fun <T : Any?> deserialize(content: ByteArray?, clazz: Class<T>): T {
        // Absent content yields null through an unchecked cast, so callers must accept a null
        // result.
        if (content == null) {
            return null as T
        }
        return gson.fromJson(BufferedReader(InputStreamReader(ByteArrayInputStream(content))), clazz)
    }
}

/*
 * Serializable record of one device event: its label, event text, date and evaluation URL.
 */
package sk.ixneto.servicebook.client.models

import java.io.Serializable

import org.joda.time.DateTime

data class DeviceEvent(
        var label: String?,
        var event: String?,
        var date: DateTime?,
        var evaluationUrl: String?
) : Serializable

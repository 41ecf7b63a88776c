/*
 * Known device brands; UNKNOWN is the fallback for unrecognized JSON values.
 */
package sk.ixneto.servicebook.client.models

enum class DeviceBrand {
    UNKNOWN, VAILLANT, PROTHERM
}

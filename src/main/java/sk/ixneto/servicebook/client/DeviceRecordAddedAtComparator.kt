package sk.ixneto.servicebook.client

import java.util.Comparator

import sk.ixneto.servicebook.client.models.DeviceRecord

/**
 * Orders by addedAt; a null addedAt on either side compares equal.
 */
class DeviceRecordAddedAtComparator : Comparator<DeviceRecord> {
    override fun compare(left: DeviceRecord, right: DeviceRecord): Int {
        return right.addedAt?.let { left.addedAt?.compareTo(it) } ?: 0
    }

}

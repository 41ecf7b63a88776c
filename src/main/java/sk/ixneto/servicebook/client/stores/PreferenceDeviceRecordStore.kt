/*
 * Persists device records as JSON strings in the default shared preferences, one entry per serial
 * number, plus a string set of the known serial numbers. An upsert or removal edits both the
 * record entry and the key set in one editor. It then rebuilds the sorted list and publishes it
 * through the state flow, which the init block also fills at creation.
 */
package sk.ixneto.servicebook.client.stores

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.joda.time.DateTime

import sk.ixneto.servicebook.client.DeviceRecordAddedAtComparator
import sk.ixneto.servicebook.client.VaillantJsonBuilder
import sk.ixneto.servicebook.client.models.DeviceRecord

class PreferenceDeviceRecordStore @Inject constructor(context: Context) : DeviceRecordStore {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val serializer: Gson by lazy { VaillantJsonBuilder().gson }

    companion object {
        private const val PREF_DEVICE_PREFIX = "DEVICE_"
        private const val PREF_DEVICE_KEYS = "DEVICE_KEYS"
        private fun createKey(sn: String) = "$PREF_DEVICE_PREFIX$sn"
    }

    private val _items: MutableStateFlow<List<DeviceRecord>> = MutableStateFlow(listOf())
    override val items: StateFlow<List<DeviceRecord>> = _items

    /**
     * This must stay below the _items declaration, because initializers and init blocks run in
     * source order, and an earlier emitItems call would write to an uninitialized field.
     */
    init { emitItems() }

    private val allKeys: Set<String>
        get() = preferences.getStringSet(PREF_DEVICE_KEYS, null) ?: setOf()

    override fun upsertRecord(record: DeviceRecord) {
        val sn = record.sn
        // Keep the original time of addition when the record already exists
        record.addedAt = getRecord(sn)?.addedAt ?: DateTime.now()
        preferences
            .edit()
            .putString(createKey(sn), serializeRecord(record))
            .updateKeys { keys -> keys + sn }
            .apply()
        // apply updates the in-memory preferences at once, so the rebuilt list already includes
        // this record.
        emitItems()
    }

    override fun getRecord(sn: String): DeviceRecord? {
        return preferences.getString(createKey(sn), null)?.let { deserializeRecord(it) }
    }

    override fun removeRecord(sn: String) {
        preferences
            .edit()
            .remove(createKey(sn))
            .updateKeys { keys -> keys - sn }
            .apply()
        emitItems()
    }

    /**
     * Keys without a stored entry are dropped by mapNotNull, and the remaining records are ordered
     * by the addedAt comparator.
     */
    private fun emitItems() {
        _items.value =
            allKeys
                .mapNotNull(::getRecord)
                .sortedWith(DeviceRecordAddedAtComparator())
    }

    /**
     * The block builds a new set with + or - rather than mutating the instance that getStringSet
     * returned, which must not be modified.
     */
    private fun SharedPreferences.Editor.updateKeys(block: (Set<String>) -> Set<String>): SharedPreferences.Editor {
        return putStringSet(PREF_DEVICE_KEYS, block(allKeys))
    }

    private fun serializeRecord(record: DeviceRecord): String = serializer.toJson(record)
    private fun deserializeRecord(recordJson: String): DeviceRecord = serializer.fromJson(recordJson, DeviceRecord::class.java)
}

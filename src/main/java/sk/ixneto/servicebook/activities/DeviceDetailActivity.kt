/*
 * Shows the saved device records as swipeable pages, one DeviceDetailFragment per serial number,
 * and colours the toolbar after the brand of the record on screen. During creation it registers a
 * result listener on the injected DeviceDataService, starts a background refresh, and fills the
 * local records list from the store's cached items before it builds the pager. Adding a device
 * goes through the scan screen to get a serial number and then through addRecord on the service,
 * and the listener callbacks copy store data into records and call refreshView with an event
 * string. The pager adapter saves that string before notifyDataSetChanged, so getItemPosition
 * knows whether to update, stop refreshing or discard each page. The adapter, the menu and the
 * removal code all read records, so it must change before any notify call.
 */
package sk.ixneto.servicebook.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.MenuCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.adapters.ActionBarStylingDelegate
import sk.ixneto.servicebook.client.DataResultListener
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.client.services.DeviceDataService
import sk.ixneto.servicebook.client.stores.DeviceRecordStore
import sk.ixneto.servicebook.getCrashlytics
import sk.ixneto.servicebook.databinding.ActivityDeviceDetailBinding
import sk.ixneto.servicebook.fragments.DeviceDetailFragment
import sk.ixneto.servicebook.log
import sk.ixneto.servicebook.util.handleBackPressed
import sk.ixneto.servicebook.util.showErrorAlert
import sk.ixneto.servicebook.util.showProgressDialog

@AndroidEntryPoint
class DeviceDetailActivity : Hilt_DeviceDetailActivity() {

    companion object {
        private const val TAG = "DeviceDetailActivity"
        /**
         * Request code for the scan screen, matched in onActivityResult.
         */
        private const val REQUEST_ADD_DEVICE = 100

        /**
         * Event names go to refreshView and are stored in the adapter, and they are compared by
         * string equality.
         */
        private const val EVENT_DATA_ITEM_REMOVED = "EVENT_DATA_ITEM_REMOVED"
        private const val EVENT_DATA_UPDATED = "EVENT_DATA_UPDATED"
        private const val EVENT_DATA_UPDATE_FAILURE = "EVENT_DATA_UPDATE_FAILURE"
        /**
         * Request code sent with the notification permission request on API 33 and later.
         */
        private const val REQUEST_ASK_POST_NOTIFICATIONS_PERMISSION: Int = 101
    }

    private lateinit var binding: ActivityDeviceDetailBinding

    @Inject
    lateinit var deviceDataService: DeviceDataService

    @Inject
    lateinit var deviceRecordStore: DeviceRecordStore

    private lateinit var pagerAdapter: SlidePagerAdapter
    /**
     * Held so that dismissProgressDialog can close it, and null while no dialog is showing.
     */
    private var progressDialog: Dialog? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and because the scope has
     * no dispatcher, each launch names Main.
     */
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Last theme applied, which is handed to InfoActivity when the user asks for more.
     */
    private var currentTheme: BrandTheme = BrandTheme.DEFAULT
    /**
     * Lazy, so it is first built by a styling call after binding is set, because its callback
     * paints binding.root.
     */
    private val actionBarStylingDelegate by lazy {
        ActionBarStylingDelegate(this).also {
            it.onActionBarStyleChangeRequested = { style ->
                binding.root.setBackgroundColor(style.backgroundColor)
                setActionBarColor(style.backgroundColor, style.windowLightStatusBar)
                titleView?.setTextColor(style.foregroundColor)
                toolbar?.overflowIcon?.setTint(style.foregroundColor)
            }
        }
    }

    /**
     * Source of pages: the adapter reads its count and each page's sn from this list.
     */
    private var records = mutableListOf<DeviceRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail)
        setupToolbar(hasBackArrow = false)

        // Keep the content clear of the system bars
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Pads the root by the system bar insets and consumes them, so children do not apply them
        // a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Registered before the refresh launches so that the updateRecords outcome has a listener
        // to reach.
        handleUpdateResults()
        scope.launch(Dispatchers.Main) {
            try {
                deviceDataService.updateRecords()
            } catch (ex: Throwable) {
                Log.e(TAG, "Error occurred when updating records.", ex)
                getCrashlytics().recordException(ex)
            }
        }
        // Starts from the store's cached copy so the first layout shows stored records, and a
        // failure here leaves the list empty.
        try {
            records = cachedRecordsList.toMutableList()
        } catch (ex: Exception) {
            Log.e(TAG, "Error occurred when loading cached records.", ex)
            getCrashlytics().recordException(ex)
        }

        instantiatePager()
        // With 0 or 1 pages the indicator is hidden, and the styling follows the current page or
        // falls back to default.
        hideOrDisplayIndicator()
        forceActionBarStyling()
    }

    /**
     * The shared service lets go of this screen's listener. Requests are cancelled only when the
     * screen closes; after a rotation their results reach the new screen's listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceDataService.resultListener = null
        if (isFinishing) scope.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_device_detail, menu)
        MenuCompat.setGroupDividerEnabled(menu, true)
        (menu as? MenuBuilder)?.setOptionalIconsVisible(true)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_add_device).isVisible
        // Removal is offered only when a page exists, and this is evaluated again after each
        // invalidateOptionsMenu.
        menu.findItem(R.id.action_remove_device).isVisible = records.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_device -> {
                addDeviceAction()
                return true
            }
            R.id.action_remove_device -> {
                removeDeviceAction()
                return true
            }
            R.id.action_show_more -> {
                onRequestShowMore()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_ADD_DEVICE -> onAddDeviceResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The pager gets the first chance at back, and the activity closes only when the extension
        // reports it did not use it.
        val pagerHandledBack = binding.content.pager.handleBackPressed()
        if (!pagerHandledBack) {
            super.onBackPressed()
        }
    }

    /**
     * Read again from the store's current value on each access, never cached here.
     */
    private val cachedRecordsList: List<DeviceRecord>
        get() = deviceRecordStore.items.value

    private fun onAddDeviceResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val serialNumber = ScanSnActivity.getExtraCode(data)
                ?: return

            // indexOfFirst gives -1 when absent, so a serial already at index 2 just moves the
            // pager to page 2 with no service call.
            val alreadyExistingPosition =
                records.indexOfFirst { it.sn == serialNumber }

            if (alreadyExistingPosition > -1) {
                focusRecord(alreadyExistingPosition)
            } else {
                // The dialog stays up until a listener callback dismisses it.
                showProgressDialog(getString(R.string.searching_new_device_text, serialNumber))
                scope.launch(Dispatchers.Main) {
                    try {
                        deviceDataService.addRecord(serialNumber)
                    } catch (ex: Throwable) {
                        // A thrown exception is only logged here, because the dialog closes only
                        // through the listener callbacks.
                        Log.e(TAG, "Error occurred when updating records.", ex)
                        getCrashlytics().recordException(ex)
                    }
                }
            }
        }

        // Runs for cancelled or empty scan results too, so the menu is always refreshed.
        invalidateOptionsMenu()
    }

    private fun onDeviceSelected(device: DeviceRecord) {
        log(Log.DEBUG, TAG, "onDeviceSelected: device=$device")
        styleActionBar(BrandTheme.fromBrand(device.brand))
    }

    private fun styleActionBar(theme: BrandTheme) {
        currentTheme = theme
        actionBarStylingDelegate.styleActionBar(theme)
    }

    /**
     * The position comes from the pager and indexes records directly.
     */
    private fun onDeviceSelected(position: Int) {
        onDeviceSelected(records[position])
    }

    private fun instantiatePager() {
        pagerAdapter = SlidePagerAdapter(supportFragmentManager)
        val pager = binding.content.pager
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onDeviceSelected(position)
            }
        })
        // The indicator follows page changes and watches the adapter's data set, so its dots track
        // additions and removals.
        binding.toolbar.indicator.setViewPager(pager)
        pagerAdapter.registerDataSetObserver(binding.toolbar.indicator.dataSetObserver)
    }

    private fun refreshView(event: String) {
        refreshViewPager(event)
        hideOrDisplayIndicator()

        // With no pages left the toolbar goes back to the default theme.
        if (pagerAdapter.count == 0) {
            styleActionBar(BrandTheme.DEFAULT)
        }
    }

    private fun refreshViewPager(event: String) {
        when (event) {
            EVENT_DATA_UPDATE_FAILURE -> {
                pagerAdapter.notifyDataUpdateFailure()
            }
            EVENT_DATA_ITEM_REMOVED -> {
                pagerAdapter.notifyDataSetItemRemoved()
                forceActionBarStyling()
            }
            EVENT_DATA_UPDATED -> {
                pagerAdapter.notifyDataSetUpdated()
                forceActionBarStyling()
            }
        }
    }

    private fun hideOrDisplayIndicator() {
        val count = pagerAdapter.count
        // For example, a count of 1 gives GONE and a count of 2 gives VISIBLE.
        binding.toolbar.indicator.visibility = if (count <= 1) View.GONE else View.VISIBLE
    }

    private fun forceActionBarStyling() {
        if (pagerAdapter.count > 0) {
            // currentItem indexes records, so the colours match the visible page.
            onDeviceSelected(binding.content.pager.currentItem)
        } else {
            styleActionBar(BrandTheme.DEFAULT)
        }
    }

    private fun addDeviceAction() {
        val intent = ScanSnActivity.createIntent(this)
        startActivityForResult(intent, REQUEST_ADD_DEVICE)
    }

    /**
     * Same action as the menu item, and it takes a View so it can serve as a click handler.
     */
    fun onAddDeviceClick(view: View) {
        addDeviceAction()
    }

    private fun removeDeviceAction() {
        if (records.isNotEmpty()) {
            // Removes the page on screen, first from the store and then from the local list, so
            // the adapter count is already lower when refreshView runs.
            val position = binding.content.pager.currentItem
            val record = records[position]
            log(Log.DEBUG, TAG, "Removing record: $record.")
            deviceRecordStore.removeRecord(record.sn)
            records.removeAt(position)
            // ITEM_REMOVED makes every existing page POSITION_NONE, so the pages are rebuilt from
            // the shortened list.
            refreshView(EVENT_DATA_ITEM_REMOVED)
        }
        invalidateOptionsMenu()
    }

    private fun onRequestShowMore() {
        log(Log.DEBUG, TAG, "onRequestShowMore")
        startActivity(InfoActivity.createIntent(this, currentTheme))
    }

    private fun handleUpdateResults() {
        // Replaces any earlier listener on the shared service, and onDestroy clears it again.
        deviceDataService.resultListener = object : DataResultListener {
            override fun onSuccessfullyUpdated() {
                handleUpdateRecords()
                log(Log.DEBUG, TAG, "All records were updated.")
            }

            override fun onSuccessfullyAdded(addedSn: String) {
                handleAddRecord(addedSn)
            }

            override fun onDeviceNotFound() {
                dismissProgressDialog()
                showErrorAlert(R.string.no_device_found_title, null)
            }

            override fun onError(error: Throwable, fatal: Boolean) {
                log(Log.DEBUG, TAG, "Handling error; fatal=$fatal.", error)
                dismissProgressDialog()
                handleFailure()
                // Every error stops refresh indicators, but only fatal ones are sent to
                // Crashlytics.
                if (fatal) {
                    getCrashlytics().recordException(error)
                }
            }
        }
    }

    private fun handleAddRecord(addedSn: String) {
        dismissProgressDialog()
        // If the store has no entry for the serial, nothing is added and the dialog has already
        // closed.
        val record = deviceRecordStore.getRecord(addedSn) ?: return
        addRecordToList(record)
        refreshView(EVENT_DATA_UPDATED)

        // Focus the newly added record and ask for notification permission, if not set yet.
        focusLastRecord()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_ASK_POST_NOTIFICATIONS_PERMISSION,
                )
            }
        }
    }

    private fun handleUpdateRecords() {
        val newRecords = deviceRecordStore.items

        // An empty store result keeps the existing pages instead of clearing them.
        if (newRecords.value.isNotEmpty()) {
            // The page index is read before the list swap and restored afterwards, so the user
            // stays on the same position.
            val currentPosition = binding.content.pager.currentItem
            records = newRecords.value.toMutableList()
            refreshView(EVENT_DATA_UPDATED)
            focusRecord(currentPosition)
        }
    }

    private fun handleFailure() {
        refreshView(EVENT_DATA_UPDATE_FAILURE)
    }

    private fun addRecordToList(record: DeviceRecord) {
        log(Log.DEBUG, TAG, "Adding record: $record")
        // Calling this again is harmless because dismissProgressDialog clears the field after
        // closing.
        dismissProgressDialog()
        records.add(record)
    }

    private fun focusLastRecord() {
        focusRecord(records.size)
    }

    private fun focusRecord(position: Int) {
        binding.content.pager.currentItem = position
    }

    private fun showProgressDialog(message: CharSequence) {
        // The cast picks the Context extension of the same name instead of this member, which
        // would call itself.
        progressDialog = (this as Context).showProgressDialog(message)
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * State adapter that only lets the visible page's fragment reach resumed, and whose pages come
     * from records via getItem.
     */
    private inner class SlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Called only for positions without a live fragment, and it builds the page from the
         * record's serial number.
         */
        override fun getItem(position: Int): Fragment {
            val sn = records[position].sn
            return DeviceDetailFragment.createInstance(sn)
        }

        override fun getCount() = records.size

        /**
         * Last event set by a notify method and read in getItemPosition during
         * notifyDataSetChanged, and while it is empty the super behaviour applies.
         */
        private var event = ""

        fun notifyDataSetUpdated() {
            event = EVENT_DATA_UPDATED
            super.notifyDataSetChanged()
        }

        fun notifyDataSetItemRemoved() {
            event = EVENT_DATA_ITEM_REMOVED
            super.notifyDataSetChanged()
        }

        fun notifyDataUpdateFailure() {
            event = EVENT_DATA_UPDATE_FAILURE
            super.notifyDataSetChanged()
        }

        /**
         * ViewPager calls this for each live fragment during notifyDataSetChanged. On UPDATED or
         * FAILURE the fragment refreshes or stops refreshing in place and keeps its slot. On
         * ITEM_REMOVED, POSITION_NONE drops every fragment so getItem recreates them, which keeps
         * page 2 of 3 from keeping its old serial once page 1 is removed.
         */
        override fun getItemPosition(item: Any): Int {
            when (event) {
                EVENT_DATA_UPDATED -> {
                    val fragment = item as DeviceDetailFragment
                    fragment.updateRecord()
                    return POSITION_UNCHANGED
                }
                EVENT_DATA_ITEM_REMOVED -> return POSITION_NONE
                EVENT_DATA_UPDATE_FAILURE -> {
                    val fragment = item as DeviceDetailFragment
                    fragment.stopRefreshing()
                    return POSITION_UNCHANGED
                }
            }
            return super.getItemPosition(item)
        }
    }
}

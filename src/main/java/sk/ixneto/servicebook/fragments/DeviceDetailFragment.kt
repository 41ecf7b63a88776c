/*
 * Shows one device record, found by the serial number in the fragment arguments, with its event
 * list, pull-to-refresh and actions to call, email or open the technician. The record is read from
 * DeviceRecordStore when the view is created; onRefresh asks DeviceDataService to update records,
 * and updateRecord re-reads the store and stops the spinner. If the record is missing at first,
 * view setup waits until updateRecord finds it.
 */
package sk.ixneto.servicebook.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.activities.TechnicianDetailActivity
import sk.ixneto.servicebook.adapters.DeviceRecordAdapter
import sk.ixneto.servicebook.adapters.RecordData
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.client.services.DeviceDataService
import sk.ixneto.servicebook.client.stores.DeviceRecordStore
import sk.ixneto.servicebook.databinding.FragmentDeviceDetailBinding
import sk.ixneto.servicebook.email.composeDeviceEmail
import sk.ixneto.servicebook.Intents
import sk.ixneto.servicebook.log
import sk.ixneto.servicebook.util.inflater
import sk.ixneto.servicebook.util.tryStartIntent

@AndroidEntryPoint
class DeviceDetailFragment : Hilt_DeviceDetailFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    DeviceRecordAdapter.OnDeviceEventEvaluationListener {

    private lateinit var binding: FragmentDeviceDetailBinding

    @Inject
    lateinit var deviceDataService: DeviceDataService

    @Inject
    lateinit var deviceRecordStore: DeviceRecordStore

    private lateinit var listAdapter: DeviceRecordAdapter

    /**
     * SupervisorJob keeps one failed refresh from cancelling later launches; the scope is cancelled
     * only when the screen closes, so a refresh can outlive a page that is swiped away.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Read once from the arguments written by createInstance; null when the fragment was created
     * without them.
     */
    private val deviceSn: String? by lazy {
        arguments?.getString(EXTRA_RECORD_SN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_device_detail,
            container,
            false
        )
        // Null when no serial was passed or the store has no record for it; onViewCreated then
        // skips its setup.
        binding.model = deviceSn?.let { deviceRecordStore.getRecord(it) }
        binding.handlers = Handlers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a record, refresh, list and scroll setup are all skipped, so listAdapter stays
        // uninitialised until updateRecord finds the record.
        val model = binding.model ?: return

        binding.content.swipeContainer.apply {
            setOnRefreshListener(this@DeviceDetailFragment)
            // Spinner colours follow the accent colour of the record's brand.
            setColorSchemeResources(BrandTheme.fromBrand(model.brand).accentColorId)
        }

        listAdapter = DeviceRecordAdapter(requireContext())
        listAdapter.deviceEventEvaluationListener = this
        binding.content.list.apply {
            // The footer is added before the adapter is set, the order ListView requires on older
            // Android versions.
            addFooterView(requireContext().inflater.inflate(R.layout.view_detail_footer, this, false))
            adapter = listAdapter
        }
        binding.content.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Do nothing
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
                // Top edge of the first visible child; an empty list counts as being at the top.
                val topRowVerticalPosition = if (view.childCount == 0)
                    0
                else
                    view.getChildAt(0).top
                // Pull-to-refresh is allowed only when the list is scrolled fully up: first item 0
                // with top -20 px disables it, top 0 enables it.
                binding.content.swipeContainer.isEnabled = firstVisibleItem == 0 &&
                        topRowVerticalPosition >= 0
            }
        })

        displayRecord(model)
    }

    override fun onRefresh() {
        log(Log.DEBUG, TAG, "onRefresh")
        // Failures are swallowed by runCatching; the spinner is cleared by updateRecord or
        // onPause, not by this coroutine.
        scope.launch(Dispatchers.Main) {
            runCatching {
                deviceDataService.updateRecords()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner whenever the page pauses, whether or not the refresh has finished.
        this.stopRefreshing()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change isFinishing is false, so the scope is left running.
        if (requireActivity().isFinishing) scope.cancel()
    }

    /**
     * Needs listAdapter initialised; pushes the record to the list adapter and to the binding.
     */
    private fun displayRecord(record: DeviceRecord) {
        listAdapter.record = record
        binding.model = record
    }

    private fun requestShowTechnicianDetail() {
        binding.model?.let { showTechnicianDetail(it) }
    }

    private fun requestCallPhone() {
        binding.model?.phone?.let { requireContext().tryStartIntent(Intents.tel(it)) }
    }

    private fun requestSendEmail() {
        // composeDeviceEmail addresses the mail to the device's email, with brand, model and
        // serial in subject and body.
        binding.model?.let { requireContext().tryStartIntent(Intents.email(composeDeviceEmail(it))) }
    }

    private fun showTechnicianDetail(device: DeviceRecord) {
        log(Log.DEBUG, TAG, "showTechnicianDetail: device=$device")
        startActivity(TechnicianDetailActivity.createIntent(requireContext(), device))
    }

    fun updateRecord() {
        deviceSn?.let { sn ->
            val deviceRecord = deviceRecordStore.getRecord(sn)
            if (deviceRecord != null) {
                // A page first shown without its record sets up its list once the record arrives.
                if (!::listAdapter.isInitialized) {
                    binding.model = deviceRecord
                    // Re-runs the view setup by hand; the model is set first because onViewCreated
                    // returns early when it is null.
                    onViewCreated(binding.root, null)
                } else {
                    displayRecord(deviceRecord)
                }
            }
            // Runs in both branches, so when the store no longer holds the record the binding
            // model becomes null.
            binding.model = deviceRecord
        }
        // Called even when no serial or record is found, so the spinner always stops.
        this.stopRefreshing()
    }

    fun stopRefreshing() {
        binding.content.swipeContainer.isRefreshing = false
    }

    /**
     * Opens the row's action URL through Intents.web; rows without a URL, or a detached fragment
     * with no context, do nothing.
     */
    override fun evaluate(data: RecordData) {
        data.actionUrl?.let { actionUrl ->
            context?.let { context ->
                context.tryStartIntent(Intents.web(actionUrl))
            }
        }
    }

    /**
     * Exposed to the layout via binding.handlers; each click forwards to a request method that
     * reads the current binding.model.
     */
    inner class Handlers {
        fun onCallPhoneClick() = requestCallPhone()

        fun onSendEmailClick() = requestSendEmail()

        fun onShowTechnicianClick() = requestShowTechnicianDetail()
    }

    companion object {

        private const val TAG = "DeviceDetailFragment"
        private const val EXTRA_RECORD_SN = "EXTRA_RECORD_SN"

        /**
         * Android keeps fragment arguments when it recreates the fragment, so deviceSn survives
         * recreation.
         */
        fun createInstance(sn: String): DeviceDetailFragment {
            val args = Bundle()
            args.putString(EXTRA_RECORD_SN, sn)
            val fragment = DeviceDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

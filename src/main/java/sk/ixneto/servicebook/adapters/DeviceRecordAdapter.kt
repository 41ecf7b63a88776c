/*
 * Turns a DeviceRecord into a flat list of rows and renders them in a BaseAdapter: the warranty
 * date, the next check date, a records header, then one row per event. Setting record rebuilds the
 * rows and notifies the list. Each row is inflated fresh and tinted with the brand accent colour.
 * Rows with info text show an icon that opens a dialog. Event rows with an evaluation URL show an
 * animated evaluate action that hands the row to the listener. Drawing the last row also updates a
 * footer in the parent with the record's update time.
 */
package sk.ixneto.servicebook.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import sk.ixneto.servicebook.BrandTheme
import sk.ixneto.servicebook.R
import sk.ixneto.servicebook.UI
import sk.ixneto.servicebook.client.models.DeviceRecord
import sk.ixneto.servicebook.util.getAnimation
import sk.ixneto.servicebook.util.setImageTint
import sk.ixneto.servicebook.util.showRecordInfoDialog

class DeviceRecordAdapter(private val context: Context) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    var deviceEventEvaluationListener: OnDeviceEventEvaluationListener? = null

    private val recordData = mutableListOf<RecordData>()

    var record: DeviceRecord? = null
        set(value) {
            // An equal record is ignored, so reassigning it neither rebuilds nor refreshes the
            // list; null just empties it.
            if (field != value) {
                field = value
                // Clearing, refilling and notifying happen together under the list's lock.
                synchronized(recordData) {
                    recordData.clear()
                    value?.let { recordData.addAll(getRecordData(it)) }
                    notifyDataSetChanged()
                }
            }
        }

    override fun getCount(): Int = recordData.size

    override fun getItem(position: Int): RecordData = recordData[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * convertView is never reused; every call inflates a new view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val data = getItem(position)
        // The theme is looked up on each call from the current record's brand.
        val brandColor = ContextCompat.getColor(context, BrandTheme.fromBrand(record?.brand).accentColorId)
        val view: View

        if (data.isHeader) {
            view = inflater.inflate(R.layout.view_record_header, parent, false)
            val label = view.findViewById<TextView>(R.id.label)
            label.text = data.label
            label.setTextColor(brandColor)
        } else {
            view = inflater.inflate(R.layout.view_record_normal, parent, false)
            val label = view.findViewById<TextView>(R.id.label)
            val value = view.findViewById<TextView>(R.id.value)
            val action = view.findViewById<TextView>(R.id.action)
            val infoIcon = view.findViewById<ImageView>(R.id.info_icon)

            label.text = data.label
            value.text = data.value

            // Only the warranty row can set infoText, so only that row can show the icon.
            val hasInfo = data.infoText != null
            infoIcon.visibility = if (hasInfo) View.VISIBLE else View.GONE

            if (hasInfo) {
                infoIcon.setImageTint(brandColor)
                infoIcon.setOnClickListener { onInfoIconClick(data) }
            }

            if (!data.action.isNullOrEmpty()) {
                action.setTextColor(brandColor)
                action.text = data.action
                action.paintFlags = action.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                action.setOnClickListener { onActionClick(data) }

                // Both animations run together without end, each reversing at the end of its
                // cycle.
                val actionAnim = repeatableAnim(R.anim.action_fade_out)
                val valueAnim = repeatableAnim(R.anim.value_fade_in)

                action.startAnimation(actionAnim)
                value.startAnimation(valueAnim)
            } else {
                action.visibility = View.GONE
            }

            // The first row is the warranty date; it is dimmed once the warranty is over
            if (position == 0) {
                // The !! relies on rows existing only while record is non-null, because the setter
                // empties the list for null.
                value.alpha = if (record!!.inWarranty) 1f else 0.5f
            }
        }

        // Runs when the last row is drawn: with 5 rows, drawing position 4 writes the footer found
        // by id in the parent.
        if (position + 1 == count) {
            val footerText = parent.findViewById<TextView>(R.id.footer_text)
            footerText.text = UI.deviceUpdatedAt(context, record?.updatedAt)
        }

        return view
    }

    /**
     * INFINITE with REVERSE plays the animation forward, then backward, over and over.
     */
    private fun repeatableAnim(animResId: Int): Animation {
        val animation = context.getAnimation(animResId)
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return animation
    }

    private fun onInfoIconClick(data: RecordData) {
        context.showRecordInfoDialog(
            record?.brand, data.infoTitle, data.infoText
        )
    }

    private fun onActionClick(data: RecordData) {
        deviceEventEvaluationListener?.evaluate(data)
    }

    /**
     * The order fixes positions. Index 0 is warranty, which getView dims; 1 is the next check; 2
     * is the header; the events follow in list order, so three events give six rows.
     */
    private fun getRecordData(deviceRecord: DeviceRecord) = buildList<RecordData> {
        add(
            RecordData(
                label = context.getString(R.string.warranty_until_text),
                value = UI.date(deviceRecord.warrantyUntil),
                infoTitle = deviceRecord.warrantyTitle ?: context.getString(R.string.warranty_dialog_title),
                infoText = deviceRecord.warrantyText
            )
        )

        add(
            RecordData(
                label = context.getString(R.string.next_check_at_text),
                value = UI.date(deviceRecord.nextCheckAt)
            )
        )

        add(
            RecordData(
                label = context.getString(R.string.records_text),
                isHeader = true
            )
        )

        deviceRecord.events.forEach { event ->
            var data = RecordData(
                label = event.label,
                value = UI.date(event.date)
            )

            // Only events with a non-empty evaluationUrl get the action, and the URL is kept in
            // actionUrl for the listener.
            if (!event.evaluationUrl.isNullOrEmpty()) {
                data = data.copy(
                    action = context.getString(R.string.action_evaluate),
                    actionUrl = event.evaluationUrl
                )
            }

            add(data)
        }
    }

    /**
     * Receives the tapped event row, whose actionUrl holds the event's evaluation URL.
     */
    interface OnDeviceEventEvaluationListener {
        fun evaluate(data: RecordData)
    }
}

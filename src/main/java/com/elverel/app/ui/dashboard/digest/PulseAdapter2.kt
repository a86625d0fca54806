/*
 * Shows a digest as one row that holds a company heat-map list and a three-column grid of sales
 * triggers. Both nested adapters are built when the row's holder is created, from the Pulse held
 * at that moment. The 1-day, 7-day and 30-day labels call PulseItemClickListener, which stores the
 * chosen period in the Pulse and notifies the adapter. The rebind then loads the matching heat map
 * into the company adapter. The sales grid keeps the alerts it was given at creation.
 */
package com.elverel.app.ui.dashboard.digest

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.DigestListBinding
import com.elverel.app.model.Alert
import com.elverel.app.model.HeatMap
import com.elverel.app.model.Pulse
import com.elverel.app.ui.BindingListAdapter
import com.elverel.genpact.R
import java.util.AbstractList

class PulseAdapter2(pulseData:Pulse?,
                    manager:LinearLayoutManager?,
                    widgetTitle:String,
                    onPulseCompanyListener: PulseAdapter.OnPulseCompanyListener<HeatMap>) : RecyclerView.Adapter<PulseAdapter2.PulseViewHolder>() {

    private var pulseData:Pulse? = pulseData
    private val companyListener = onPulseCompanyListener

    /**
     * Both nested adapters are created once here and reused on every rebind of this holder.
     */
    class PulseViewHolder(v:View,pulseData:Pulse, onPulseCompanyListener: PulseAdapter.OnPulseCompanyListener<HeatMap>) : RecyclerView.ViewHolder(v) {

        val binding = DataBindingUtil.bind<DigestListBinding>(v)!!
        val companyAdapter: PulseAdapter
        private val salesAdapter: BindingListAdapter<Alert>


        init {
            // 33 and 5 are the data-binding variable ids of the item layouts
            companyAdapter = PulseAdapter(R.layout.list_item_pulse_company, 33, pulseData.heatmap1, pulseData.alertsMap,onPulseCompanyListener)
            salesAdapter= BindingListAdapter(R.layout.list_item_pulse_sales_trigger, 5, pulseData.alertsMap as AbstractList<Alert>)


            binding.pulseRecyclerView.layoutManager = LinearLayoutManager(v.context)
            binding.salesTriggersRecyclerView.layoutManager = GridLayoutManager(v.context,3)
            // Nested scrolling is turned off so the inner lists do not scroll apart from the outer
            // list.
            binding.pulseRecyclerView.isNestedScrollingEnabled = false
            binding.salesTriggersRecyclerView.isNestedScrollingEnabled = false
            binding.pulseRecyclerView.adapter = companyAdapter
            binding.salesTriggersRecyclerView.adapter = salesAdapter
        }
    }

    fun setPulseData(data:Pulse) {
        pulseData = data
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
      // The adapter always shows exactly one row.
      return 1

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PulseViewHolder {
        // pulseData!! throws if the adapter was given null and no data was set before the first
        // layout.
        return PulseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_pulse, parent, false),
                                                pulseData!!,companyListener)
    }

    override fun onBindViewHolder(holder: PulseViewHolder, position: Int) {
        // A new listener is bound on every bind, so clicks always reach this adapter's current
        // pulseData.
        val listener = PulseItemClickListener()
        // 13 is the data-binding variable id of the click listener
        holder.binding.setVariable(13, listener)
        // selectedMap chooses the heat map: for example 7 loads heatmap7, while null or any other
        // value leaves the company list unchanged.
        when (pulseData?.selectedMap) {
            1 -> holder.companyAdapter.setItems(pulseData!!.heatmap1)
            7 -> holder.companyAdapter.setItems(pulseData!!.heatmap7)
            30 ->holder.companyAdapter.setItems(pulseData!!.heatmap30)
        }


    }

    inner class PulseItemClickListener{
        fun onItemClick(view: View,period: Int){
            // Storing the period and then calling setPulseData triggers a rebind, and
            // onBindViewHolder swaps in the matching heat map.
            pulseData!!.selectedMap = period

            setPulseData(pulseData!!)

            // The three period labels are looked up among the tapped view's siblings, and the
            // later cast throws if the tapped view is not a TextView.
            val parent = view.parent as View
            val text1Day= parent.findViewById<TextView>(R.id.textView_1)
            val text30days= parent.findViewById<TextView>(R.id.textView_30)
            val text7days = parent.findViewById<TextView>(R.id.textView_7)


            val colorDarkBlue = Color.parseColor("#011760")

            val colorGrey = ContextCompat.getColor(view.context, R.color.colorLtGrey)

            // All three labels are reset to grey first, so only the tapped one ends up dark blue.
            text1Day.setTextColor(colorGrey)
            text30days.setTextColor(colorGrey)
            text7days.setTextColor(colorGrey)

            var selectTextView = view as TextView
            selectTextView.setTextColor(colorDarkBlue)


        }

    }
}

/*
 * Binds each PersonPersonality into a row with two radio buttons, tinted from the colour of the
 * item's first personality type. Each holder records both buttons' layout backgrounds and text
 * colours when it is created, so a recycled row whose item has no types gets the layout's look
 * back. A per-bind OverviewCheckListener switches which of two image views is visible to follow
 * the checked button. Row clicks go to itemClickListener when one is set.
 */
package com.elverel.app.ui.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.elverel.app.binding2.RadioSheetBinding
import com.elverel.app.model.PersonPersonality
import com.elverel.genpact.R
import java.util.AbstractList

class ProfileOverviewAdapter(
        private val layoutId: Int,
        private val bindingVariableId: Int,
        private val items: AbstractList<PersonPersonality>,
        private val onDiscViewMoreClick: ProfileAdapter.ProfileImageListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<ProfileOverviewAdapter.OverviewViewHolder>() {
    private var extraData: Any? = null
    private var itemClickListener: OverviewClickListener<PersonPersonality>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return OverviewViewHolder(v)
    }

    override fun onBindViewHolder(holder: OverviewViewHolder, position: Int) {
        val item = items[position]
        // The position is captured at bind time, so the click reports the index this row had when
        // it was last bound.
        holder.binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, item)
        }

        holder.item = item
        holder.binding.setVariable(bindingVariableId, item)
        holder.binding.setItem(onDiscViewMoreClick)

        // 13 is the data binding variable id of the extra data
        if (extraData != null) holder.binding.setVariable(13, extraData)

        // A new listener bound to this holder is set on each bind, replacing the one from the
        // row's previous item.
        holder.binding.radioGroup.setOnCheckedChangeListener(OverviewCheckListener(holder))

        // Both buttons take the first type's colour; with no types, the layout's own look is
        // restored.
        if (item.personalityTypes.isNotEmpty()) {
            tintRadioButton(holder.binding.root.context, item.personalityTypes[0].color, holder.binding.radioButton1)
            tintRadioButton(holder.binding.root.context, item.personalityTypes[0].color, holder.binding.radioButton2)
        } else {
            holder.binding.radioButton1.background = holder.defaultBackground1
            holder.binding.radioButton2.background = holder.defaultBackground2
            holder.binding.radioButton1.setTextColor(holder.defaultTextColors1)
            holder.binding.radioButton2.setTextColor(holder.defaultTextColors2)
        }
    }

    private fun tintRadioButton(context: Context, colorCode: String, radioButton: RadioButton) {
        // mutate() gives this button its own drawable state, so the colour change does not affect
        // other users of the same drawable resource.
        val radioSelected = context.resources.getDrawable(R.drawable.bg_archetype_radio_selected).mutate() as GradientDrawable
        radioSelected.setColor(Color.parseColor(colorCode))
        val radioUnselected = context.resources.getDrawable(R.drawable.bg_archetype_radio_unselected).mutate() as GradientDrawable
        // The unselected shape keeps its own fill and gets a 3-pixel outline in the type colour.
        radioUnselected.setStroke(3, Color.parseColor(colorCode))
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_checked), radioSelected)
        // The empty state set matches any state, so it must be added after the checked state or it
        // would always be picked.
        states.addState(intArrayOf(), radioUnselected)
        radioButton.background = states

        // ColorStateList uses the first matching entry: an unchecked button gets the type colour,
        // and a checked button that is not selected gets white.
        val colors = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_selected)
        )
        val colorsStateList = ColorStateList(
                colors, intArrayOf(Color.parseColor(colorCode), Color.WHITE)
        )
        radioButton.setTextColor(colorsStateList)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class OverviewViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        internal val binding: RadioSheetBinding = DataBindingUtil.bind<RadioSheetBinding>(v)!!
        /**
         * These are read at holder creation, before any tinting, so they hold the layout's own
         * backgrounds and text colours.
         */
        internal val defaultBackground1 = binding.radioButton1.background
        internal val defaultBackground2 = binding.radioButton2.background
        internal val defaultTextColors1 = binding.radioButton1.textColors
        internal val defaultTextColors2 = binding.radioButton2.textColors
        var item: PersonPersonality? = null
    }

    class OverviewCheckListener internal constructor(private val holder: OverviewViewHolder) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup?, i: Int) {
            // Any id other than radioButton1, including -1 when the group is cleared, shows the
            // second image.
            if (i == R.id.radioButton1) {
                holder.binding.imageView1.visibility = View.VISIBLE
                holder.binding.imageView2.visibility = View.INVISIBLE
            } else {
                holder.binding.imageView1.visibility = View.INVISIBLE
                holder.binding.imageView2.visibility = View.VISIBLE
            }
        }

    }

    interface OverviewClickListener<PersonPersonality> {
        fun onItemClick(position: Int, item: PersonPersonality)
    }
}

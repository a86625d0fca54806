/*
 * Shows IndustriesAndHotTopic items in a RecyclerView, using a layout and a data-binding variable
 * id chosen by the caller. Each row's icon reflects the item's edit and delete flags. Clicks on
 * the icon and on the row go to one listener, together with maxSelection and the position.
 * ViewHolder saves the layout's first icon image so a recycled row can restore it. Until
 * setOnItemClickListener is called, clicks do nothing.
 */
package com.elverel.app.ui.dashboard.industry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.genpact.R
import java.util.AbstractList
import java.util.ArrayList

/**
 * The layout must be a data-binding layout with an ImageView whose id is imageView_add, or
 * ViewHolder creation fails; maxSelection is only passed on to the listener.
 */
class ItemListAdapter(
  private val itemLayoutRes: Int,
  private val variableId: Int,
  items: AbstractList<IndustriesAndHotTopic>,
  private val maxSelection: Int
) : RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

  private var itemClickListener: OnItemClickListener<in IndustriesAndHotTopic>? = null
  /**
   * init replaces this empty list with the caller's list, so the adapter holds that same list;
   * changes to it show only once the adapter is notified.
   */
  private var items: AbstractList<IndustriesAndHotTopic> = ArrayList()

  init {
    this.items = items
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    // Both click lambdas are reattached on every bind and capture this bind's position and item.
    val item = items[position]
    holder.icon.setOnClickListener {
      if (itemClickListener != null) itemClickListener!!.onIconClick(maxSelection, position, item)
    }
    // A null isEdit counts as false, and then the icon shows the layout's original image.
    if (item.isEdit == true) {
      // For example, isEdit true with isDeleted true gives ic_remove_circle; isEdit true with
      // isDeleted false or null gives ic_cancel_circle.
      val iconRes = if (item.isDeleted == true)
        R.drawable.ic_remove_circle
      else
        R.drawable.ic_cancel_circle
      holder.icon.setImageResource(iconRes)
    } else {
      // A recycled holder may still show an edit icon, so the saved original image is put back.
      holder.icon.setImageDrawable(holder.defaultIcon)
    }
    holder.binding.root.setOnClickListener {
      if (itemClickListener != null) itemClickListener!!.onItemClick(maxSelection, position, item)
    }
    holder.binding.setVariable(variableId, item)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(itemLayoutRes, parent, false)
    return ViewHolder(view)
  }

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener<in IndustriesAndHotTopic>) {
    itemClickListener = onItemClickListener
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The id equals the position, so an item's id changes when items before it are added or removed.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * The type parameter shares its name with the model class, so inside this interface it is
   * generic; the adapter's in-projection also accepts listeners for a supertype.
   */
  interface OnItemClickListener<IndustriesAndHotTopic> {
    fun onItemClick(
      maxSelection: Int,
      position: Int,
      item: IndustriesAndHotTopic
    )

    fun onIconClick(
      maxSelection: Int,
      position: Int,
      item: IndustriesAndHotTopic
    )
  }

  class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val icon: ImageView = v.findViewById<View>(R.id.imageView_add) as ImageView
    /**
     * This is read once at creation, before any bind changes the image.
     */
    val defaultIcon = icon.drawable
    /**
     * bind returns null for a layout without data binding, and the !! then throws.
     */
    val binding: ViewDataBinding =
      DataBindingUtil.bind(v)!!

  }

}

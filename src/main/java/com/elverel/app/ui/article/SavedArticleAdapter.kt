/*
 * Binds a list of Article3 items to inflated rows through data binding and forwards taps on a row
 * or its delete button to one listener, with the row's position and item. The adapter reads
 * straight from the list object it was given. Both setItems and removeItem end with a full
 * refresh, so every visible row rebinds.
 */
package com.elverel.app.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.Article3
import com.elverel.genpact.R
import java.util.AbstractList

class SavedArticleAdapter(
    private val layoutId: Int,
    private val variableId: Int,
    private var items: AbstractList<Article3>,
) : RecyclerView.Adapter<SavedArticleAdapter.ArticleViewHolder>() {

    /**
     * Stays null until setListener is called, and until then row and delete taps do nothing.
     */
    private var listener: OnItemClickListener<in Article3>? = null

    /**
     * Removes from the list object the adapter holds, which is the one passed to the constructor
     * or setItems, so the caller sees the shorter list too.
     */
    fun removeItem(pos: Int) {
        items.removeAt(pos)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener<in Article3>) {
        this.listener = listener
    }

    fun setItems(items: AbstractList<Article3>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The id is the row's position, not anything taken from the article.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(layoutId, parent, false)
        return ArticleViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {

        // The position and item are captured when the row is bound, and the click lambdas below
        // report those captured values.
        val item = items[position]
        holder.deleteButton.setOnClickListener {
            listener?.onDeleteArticle(position, item)

        }
        holder.binding.root.setOnClickListener() {

            listener?.onArticleOpen(position, item)

        }


        // Puts the item into the row's layout under the binding variable id given to the
        // constructor.
        holder.binding.setVariable(variableId, item)

    }

    class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * The row layout must contain a view with id imageView_delete.
         */
        val deleteButton: ImageView = itemView.findViewById(R.id.imageView_delete)
        /**
         * The row layout must be a data-binding layout, or the non-null assertion throws while the
         * holder is built.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(v)!!


    }

    interface OnItemClickListener<ArticleNew> {
        fun onArticleOpen(pos: Int, item: ArticleNew)
        fun onDeleteArticle(pos: Int, item: ArticleNew)

    }
    
}

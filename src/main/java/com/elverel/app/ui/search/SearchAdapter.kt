/*
 * Shows search results grouped into sections. Each outer row holds one SearchResult, and its type
 * picks which of its lists fills a nested RecyclerView, with a child adapter and row layout for
 * that kind. onBindViewHolder does all the choosing. Sections with an empty list, and every
 * Advanced Search or Saved Searches section, are dropped through removeItem, which posts the
 * change so it runs after binding. Header clicks go to clickListener with the row's position and
 * SearchResult. Clicks inside the nested lists reach onItemClickListener, either from the child
 * adapter's callback or through SearchActionHandler, which also passes this adapter along.
 */
package com.elverel.app.ui.search

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elverel.app.binding2.ImageListBinding3
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.SearchResult
import com.elverel.app.model.SearchTweet
import com.elverel.app.model.SearchWiki
import com.elverel.app.ui.BindingListAdapter
import com.elverel.genpact.R
import java.util.AbstractList

/**
 * queryText is read at bind time, so changing it only affects Articles rows bound afterwards.
 */
class SearchAdapter(var queryText: String, val clickListener: SearchItemListener?, val onItemClickListener: com.elverel.app.ui.search.SearchItemListener) : androidx.recyclerview.widget.RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    /**
     * The items list is shared by binding and by the removals that removeItem posts, so it must
     * not be replaced while a removal is pending.
     */
    var items = ArrayList<SearchResult>()
        set(value) {
            field = value
            // Assigning a new list redraws every row; removeItem edits this same list in place and
            // sends its own narrower notifications instead.
            notifyDataSetChanged()
        }

    /**
     * One handler is shared by every company, tweet and industry child adapter, so all of their
     * actions report to the same listener.
     */
    private val actionHandler = SearchActionHandler()

    /**
     * Receives taps on a section header; item is null if the row has not been bound yet.
     */
    interface SearchItemListener {
        fun onItemClick(position: Int, item: SearchResult?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
        return SearchViewHolder(view)
    }

    private fun removeItem(position: Int) {
        // Posted so the removal runs after the current bind and layout pass; if the section is no
        // longer in the list by then, the removal is dropped.
        val item = items[position]
        Handler().post {
            try {
                // The lookup compares references rather than equality, so another section with
                // equal contents is never removed in its place.
                val index = items.indexOfFirst { it === item }
                items.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds the rows from the removed index onward so that they pick up their shifted
                // positions.
                notifyItemRangeChanged(index, items.count())
            } catch (ex: Exception) {
            }

        }
    }

    /**
     * Counts the people whose type is not "LIVESEARCH". For example, 6 people with 2 of them
     * LIVESEARCH gives 4.
     */
    fun countNonLiveSearch(list: List<SearchPerson>): Int {
        var count = 0
        list.forEach {
            if (it.type != "LIVESEARCH") {
                count++
            }
        }

        return count
    }

    // Refreshes every row whose section has the given type
    fun removeItemsOfType(type: String) {
        (0 until items.size).forEach { index ->
            if (items[index].type == type) {
                // Only rebinds these rows, which runs the type's branch in onBindViewHolder again;
                // nothing is taken out of items here.
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so after a removal every later section takes on a different id.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val itm = items[position]
        // Stored on the holder so that onClick can report the section shown in this row.
        holder.item = itm
        // 61 is the binding variable id of the search result
        holder.binding.setVariable(61, holder.item)

        when (itm.type) {
            "Companies" -> {
                if (itm.companies.isNotEmpty()) {
                    var list = itm.companies
                    // Long company lists are cut to their first 4, and the view-more text and
                    // image are shown so the user can open the rest. For example, 7 companies show
                    // 4 with view-more; 4 companies show all 4 without it.
                    if (list.size > 4) {
                        list = list.subList(0, 4)
                        holder.binding.textViewViewMore.visibility = View.VISIBLE
                        holder.binding.imageView.visibility = View.VISIBLE
                    } else {
                        holder.binding.textViewViewMore.visibility = View.GONE
                        holder.binding.imageView.visibility = View.GONE
                    }
                    // The company adapter also receives this adapter, so company actions can act
                    // back on the outer list.
                    holder.recyclerView.adapter = CompanySearchAdapter(list as AbstractList<SearchCompany>, actionHandler, onItemClickListener, this)
                } else {
                    removeItem(position)
                }
            }
            "Executives" -> {
                if (itm.persons.isNotEmpty()) {
                    var list = itm.persons
                    // Both tests must pass to cut the list. For example, 6 people with 2
                    // LIVESEARCH give a count of 4, so all 6 are shown without view-more, even
                    // when itm.count is 10.
                    if (countNonLiveSearch(list) > 4 && itm.count.toInt() > 4) {
                        list = list.subList(0, 4)
                        holder.binding.textViewViewMore.visibility = View.VISIBLE
                        holder.binding.imageView.visibility = View.VISIBLE
                    } else {
                        holder.binding.textViewViewMore.visibility = View.GONE
                        holder.binding.imageView.visibility = View.GONE
                    }

                    holder.recyclerView.adapter = ExecutiveSearchAdapter(list as AbstractList<SearchPerson>, onItemClickListener, itm.allowProfile)
                } else {
                    removeItem(position)
                }
            }
            "Twitter Results" -> {
                if (itm.twitter.isNotEmpty()) {
                    val list = itm.twitter

                    holder.binding.textViewViewMore.visibility = View.GONE
                    holder.binding.imageView.visibility = View.GONE
                    // Tweets get actionHandler, so their rows can report through onTweetClick as
                    // well as through the click listener set below.
                    val adapter = BindingListAdapter<Any>(R.layout.list_item_search_tweet, 67, list as AbstractList<Any>, actionHandler)
                    holder.recyclerView.adapter = adapter
                    adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any>{
                        override fun onItemClick(position: Int, item: Any) {
                            onItemClickListener.onSearchItemAction(position, item as SearchTweet)
                        }

                    })
                } else {
                    removeItem(position)
                }
            }
            "Articles" -> {
                if (itm.articles.isNotEmpty()) {
                    val list = arrayListOf<Any>()
                    try {
                        // Only the first article is shown, and its title is replaced with the
                        // current query text. If the cast fails, the list stays empty and the
                        // section shows a header with no rows.
                        val article = itm.articles[0] as SearchArticle
                        article.articleTitle = this@SearchAdapter.queryText
                        list.add(article)
                    } catch (ex: Exception) {
                    }
                    holder.binding.textViewViewMore.visibility = View.GONE
                    holder.binding.imageView.visibility = View.GONE
                    val adapter = BindingListAdapter<Any>(R.layout.list_item_search_article, 62, list)
                    holder.recyclerView.adapter = adapter
                    adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            onItemClickListener.onQueryChanged(position, item as SearchArticle, itm.type)
                        }

                    })
                } else {
                    removeItem(position)
                }
            }
            "Advanced Search" -> {
                // This section type is removed every time it is bound, whatever its contents.
                removeItem(position)
            }
            "Industries" -> {
                if (itm.industries.isNotEmpty()) {
                    val list = itm.industries
                    holder.binding.textViewViewMore.visibility = View.GONE
                    holder.binding.imageView.visibility = View.GONE
                    // Industry rows can report through both actionHandler and the click listener,
                    // which call different listener methods: onSubItemAction and onSubItemClick.
                    val adapter = BindingListAdapter<Any>(R.layout.list_item_search_industry, 65, list as AbstractList<Any>, actionHandler)
                    holder.recyclerView.adapter = adapter
                    adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any>{
                        override fun onItemClick(position: Int, item: Any) {
                            onItemClickListener.onSubItemClick(position, item as SearchIndustry)
                        }
                    })
                } else {
                    removeItem(position)
                }
            }

            "Notes" -> {
                if (itm.notes.isNotEmpty()) {
                    val list = itm.notes
                    holder.binding.textViewViewMore.visibility = View.GONE
                    holder.binding.imageView.visibility = View.GONE
                    val adapter = BindingListAdapter<Any>(R.layout.list_item_search_note, 66, list as AbstractList<Any>)
                    holder.recyclerView.adapter = adapter
                    adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            onItemClickListener.onFilterSelected(position, item as Note)
                        }
                    })
                } else {
                    removeItem(position)
                }
            }

            "Wikipedia" -> {
                if (itm.wikipedia.isNotEmpty()) {
                    var list = itm.wikipedia
                    // Wikipedia is cut to 4 entries like Companies, but view-more stays hidden, so
                    // the extra entries cannot be reached from this row.
                    if (list.count() > 4) {
                        list = list.subList(0, 4)
                    }
                    holder.binding.textViewViewMore.visibility = View.GONE
                    holder.binding.imageView.visibility = View.GONE
                    val adapter = BindingListAdapter<Any>(R.layout.list_item_search_wiki, 68, list as AbstractList<Any>)
                    holder.recyclerView.adapter = adapter
                    adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            onItemClickListener.onFilterAction(position, item as SearchWiki)
                        }
                    })
                } else {
                    removeItem(position)
                }
            }
            "Saved Searches" ->{
                // Like Advanced Search, always removed. Any type not named in this when leaves the
                // row's views as an earlier bind left them.
                removeItem(position)
            }
        }
    }

    inner class SearchViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v), View.OnClickListener {
        var item: SearchResult? = null
        /**
         * Throws if the inflated layout is not a data-binding layout for ImageListBinding3.
         */
        val binding: ImageListBinding3 = DataBindingUtil.bind<ImageListBinding3>(v)!!
        val recyclerView = binding.recyclerViewSearchSub

        init {
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(v.context)
            recyclerView.setHasFixedSize(true)
            // Nested scrolling is off, so the inner list does not scroll by itself and the outer
            // list handles the scrolling.
            recyclerView.isNestedScrollingEnabled = false
            binding.textViewShowAll.setOnClickListener(this)
            binding.textViewViewMore.setOnClickListener(this)
            binding.imageView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition can be RecyclerView.NO_POSITION while this row is being removed, and
            // that value is passed on unchanged.
            clickListener?.onItemClick(adapterPosition, item)
        }
    }

    /**
     * Each action passes the adapter itself along with the tapped item, so the listener can change
     * this adapter's sections.
     */
    inner class SearchActionHandler {
        fun onCompanyClick(company: SearchCompany) {
            onItemClickListener.onCompanyAction(company, this@SearchAdapter)
        }
        fun onIndustryClick(searchIndustry: SearchIndustry) {
            onItemClickListener.onSubItemAction(searchIndustry, this@SearchAdapter)
        }
        fun onTweetClick(searchTweet: SearchTweet) {
            onItemClickListener.onResultAction(searchTweet, this@SearchAdapter)
        }
    }
}

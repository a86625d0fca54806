/*
 * Runs a search screen that sends each submitted query to two view-model searches, a sectioned
 * search by screen name and a LinkedIn people search, and shows the merged sections in one
 * RecyclerView. The sectioned reply arrives in showMessageWithPayload and fills searchResults. The
 * people reply arrives in showMessageObject and goes into peopleLiveData, whose observer calls
 * updateExecutives to fold live people into the "Executives" section or resolve its placeholder.
 * Either reply can come first, so each path checks the other's state before merging. filterResults
 * decides which sections reach the adapter, and each click handler opens SearchDetailActivity with
 * an integer "type" code and the clicked item.
 */
package com.elverel.app.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.RemoteConfigManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.analytics.AnalyticsEvents.sectionParams as sectionNameParams
import com.elverel.app.model.Article
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchLinkedInResponse
import com.elverel.app.model.SearchLinkedResult
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SearchResult
import com.elverel.app.model.SearchTweet
import com.elverel.app.model.SearchWiki
import com.elverel.app.binding2.SearchBinding4
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SearchActivity : PopupActivity(), MessageDisplay, SearchAdapter.SearchItemListener, SearchItemListener {
    private val activity = this
    private lateinit var adapter: SearchAdapter
    private lateinit var viewModel: SearchViewModel

    private val binding: SearchBinding4 by ViewBindingProperty(R.layout.activity_search)
    private val searchResults = arrayListOf<SearchResult>()
    /**
     * Holds the latest LinkedIn people results; null means no people reply has arrived yet for the
     * current query, or the reply carried no results.
     */
    private val peopleLiveData = MutableLiveData<List<SearchLinkedResult>>()

    private var screenName = ""

    /**
     * Set by filterResults from the "Saved Searches" section's count and forwarded to
     * SearchDetailActivity in onQueryChanged.
     */
    private var ajeebLogic = false

    /**
     * With live people, each "Executives" section in searchResults loses its trailing placeholder,
     * gains the people typed "LIVESEARCH" and not addable, and gets count set to its new size; 2
     * stored people plus the placeholder and 3 live results gives 5 and count "5". filterResults
     * keeps the same SearchResult objects, so these in-place edits also reach the adapter's
     * sections, which are then re-filtered. Without results it works on the adapter's sections
     * instead.
     */
    private fun updateExecutives(
        results: List<SearchLinkedResult>?
    ) {

        if (results != null && results.isNotEmpty()) {

            // Nothing is merged before the sectioned reply has arrived; showMessageWithPayload
            // calls back here once it has.
            if (searchResults.size > 0) {

                searchResults.forEach { searchResult ->
                    if (searchResult.type == "Executives") {


                        // Only the last person is checked because showMessageWithPayload appends
                        // the placeholder at the end.
                        if (searchResult.persons.isNotEmpty() && searchResult.persons[searchResult.persons.size - 1].personId == "nullHEHE") {
                            (searchResult.persons as MutableList<SearchPerson>).remove(searchResult.persons[searchResult.persons.size - 1])
                        }

                        val mutableList = results.map { item ->
                            SearchPerson().apply {
                                this.personId = item.profileId
                                this.image = item.image
                                this.name = item.name
                                this.designation = item.headline
                                this.companyName = ""
                                this.type = "LIVESEARCH"
                                this.addable=false
                            }
                        }

                        (searchResult.persons as MutableList<SearchPerson>).addAll(mutableList)
                        searchResult.count = searchResult.persons.size.toString()
                    }

                }

                //   full update of the searchResults list
                adapter.items = filterResults(adapter.items)

            }
        } else {

            adapter.items.forEach { searchResult ->
                if (searchResult.type == "Executives") {

                    // Only sections of one to three people are touched, matching the size check
                    // that adds the placeholder in showMessageWithPayload.
                    if (searchResult.persons.size < 4 && searchResult.persons.isNotEmpty()) {
                        searchResult.persons.forEachIndexed { index, searchPerson ->
                            if (searchPerson.personId == "nullHEHE") {

                                // The placeholder stays visible as a static "No Result Found" row.
                                searchPerson.name = "No Result Found"
                                searchPerson.animate = false

                                try {
                                    // A section holding only the placeholder keeps it; with stored
                                    // people as well, persons is replaced by a filtered list
                                    // without it.
                                    if (searchResult.persons.size > 1) {
                                        searchResult.persons = searchResult.persons.filter { it.personId != "nullHEHE" }

                                    }
                                } catch (e: Exception) {

                                }
                                adapter.removeItemsOfType("Executives")
                            }


                        }
                    }
                }
            }


        }

    }

    /**
     * Builds a new list of the sections worth showing, in their original order, holding the same
     * SearchResult objects.
     */
    private fun filterResults(list: List<SearchResult>): ArrayList<SearchResult> {
        val searchResultsTemp = arrayListOf<SearchResult>()

        list.forEach {

            if (it.type == "Advanced Search") return@forEach

            // && binds tighter than ||, so "Executives" passes even when empty, while Companies,
            // Industries and Articles need at least one entry.
            if (it.type == "Executives" || it.type == "Companies" && it.companies.isNotEmpty() || it.type == "Industries" && it.industries.isNotEmpty() || it.type == "Articles" && it.articles.isNotEmpty()) {
                searchResultsTemp.add(it)
            } else if (it.type == "Saved Searches") {
                try {
                    // Saved Searches never reaches the list; its count only sets ajeebLogic, true
                    // for any count other than "0", such as "3".
                    if (it.count != "0") ajeebLogic = true else ajeebLogic = false
                } catch (e: Exception) {

                }
            } else if (it.type == "Twitter Results" && it.twitter.isNotEmpty() || it.type == "Notes" || it.type == "Wikipedia" && it.wikipedia.isNotEmpty()) {

                // Twitter and Wikipedia need entries, Notes is kept even when empty, and any type
                // not named here is left out like "Advanced Search".
                searchResultsTemp.add(it)
            }
        }
        return searchResultsTemp
    }


    /**
     * Opens detail type 4 for an article and passes along the saved-searches flag and the section
     * type.
     */
    override fun onQueryChanged(i: Int, item: SearchArticle, widgetType: String) {
        val intent = Intent(activity, SearchDetailActivity::class.java)
        intent.putExtra("type", 4)
        intent.putExtra("item", item)
        intent.putExtra("ajeebLogic", ajeebLogic)
        intent.putExtra("widgetType", widgetType)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * Closes the screen with no transition animation, the same way the home button does.
     */
    override fun onBackPressed() {
        this.let {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // The view model is built here with the application and this activity given twice, then
        // obtained through the factory's create.
        val factory: ViewModelFactory<SearchViewModel> =
            ViewModelFactory(SearchViewModel(application, this,this))
        viewModel = factory.create(SearchViewModel::class.java)
        // 84 is the data-binding variable id of the view model
        binding.setVariable(84, viewModel)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val searchView = this.binding.searchView
        searchView.isIconified = false
        // A missing extras bundle or screenName key throws at !!, which falls back to an empty
        // screen name.
        screenName = try {
            intent.extras!!.getString("screenName")!!
        } catch (e: Exception) {
            ""
        }

        adapter = SearchAdapter("", this, this)
        adapter.items = filterResults(searchResults)
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewSearch.isNestedScrollingEnabled = false
        binding.recyclerViewSearch.setHasFixedSize(true)
        // Stable ids are enabled before the adapter is attached.
        adapter.setHasStableIds(true)
        binding.recyclerViewSearch.adapter = adapter
        // Setting null before observing gives the LiveData a value, so the observer gets one null
        // dispatch when the activity starts; updateExecutives then runs over the still-empty
        // adapter and changes nothing.
        peopleLiveData.setValue(null)

        peopleLiveData.observe(this) {
            updateExecutives(peopleLiveData.value)
        }


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // query submitted
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query == null) {
                    return false
                }

                // While the activity is active this runs the observer at once, so updateExecutives
                // resolves placeholders in the previous query's sections before the lists are
                // cleared; it also marks the people reply as not yet arrived.
                peopleLiveData.setValue(null)
                searchResults.clear()
                adapter.items = searchResults
                adapter.queryText = query
                // Both requests get the trimmed query, while queryText keeps the text as typed.
                viewModel.searchByScreenName(screenName, query.trim())
                viewModel.searchLinkedIn(query.trim())
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }

            // query text changed
            override fun onQueryTextChange(query: String?): Boolean {

                // Only an emptied box resets the list and shows the hint; any other text, or null,
                // just hides the hint.
                if (query != null && query.isEmpty()) {
                    searchResults.clear()
                    adapter.items = filterResults(searchResults)
                    binding.groupHint.visibility = View.VISIBLE
                    adapter.queryText = ""
                } else binding.groupHint.visibility = View.GONE
                return false
            }

        })

        try {
            // A failure while tracking is swallowed so it cannot stop the screen from opening.
            viewModel.trackEvent("search_started")
        } catch (e: Exception) {

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                try {
                    // Hides the keyboard of the focused view before finishing; any exception here
                    // is ignored so the screen still closes.
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    var view = currentFocus
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                } catch (e: Exception) {

                }
                finish()
                overridePendingTransition(0, 0)
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        // Remote config is fetched again on every resume.
        RemoteConfigManager(this).fetchRemoteConfig(this)
    }

    override fun startActivityByName(hint: String?) {

    }

    /**
     * Appends the sectioned reply to searchResults. singleOrNull gives null when there is no
     * "Executives" section or more than one, and then no placeholder or merge happens here.
     */
    override fun showMessageWithPayload(query: String, data: Any?) {
        if (data is SearchResponse) {
            searchResults.addAll(data.searchResult)
            val executiveResult = searchResults.singleOrNull { it.type == "Executives" }
            // Recorded before any merge: a section of fewer than 4 people gets the live people in
            // the branch below, so the final check must not merge them a second time.
            val liveMerged = executiveResult != null && executiveResult.persons.size < 4
            if (executiveResult != null) {

                val persons = executiveResult.persons
                if (persons.size < 4) {

                    // No people reply yet, so a placeholder is appended for updateExecutives to
                    // replace later or mark as empty.
                    if (peopleLiveData.value == null) {
                        // placeholder shown while live search results are loading
                        val searchPerson = SearchPerson()
                        searchPerson.personId = "nullHEHE"
                        searchPerson.name = getString(R.string.UncoveringMorePeople)
                        (persons as MutableList<SearchPerson>).add(searchPerson)
                    } else {
                        updateExecutives(peopleLiveData.value)
                    }
                }
            }
            // Without a people reply the filtered list is shown directly; with one,
            // updateExecutives does the filtering.
            if (peopleLiveData.value == null) adapter.items = filterResults(searchResults)
            // Live people that answered first join a section of 4 or more people here (fewer are merged above).
            else if (!liveMerged) updateExecutives(peopleLiveData.value)
        }
    }

    override fun onCompanyItemClick(i: Int, item: SearchCompany) {
        val intent = Intent(activity, SearchDetailActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("item", item)
        intent.putExtra("flag", item.flag)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onCompanyAction(item: SearchCompany, searchAdapter: SearchAdapter?) {
        viewModel.addCompany(item, searchAdapter, null, this)
    }

    override fun onSubItemAction(searchIndustry: SearchIndustry, searchAdapter: SearchAdapter?) {
        // Uses the activity's own adapter for addIndustryWithTab, not the searchAdapter argument.
        this.let {viewModel.addIndustryWithTab(searchIndustry, adapter) }
    }

    override fun onSubItemClick(i: Int, item: SearchIndustry) {
        val intent = Intent(activity, SearchDetailActivity::class.java)
        intent.putExtra("type", 3)
        intent.putExtra("item", item)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun showMessage(text: String, type: MessageType) = showMessage(text, type, text)

    /**
     * For the text "Saved To Buyers" the separate message is shown instead of text; the
     * two-argument overload passes text for both. Types other than toast, alert and snackbar show
     * nothing.
     */
    override fun showMessage(text: String, type: MessageType, message: String) {
        if (text == "Saved To Buyers") {
            when (type) {
                MessageType.TYPE_TOAST -> {
                    MessageUtils.showToast(activity, message)
                }
                MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                    activity, getString(R.string.app_name), message
                )
                MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                    activity.findViewById(android.R.id.content), message
                )
                else -> {
                }
            }
        } else {
            when (type) {
                MessageType.TYPE_TOAST -> {
                    MessageUtils.showToast(activity, text)
                }
                MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                    activity, getString(R.string.app_name), text
                )
                MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                    activity.findViewById(android.R.id.content), text
                )
                else -> {
                }
            }
        }


    }

    override fun onExecutiveAddClick(
        i: Int,
        item: SearchPerson,
        exez: ExecutiveSearchAdapter?
    ) {
        // Saves the person as a buyer of kind "EXECUTIVE" through the view model, handing it the
        // row's executive adapter.
        viewModel.saveBuyer(item, exez, "EXECUTIVE")

    }

    override fun onExecutiveItemClick(i: Int, item: SearchPerson) {
        // Taps on the placeholder do nothing. Live people keep "LIVESEARCH" and every other person
        // is retagged "EXECUTIVE" before detail type 0 opens.
        if (item.personId != "nullHEHE") {
            if (item.type != "LIVESEARCH") {
                item.type = "EXECUTIVE"
            }

            val intent = Intent(activity, SearchDetailActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("item", item)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    override fun onItemClick(i: Int, item: SearchResult?) {
        var type = -1
        item?.let {

            // Tracked before navigation is decided, so Notes and unlisted sections are tracked but
            // open nothing.
            viewModel.trackEventWithParams("see_more", sectionNameParams(it.type))

            when (it.type) {

                "Companies" -> {
                    type = 6
                }
                "Executives" -> {
                    // Executives opens the full list only when adapter.countNonLiveSearch reports
                    // more than 4 people.
                    if (adapter.countNonLiveSearch(it.persons) > 4)
                        type = 5
                }
                "Wikipedia" -> {
                    type = 7
                }
                "Notes" -> {

                }
                "Industries" -> {
                    type = 8
                }
            }
            if (type != -1) {
                val intent = Intent(activity, SearchDetailActivity::class.java)
                intent.putExtra("type", type)
                // The "see more" screens receive the current query text as item, not the section
                // itself.
                intent.putExtra("item", adapter.queryText)
                intent.putExtra("allowProfile", it.allowProfile)
                intent.putExtra("widgetType", it.type)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }

    }

    /**
     * Wraps the Wikipedia entry as an Article whose note files it under "General Notes" with
     * entity name "Wikipedia: " plus the title, then opens detail type 9.
     */
    override fun onFilterAction(i: Int, item: SearchWiki) {
        val article = Article()
        article.title = item.title
        article.link = item.link
        val note = Note()
        note.noteEntityImage = ""
        note.noteGroupImage = ""
        note.entityName = "Wikipedia: " + item.title
        note.noteGroupName = "General Notes"
        note.noteGroupType = "General"
        article.note = note
        val intent = Intent(activity, SearchDetailActivity::class.java)
        intent.putExtra("type", 9)
        intent.putExtra("item", article)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun showMessageObject(data: Any?) {
        if (data is SearchLinkedInResponse) {
            // Any other payload stores null, which sends updateExecutives down its no-results path
            // for the current sections.
            peopleLiveData.setValue(data.results)
        } else peopleLiveData.setValue(null)
    }


    override fun onEvent(data: Any?) {

    }

    override fun onFilterSelected(i: Int, item: Note) {

        val intent = Intent(activity, SearchDetailActivity::class.java)
        // Opens detail type 11 for the tapped note.
        intent.putExtra("type", 11)
        intent.putExtra("item", item)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onDismiss(query: String?) {

    }

    override fun onResultAction(searchTweet: SearchTweet, searchAdapter: SearchAdapter?) {
        Logger.log("onTwitterAddClick", "searchTweet: $searchTweet")
        // The buyer key has the form "Twitter~handle~false"; onSearchItemAction builds the same
        // key when a tweet has no person id.
        val twitterHandler = "Twitter~" + searchTweet.twitterhandler + "~false"
        viewModel.saveTwitterBuyer(twitterHandler, searchTweet, searchAdapter)
    }

    override fun onSearchItemAction(i: Int, item: SearchTweet) {
        val person = SearchPerson()
        person.name = item.name
        person.type = "TWITTER"
        person.twitterId = item.twitterid
        // Falls back to the same "Twitter~handle~false" key that onResultAction saves with, so
        // both paths name the person alike.
        person.personId = (if (!item.personid.isNullOrEmpty()) item.personid!! else "Twitter~" + item.twitterhandler + "~false")
        val intent = Intent(activity, SearchDetailActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("item", person)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}

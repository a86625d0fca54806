/*
 * Opens one search result, list or saved section inside a popup-style screen. onCreate reads an
 * integer "type" and an "item" from the launching intent's extras. It builds the matching content
 * fragment, wraps it in a DashboardHostFragment, and places it in the hosted_fragment container,
 * tagged with the chosen title. The toolbar text comes from actionBarTitleField: a change callback
 * redraws it in a bold typeface, and onFragmentBack updates that field as the hosted stack
 * changes. The options menu and item clicks are handed to the hosted fragment. Back navigation
 * pops hosted fragments, returns to the previous activity, or restarts at the dashboard or login
 * screen.
 */
package com.elverel.app.ui.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.ToolbarBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Company
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.Widget
import com.elverel.app.ui.BaseFragment
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.alertfilter.AlertsFragment
import com.elverel.app.ui.article.SavedArticleFragment
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.detail.NewsFragment
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment
import com.elverel.app.ui.dashboard.industry.IndustryDetailFragment
import com.elverel.app.ui.dashboard.tweets.SocialWidgetFragment
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.notes.NoteNavigator
import com.elverel.app.ui.notes.NotesFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.usage.UsageChartFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.Logger
import com.elverel.genpact.R
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * The message overrides call super<MessageDisplay> explicitly, so they run the interface's own
 * implementations rather than anything inherited from PopupActivity.
 */
class SearchDetailActivity : PopupActivity(), MessageDisplay {

    /**
     * Assigned in onCreate. onBackPressed reads it to check the session, so it must not run before
     * onCreate.
     */
    private lateinit var viewModel: SearchViewModel
    private val self = this
    /**
     * Inflates activity_search_detail. Its toolbar becomes the support action bar and receives the
     * styled title.
     */
    private val binding by ViewBindingProperty<ToolbarBinding>(R.layout.activity_search_detail)
    /**
     * Set by the chosen branch in onCreate. It is used both as the activity title and as the tag
     * of the hosted fragment. It stays empty for web links, articles and notes.
     */
    private var title = ""
    private lateinit var fragment: DashboardHostFragment
    /**
     * Captured in onCreateOptionsMenu so onOptionsItemSelected can pass it to the hosted fragment.
     * It is null until the menu has first been created.
     */
    private var optionsMenu: Menu? = null
    /**
     * Every set() fires the callback registered in onCreate, which rewrites the toolbar title.
     */
    private val actionBarTitleField = ObservableField<String>()

    /**
     * Returns the same instance on every call, so values set through it reach the toolbar
     * callback.
     */
    fun getActionBarTitle(): ObservableField<String> {
        return actionBarTitleField
    }

    /**
     * When the host's observableState is 0, the title is the tag of the fragment in
     * hosted_fragment. For example, after type 6 that tag is "Companies", so the toolbar shows
     * "Companies". Any other state lets the host recompute the title of its top fragment.
     */
    fun onFragmentBack(index: Int){
        if(fragment.observableState.get() == 0){
            val fr = fragment.fragmentManager?.findFragmentById(R.id.hosted_fragment)
            if(fr != null){

                Logger.log("DeepLink", "fr.tag.toString() ${fr.tag}")
                // A null tag becomes the text "null" here, because Kotlin's toString on a null
                // reference returns that string.
                actionBarTitleField.set(fr.tag.toString())
            }
        }else
            fragment.updateTitleForTopFragment()
    }

    override fun showErrorMessage(text: String?) {
        super<MessageDisplay>.showErrorMessage(text)
    }


    override fun showMessage(text: String, type: MessageType, message: String) {
        super<MessageDisplay>.showMessage(text, type, message)
    }

    override fun setLoading(visible: Boolean) {
        super<MessageDisplay>.setLoading(visible)
    }

    override fun startActivityByName(text: String?) {
    }

    /**
     * With no session, the user always goes to login. With a session, hosted fragments get the
     * first chance to consume back. Only when this activity is the task root is the dashboard
     * started, so back does not leave the app; finish() then closes this screen.
     */
    override fun onBackPressed() {
        val i: Intent= if(viewModel.hasSession()){
            // A true result means a hosted fragment handled the back press, so nothing else
            // happens.
            if(BaseFragment.handleBack(supportFragmentManager)) {
                return
            }
            // Another activity sits below this one in the task, so the normal back behavior
            // returns to it.
            if(!isTaskRoot){
                super.onBackPressed()
                return
            }
            Intent(self, DashboardActivity::class.java)
        }else{
            Intent(this, LoginActivity::class.java)
        }
        startActivity(i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory wraps an already-built SearchViewModel. The activity is passed twice, in the
        // two roles the constructor expects.
        viewModel = ViewModelFactory(SearchViewModel(application, this, this)).create(
            SearchViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        // The home arrow is handled in onOptionsItemSelected, where it follows the same path as
        // back.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The font is loaded once. The single span is then reused for every title change.
        val typeface: Typeface = TypefaceUtils.load(assets, "fonts/SanFranciscoDisplay-Bold.otf")
        val span = CalligraphyTypefaceSpan(typeface)

        actionBarTitleField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Logger.log("DeepLink", "actionBarTitle.get() ${getActionBarTitle().get()}")
                if(getActionBarTitle().get()!=null){
                    val string = SpannableString(getActionBarTitle().get())
                    // The span covers the whole string, from 0 to its length, so every character
                    // is bold.
                    string.setSpan(span, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.toolbar.title = string
                }else{
                    // Clearing avoids showing a stale title when the field is set to null.
                    binding.toolbar.title = ""
                }
            }
        })

        // The launching intent must carry extras. Without them this line throws.
        val bundle = intent!!.extras!!

        // Types 0 to 11 take their data from "item". Types 12 to 15 need only a "title" extra.
        when(bundle.getInt("type")){
            0 -> {
                val person = bundle.getParcelable<SearchPerson>("item")
                if (person != null) {
                    // comparison result is discarded
                    person.type == "TWITTER"
                    fragment = DashboardHostFragment.FACTORY.create(
                            FragmentRouter.newInstance(
                                    person.personId,
                                    person.type,
                                    person.name
                            )
                        )
                    title = person.name
                }
            }
            1 -> {
                val company = bundle.getParcelable<SearchCompany>("item")
                val returnFlag = bundle.getString("flag")
                if (company != null) {
                    // Maps the search result onto a Company: shortName becomes companyName and
                    // symbol becomes tickerSymbol.
                    val com = Company().apply {
                        companyId = company.companyId
                        companyName = company.shortName
                        tickerSymbol = company.symbol
                        logo = company.logo
                    }
                    // Only the exact text "True" in "flag" gives true. A missing flag or "true" in
                    // lower case gives false.
                    fragment = DashboardHostFragment.FACTORY.create(
                            CompanyInfoFragment.newInstance(
                                    com,
                                    returnFlag == "True"
                            )
                            )
                    title = com.companyName!!

                }
            }
            2 -> {
                val company = bundle.getString("item")
                if (company != null) {
                    // For this type, "item" is a link string, and no Article object is passed.
                    fragment = DashboardHostFragment.FACTORY.create(WebFragment.ArticleLinkBuilder.build(company, null, false))
                    title = ""

                }

            }
            3 -> {
                val company = bundle.getParcelable<SearchIndustry>("item")
                if (company != null) {
                    val com = IndustriesAndHotTopic().apply {
                        id = company.industryId
                        name = company.name
                    }
                    fragment = DashboardHostFragment.FACTORY.create(
                        IndustryDetailFragment.newInstance(
                            com, "False", false
                        )
                    )
                    title = com.name!!

                }

            }
            4 -> {
                val article = bundle.getParcelable<SearchArticle>("item")
                val selectedTab = bundle.getBoolean("ajeebLogic")
                // If "widgetType" is missing, the cast to a non-null String throws. The same holds
                // for types 5 to 8.
                val widgetType = bundle.getString("widgetType") as String
                if (article != null) {
                    // The "ajeebLogic" boolean is passed in two argument positions.
                    fragment = DashboardHostFragment.FACTORY.create(
                        SearchNewsFragment.newInstance(
                            article.articleId,
                            article.articleTitle,
                            selectedTab,
                            widgetType,
                            selectedTab
                        )
                    )
                    title = article.articleTitle
                }
            }
            5 -> {
                val query = bundle.getString("item")
                val widgetType = bundle.getString("widgetType") as String
                val profile = bundle.getString("allowProfile") as String
                if (query != null) {
                    fragment = DashboardHostFragment.FACTORY.create(
                        SearchMoreFragment.newInstance(widgetType, query, profile)
                    )
                    // Types 5 to 8 show a fixed title per list: People, Companies, Wikipedia,
                    // Industries.
                    title = "People"
                }

            }
            6 -> {
                val query = bundle.getString("item")
                val widgetType = bundle.getString("widgetType") as String
                if (query != null) {
                    fragment = DashboardHostFragment.FACTORY.create(
                        SearchMoreCompanyFragment.newInstance(widgetType, query)
                    )
                    title = "Companies"
                }

            }
            7 -> {
                val query = bundle.getString("item")
                val widgetType = bundle.getString("widgetType") as String
                if (query != null) {
                    fragment = DashboardHostFragment.FACTORY.create(
                        SearchMoreCompanyFragment3.newInstance(widgetType, query)
                    )
                    title = "Wikipedia"
                }

            }
            8 -> {
                val query = bundle.getString("item")
                val widgetType = bundle.getString("widgetType") as String
                if (query != null) {
                    fragment = DashboardHostFragment.FACTORY.create(
                        SearchMoreCompanyFragment2.newInstance(widgetType, query)
                    )
                    title = "Industries"
                }

            }
            9 -> {
                val article = bundle.getParcelable<Article>("item")
                if (article != null) {
                    fragment = DashboardHostFragment.FACTORY.create(WebFragment.ArticleLinkBuilder.build(article.link, article, false))
                    title = ""

                }


            }
            10 -> {
                val widget = bundle.getParcelable<Widget>("item")!!
                // Chooses the fragment from type and category. For example, type "alert_feeds"
                // with category "customWidget" gives NewsFragment. The same type with category "My
                // Feeds" gives WidgetDetailFragment with false as its second argument.
                // "news_layout_2" with any category other than "Account Triggers" gives null, and
                // then fr!! throws.
                val fr: BaseFragment2? = when (widget.type) {
                    "people" -> WidgetDetailFragment.newInstance(widget, false, true)
                    "alerts_feeds", "alert_feeds" -> {
                        if(widget.category == "customWidget"){
                            NewsFragment.newInstance(widget)
                        }else if(widget.category == "@Genpact"){
                            SocialWidgetFragment.newInstance(widget)
                        }else
                        WidgetDetailFragment.newInstance(widget,widget.category!="My Feeds",true)
                    }
                    "news_layout_2" -> {when(widget.category) {
                        "Account Triggers" -> WidgetDetailFragment.newInstance(widget, widget.category!="My Feeds", true)
                        else -> null }
                    }
                    else -> WidgetDetailFragment.newInstance(widget,false,true)
                }
                // The widget must have a title, because title!! throws on null.
                fragment = DashboardHostFragment.FACTORY.create(fr!!)
                title = widget.title!!
            }
            11 -> {
                val note = bundle.getParcelable<Note>("item")!!
                // NoteNavigator decides which fragment shows the note. The second argument is
                // true.
                fragment = DashboardHostFragment.FACTORY.create(NoteNavigator.createFragment(note,true))
                title = ""

            }
            12 -> {
                fragment = DashboardHostFragment.FACTORY.create(SavedArticleFragment.newInstance())
                // For types 12 to 15 the caller must supply "title". Otherwise the cast throws.
                title = bundle.getString("title") as String

            }
            13 -> {
                fragment = DashboardHostFragment.FACTORY.create(NotesFragment.newInstance())

                title = bundle.getString("title") as String
            }
            14 -> {
                fragment = DashboardHostFragment.FACTORY.create(AlertsFragment.newInstance())
                title = bundle.getString("title") as String
            }
            15 -> {
                fragment = DashboardHostFragment.FACTORY.create(UsageChartFragment.create())
                title = bundle.getString("title") as String
            }
        }
        // Sets the activity title to the value chosen above.
        setTitle(title)

        if (fragment != null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            // The four animations apply in order: enter, exit, pop enter, pop exit. Screens slide
            // in from the right and slide back out to the right when popped.
            transaction.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            // The tag is the title, which onFragmentBack later reads back as the toolbar text.
            transaction.replace(R.id.hosted_fragment, fragment, title)
            transaction.commit()
        }

    }

    override fun showMessage(text: String, type: MessageType) {
    }

    override fun showMessageWithPayload(
        query: String,
        value: Any?
    ) {
    }

    override fun showActionMessage(
        text: String,
        action: String,
        type: MessageType
    ) {
        super<MessageDisplay>.showActionMessage(text, action, type)
    }

    override fun onEvent(value: Any?) {
    }

    override fun onDismiss(text: String?) {
    }

    override fun showMessageObject(value: Any?) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        // The menu is cleared first, so rebuilding it does not add items twice.
        menu.clear()
        try {
            // Any failure, such as the hosted fragment not being a DashboardHostFragment, is
            // logged. The method then returns false, so no menu is shown.
            supportFragmentManager.findFragmentById(R.id.hosted_fragment)?.also{
                (it as DashboardHostFragment).inflateHostedMenu(menu, menuInflater)
                // Because also is inline, this return exits onCreateOptionsMenu itself with true
                // as soon as the host has inflated its menu.
                return true}
        } catch (ex: Exception){ex.printStackTrace()}
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's up arrow runs the same session-aware logic as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->{
                // The hosted fragment prepares the stored menu for the clicked item. The method
                // still returns false, so Android keeps dispatching the click to the fragments'
                // own handlers.
                supportFragmentManager.findFragmentById(R.id.hosted_fragment)?.also{
                    (it as DashboardHostFragment).prepareHostedMenu(optionsMenu, item.itemId)
                }
                false
            }
        }
    }

}

/*
 * Shows a three-page swipeable tutorial with a welcome line, then moves to the next screen.
 * onCreate reads the intent extras "shouldOnBoard" and "finish", which decide the button label
 * and, on click, whether the user goes to AddCompanyActivity, DashboardActivity or nowhere. The
 * pages are kept in tutorialPages, which the inner pager adapter reads by position.
 * ParallaxPageTransformer shifts each page's image and fades its text while the user swipes.
 * Opening the screen marks the tutorial as shown in preferences.
 */
package com.elverel.app.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.TutorialBinding3
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.addCompany.AddCompanyActivity
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.genpact.R
import kotlin.math.abs

class TutorialActivity : PopupActivity(), MessageView {

    private val bindingDelegate = ViewBindingProperty<TutorialBinding3>(R.layout.activity_tutorial)
    /**
     * The layout is inflated lazily through the delegate when binding is first read.
     */
    private val binding: TutorialBinding3 by bindingDelegate

    private val pagerAdapter = TutorialPagerAdapter()

    /**
     * The adapter reads this list in getCount and instantiateItem, so the pages are added before
     * the adapter is attached.
     */
    private val tutorialPages: ArrayList<Page> = ArrayList()

    private lateinit var viewModel: TutorialViewModel

    private val self = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelFactory(TutorialViewModel(application, this, this)).create(
            TutorialViewModel::class.java
        )

        val extras: Bundle? = intent.extras
        if (extras != null) {
            // "shouldOnBoard" is checked first, so if both flags are true the onboarding label is
            // shown and the activity is not finished.
            if (extras.getBoolean("shouldOnBoard")) {
                binding.buttonNext.text = getString(R.string.addAccounts)
                binding.textView3.visibility = View.VISIBLE
            } else if (extras.getBoolean("finish")) {
                // finish() does not stop onCreate. The rest of the setup still runs, and the
                // tutorial is still marked as shown.
                finish()
            } else {
                binding.buttonNext.text = getString(R.string.Continue)
                binding.textView3.visibility = View.INVISIBLE
            }
        } else {
            binding.buttonNext.text = getString(R.string.Continue)
            binding.textView3.visibility = View.INVISIBLE
        }

        // The first item name fills the placeholder in the welcome string.
        val itemName = viewModel.firstItemName
        binding.textView1.text =
            String.format(getString(R.string.welcomeMesg), itemName)

        tutorialPages.add(
            Page(
                R.drawable.on_board1,
                getString(R.string.onboarding1),
                getString(R.string.onboarding_text1)
            )
        )
        tutorialPages.add(
            Page(
                R.drawable.on_board2,
                getString(R.string.onboarding2),
                getString(R.string.onboarding_text2)
            )
        )
        tutorialPages.add(
            Page(
                R.drawable.on_board3,
                getString(R.string.onboarding3),
                getString(R.string.onboarding_text3)
            )
        )

        // Binds the view model to the layout variable with id 84.
        binding.setVariable(84, viewModel)
        binding.viewPager1.setPageTransformer(false, ParallaxPageTransformer)
        binding.viewPager1.adapter = pagerAdapter
        // The indicator is linked after the adapter is set, so it takes its page count from the
        // adapter.
        binding.indicator.setViewPager(binding.viewPager1)
        // The extras are read again at click time. With "finish" set and "shouldOnBoard" unset, no
        // activity is started and the screen only closes.
        binding.buttonNext.setOnClickListener {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                if (extras.getBoolean("shouldOnBoard")) {
                    startActivity(Intent(self, AddCompanyActivity::class.java))
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else if (!extras.getBoolean("finish")) {
                    startActivity(Intent(self, DashboardActivity::class.java))
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            } else {
                startActivity(Intent(self, DashboardActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
            finish()
        }
        // Written on every creation, even when the "finish" flag closes the screen at once.
        preferences.setTutorialShown(true)
    }

    /**
     * The MessageView callbacks do nothing on this screen, so any messages sent by the view model
     * are dropped.
     */
    override fun onDismiss(errorText: String?) {

    }

    override fun onEvent(event: Any?) {
    }

    override fun startActivityByName(activityName: String?) {
    }

    override fun showMessage(text: String, type: MessageType) {
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the user is still sent to the dashboard
        // whatever the extras say.
        super.onBackPressed()
        startActivity(Intent(self, DashboardActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        finish()
    }

    // Adapter
    inner class TutorialPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return tutorialPages.size
        }

        /**
         * Each page gets a new binding. The page is added to the container right away, and its
         * root view is returned as the page key.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val tutorialPage = tutorialPages[position]

            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@TutorialActivity),
                    R.layout.item_tutorial,
                    collection,
                    false
                ) as ViewDataBinding

            collection.addView(binding.root)
            // Binds the Page to the item layout variable with id 76.
            binding.setVariable(76, tutorialPage)

            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // Removes the same root view that instantiateItem added, since the key is that view.
            container.removeView(view as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Works only because instantiateItem returns the page view itself as its key.
            return view === obj
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Pages have no titles, so each title is an empty string.
            return ""
        }
    }

    // Parallax
    object ParallaxPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width

            val imageView = view.findViewById<ImageView>(R.id.imageView_tutorial)
            val titleTextView = view.findViewById<TextView>(R.id.textView_tutorialTitle)
            val messageTextView = view.findViewById<TextView>(R.id.textView_tutorialText)

            // Example: for a page 1000 px wide at position 0.25, offset is 250, the image moves
            // 125 px and both texts get alpha 0.5.
            val offset = pageWidth * position

            val absPosition = abs(position)

            // Pages fully off-screen are left as they are; the page exactly centred is reset.
            if (position <= -1.0f || position >= 1.0f) {
            } else if (position == 0.0f) {
                imageView.translationX = 0f
                titleTextView.alpha = 1.0f
                messageTextView.alpha = 1.0f
            } else {
                // The image moves half the page offset, so it lags behind the page and gives the
                // parallax effect.
                imageView.translationX = offset * 0.5f

                // Alpha reaches zero when the page is half a page away from the centre, so the
                // text fades out twice as fast as the page moves.
                titleTextView.alpha = 1.0f - 2 * absPosition
                messageTextView.alpha = 1.0f - 2 * absPosition
            }
        }
    }

    // Model
    data class Page(
        val drawable: Int,
        val title: String,
        val text: String
    )
}

/*
 * Shows the rating details screen. On creation it applies the plugin's custom theme, plays a
 * slide-in animation and reads the rating id, title and period from the intent extras. Only on a
 * fresh start does it add a RatingDetailsFragment built from those values. Leaving through back or
 * finish plays the matching slide-out animation.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.Delegates
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.design.R as RDesign

class RatingDetailsActivity : TrackingActivity() {

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, so showRatingDetails
     * must run after the extras are read.
     */
    private var ratingId by Delegates.notNull<Long>()
    private lateinit var ratingTitle: String
    private lateinit var ratingPeriod: String

    @Override
    override fun swipeBackEnabled(): Boolean = true

    /**
     * Applies the style only when a theme id is configured; it runs before super.onCreate so the
     * views inflated afterwards pick it up.
     */
    private fun onActivityCreateSetTheme() {
        MotivationPlugin.getCustomizationOptions().currentThemeId?.let { theme.applyStyle(it.toInt(), true) }
    }

    private fun placeFragment(fragment: Fragment) {
        // Tags the fragment with its canonical class name.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.motivation_rating_details_fragment_container,
                fragment,
                fragment.javaClass.getCanonicalName()
            )
            .commit()
    }

    private fun showRatingDetails() = placeFragment(
        RatingDetailsFragment.createFragment(ratingId, ratingTitle, ratingPeriod)
    )

    @Override
    override fun finish() {
        super.finish()
        overridePendingTransition(RDesign.anim.nothing, RDesign.anim.right_out)
    }

    @Override
    public override fun onBackPressed() {
        // Routes back through finish so the right-out exit animation plays.
        finish()
    }

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        onActivityCreateSetTheme()
        super.onCreate(savedInstanceState)
        overridePendingTransition(RDesign.anim.right_in, RDesign.anim.nothing)
        ratingId = intent.extras!!.getLong(RATING_DETAILS_ACTIVITY_ID, 0)
        ratingTitle = intent.extras!!.getString(RATING_DETAILS_ACTIVITY_TITLE, "")
        ratingPeriod = intent.extras!!.getString(RATING_DETAILS_ACTIVITY_PERIOD, "")
        setContentView(R.layout.motivation_activity_rating_details)
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            showRatingDetails()
        }
    }

    companion object {
        private const val RATING_DETAILS_ACTIVITY_ID = "UUID_ARG"
        private const val RATING_DETAILS_ACTIVITY_TITLE = "TITLE_ARG"
        private const val RATING_DETAILS_ACTIVITY_PERIOD = "PERIOD_ARG"
    }
}

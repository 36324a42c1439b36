/*
 * Opens the detailed view of one rating for one person. createIntent puts the person UUID and the
 * rating id into intent extras under private keys. ContentFactory later reads them back with the
 * same keys and adds a RatingDetailsFragment into the parent FrameLayout supplied by the base
 * activity. The activity passes the factory and three behaviours to TrackingEntryPointActivity,
 * and it also declares a theme style and an enabled swipe-back strategy. If the extras or the UUID
 * are missing, the activity finishes instead of showing anything.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.R

/**
 * Активити для показа детальной информации о рейтинге.
 */
internal class RatingDetailsActivity : TrackingEntryPointActivity<RatingDetailsActivity>(
    RatingDetailsActivity.ContentFactory(),
    SetRatingThemeBehaviour(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour()
), SelfThemedActivity, SwipeBackAware {
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
    @get:StyleRes override val themeRes: Int get() = R.style.MotivationDetailActivity

    /**
     * Adds rating details fragment into the parent view.
     */
    internal class ContentFactory : ActivityContentFactory<RatingDetailsActivity> {
        override fun create(activity: RatingDetailsActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // On recreation the fragment manager restores the fragment that was already added, so
            // adding it again here would stack a second copy on top.
            if (savedInstanceState == null) {
                showRatingDetails(activity, parent)
            }
        }
        private fun showRatingDetails(activity: RatingDetailsActivity, parent: FrameLayout) {
            val extras = activity.intent.extras
            if (extras == null) {
                activity.finish()
                return
            }
            val personUUID: UUID? = extras.getPersonUUID()
            // getLong returns 0 when the key is absent, so a missing rating id goes unnoticed and
            // reaches the fragment as 0.
            val ratingId: Long = extras.getRatingId()
            if (personUUID == null) {
                activity.finish()
                return
            }

            val fragmentToOpen = RatingDetailsFragment.newInstance(
               personUUID, ratingId, FragmentOpenArgs(swipeBackEnabled = true)
            )

            // The tag is the fragment's canonical class name, so findFragmentByTag can find the
            // fragment later.
            activity.supportFragmentManager.beginTransaction()
                .add(parent.id, fragmentToOpen, fragmentToOpen.javaClass.canonicalName)
                .commit()
        }

        private fun Bundle.getPersonUUID(): UUID? {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions
            // use the deprecated untyped one with a safe cast, so a value of another type yields
            // null and the activity finishes.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(RATING_DETAILS_ACTIVITY_PERSON_UUID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(RATING_DETAILS_ACTIVITY_PERSON_UUID) as? UUID
            }
        }

        private fun Bundle.getRatingId(): Long {
            return getLong(RATING_DETAILS_ACTIVITY_RATING_ID)
        }
    }

    companion object {
        private const val RATING_DETAILS_ACTIVITY_PERSON_UUID = "RATING_DETAILS_ACTIVITY_PERSON_UUID"
        private const val RATING_DETAILS_ACTIVITY_RATING_ID = "RATING_DETAILS_ACTIVITY_RATING_ID"

        /**
         * Build an intent to open [RatingDetailsActivity].
         * @param context context to start new activity.
         * @param personUUID the UUID of the person for whom you need to display information.
         * @param ratingId id of rating within list of the personalized ratings with which operations are applied.
         */
        fun createIntent(context: Context, personUUID: UUID, ratingId: Long): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context, such
            // as the application context.
            return Intent(context, RatingDetailsActivity::class.java)
                .putExtra(RATING_DETAILS_ACTIVITY_PERSON_UUID, personUUID)
                .putExtra(RATING_DETAILS_ACTIVITY_RATING_ID, ratingId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}

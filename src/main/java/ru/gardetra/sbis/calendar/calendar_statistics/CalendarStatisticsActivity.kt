/*
 * Hosts the statistics screen. getIntent packs the profile, date, view type and activity flag into
 * an intent under the fragment's keys. On first creation, ContentFactory inflates the activity
 * layout, reads those extras back and places a StatisticsMviFragment built from them. Swipe-back
 * is enabled, and the screen opens with the right_in and nothing animation pair. If the date
 * cannot be read, the activity finishes instead of showing the fragment.
 */
package ru.gardetra.sbis.calendar.calendar_statistics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment.Companion.ACTIVITY_TAG
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment.Companion.DATE_TAG
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment.Companion.PROFILE_UUID_TAG
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment.Companion.VIEW_TYPE_TAG
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.design.R as DesignR

/**
 * Активити для просмотра статистики календаря
 */
class CalendarStatisticsActivity :
    TrackingEntryPointActivity<CalendarStatisticsActivity>(
        ContentFactory(),
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(DesignR.anim.right_in to DesignR.anim.nothing)
    ),
    SwipeBackAware {
    /**
     * ENABLED lets the user close this screen with a swipe-back gesture.
     */
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory : ActivityContentFactory<CalendarStatisticsActivity> {
        override fun create(
            activity: CalendarStatisticsActivity, parent: FrameLayout, savedInstanceState: Bundle?
        ) {
            activity.layoutInflater.inflate(
                R.layout.calendar_statistics_activity, parent, true
            )
            // This runs only on first creation; after recreation, the fragment manager restores
            // the fragment with its arguments, so it is not replaced again.
            if (savedInstanceState == null) {
                val intent = activity.intent
                val profileUUID: UUID?
                val date: LocalDate
                val viewType: ViewType
                val activityStat: Boolean
                try {
                    val profileExtras = intent.extras
                    // From Android 13 the typed getSerializable is used; older versions use the
                    // untyped call with a safe cast, so a missing or mistyped value becomes null
                    // and the profile stays optional.
                    profileUUID = if (profileExtras == null) {
                        null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        profileExtras.getSerializable(PROFILE_UUID_TAG, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        profileExtras.getSerializable(PROFILE_UUID_TAG) as? UUID
                    }
                    val dateExtras = intent.extras
                    // Без даты экран не открыть: NullPointerException закрывает активити
                    date = (if (dateExtras == null) {
                        null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dateExtras.getSerializable(DATE_TAG, LocalDate::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        dateExtras.getSerializable(DATE_TAG) as? LocalDate
                    })!!
                    // The view type travels as the ordinal written by getIntent, so ordinal 2 maps
                    // back to ViewType.entries[2]; a missing extra gives 0, the first entry.
                    viewType = ViewType.entries[intent.getIntExtra(VIEW_TYPE_TAG, 0)]
                    activityStat = intent.getBooleanExtra(ACTIVITY_TAG, false)
                }
                catch (ex: NullPointerException){
                    activity.finish()
                    return
                }
                // replace puts the fragment into the root container, tagged with the activity's
                // canonical class name.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.calendar_statistics_activity_root,
                        StatisticsMviFragment.newInstance(
                            profileUUID,
                            date,
                            viewType,
                            activityStat
                        ),
                        CalendarStatisticsActivity::class.java.canonicalName
                    )
                    .commit()
            }
        }
    }

    companion object {
        /**
         * Получить интент для запуска [CalendarStatisticsActivity]
         */
        fun getIntent(
            context: Context, profileUUID: UUID?, date: LocalDate, viewType: ViewType, activity: Boolean
        ): Intent {
            val intent = Intent(context, CalendarStatisticsActivity::class.java)
            // A null profile is stored as a null extra and read back as null.
            intent.putExtra(PROFILE_UUID_TAG, profileUUID)
            intent.putExtra(DATE_TAG, date)
            // Stored as an ordinal, so the ViewType order must match when the index is read back.
            intent.putExtra(VIEW_TYPE_TAG, viewType.ordinal)
            intent.putExtra(ACTIVITY_TAG, activity)
            // Restricts the intent to the given application package.
            intent.setPackage("ru.gardetra.saby.my")
            // NEW_TASK lets this intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}

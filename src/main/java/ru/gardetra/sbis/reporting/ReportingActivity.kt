/*
 * Hosts the reporting screen as a tracked entry-point activity with swipe-back enabled. Its
 * content factory inflates the activity layout into the parent frame. Only on a fresh start, it
 * then places a reporting host fragment, built from the launching intent's extras, into the
 * content container.
 */
package ru.gardetra.sbis.reporting

import android.os.Bundle
import android.widget.FrameLayout

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.reporting.fragment.ReportingHostFragment
import ru.gardetra.sbis.design.R as DesignR

/**
 * Активность для отчетности с поддержкой SwipeBack и [TrackingEntryPointActivity].
 */
class ReportingActivity : TrackingEntryPointActivity<ReportingActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(null, DesignR.anim.nothing to DesignR.anim.right_out)
), SwipeBackAware {

    /**
     * Swipe-back starts enabled, and since the strategy is a mutable property, it can be changed
     * later.
     */
    override var strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory : ActivityContentFactory<ReportingActivity> {

        override fun create(activity: ReportingActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            activity.layoutInflater.inflate(R.layout.activity_reporting, parent, true)

            // With a saved state, the fragment manager restores the earlier fragment itself, so
            // adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                showReportingHostFragment(activity)
            }
        }

        private fun showReportingHostFragment(activity: ReportingActivity) {
            // This must run after the inflate above, because the container id comes from that
            // layout; the class's simple name is used as the fragment tag.
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_container,
                    ReportingHostFragment.newInstance(activity.intent.extras),
                    ReportingHostFragment::class.java.simpleName
                ).commit()
        }
    }
}

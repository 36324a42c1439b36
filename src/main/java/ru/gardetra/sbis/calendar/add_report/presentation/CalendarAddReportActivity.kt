/*
 * Hosts the add-report flow. On a fresh start the activity inflates its layout and puts
 * SelectReportFragment into the container frame. Other screens open it through the intent built
 * from the action constant.
 */
package ru.gardetra.sbis.calendar.add_report.presentation

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.calendar.add_report.R
import ru.gardetra.sbis.calendar.add_report.presentation.fragment.SelectReportFragment

/**
 * Each read of the companion's intent builds a new Intent with this action. Android resolves it
 * only to an activity declared to handle the same action string.
 */
const val ACTION_CALENDAR_ADD_REPORT = "ru.gardetra.saby.my.ADD_REPORT_ACTIVITY"

class CalendarAddReportActivity : AdjustResizeActivity() {

    private var isSwipeBack = false

    companion object {
        /**
         * Свойство дает доступ к intent этой activity.
         */
        val intent: Intent
            get() = Intent(ACTION_CALENDAR_ADD_REPORT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set once the activity is created, so swipeBackEnabled reports false only for
        // calls made before this point.
        isSwipeBack = true
        setContentView(R.layout.calendar_add_report_activity)
        // After recreation the fragment manager restores the earlier fragment by itself. Replacing
        // it again here would throw away that fragment's state.
        if (savedInstanceState == null) {
            startFragment()
        }
    }

    // ************************************************************ //

    override fun swipeBackEnabled(): Boolean = isSwipeBack

    override fun getContentViewId(): Int = R.id.container_frame

    // ************************************************************ //

    private fun startFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_frame, SelectReportFragment.newInstance(), "SELECT_REPORT_TAG")
            .commit()
    }
}

/*
 * Robolectric tests for CalendarActivityMilestoneCellHolder2. Each test builds an activity, sets a
 * themed FrameLayout as its content, creates the holder against that parent and attaches its
 * itemView. It then binds one lunch-start milestone that serves as both the list and the bound
 * item, and drains the main looper before reading child views by id. The first test checks that
 * the marker label keeps a WRAP_CONTENT width; the second checks that the end-time view shows the
 * end time.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Date
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityMilestoneCellViewModel2

/**
 * Веха карты активности: ширина подписи маркера.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityMilestoneCellHolder2Test {

    @Test
    fun `a marker with an icon and no companion milestones keeps its label wrapping its text`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The parent's context carries the app's base theme, so the holder's layout inflates with
        // that theme's attributes rather than the bare activity theme.
        val parent = FrameLayout(ContextThemeWrapper(activity, ru.gardetra.saby.my.R.style.BaseAppTheme))
        activity.setContentView(parent)
        val holder = CalendarActivityMilestoneCellHolder2(parent, false) {}
        parent.addView(holder.itemView)
        // Runs the layout and other work posted to the main looper before binding, so bind sees an
        // attached, laid-out item view.
        shadowOf(Looper.getMainLooper()).idle()

        // Has no end date and its companion fields left null, so the only milestone in the list is
        // this marker on its own.
        val lunch = CalendarActivityMilestoneCellViewModel2(
            Date(0), null, CalendarActivityMilestoneType.LUNCH_START, null, null, null, 1L, null, "Обед",
            Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE
        )
        // The same instance is both the whole list and the bound item, so the holder finds no
        // other milestones to place beside it.
        holder.bind(listOf(lunch), lunch)
        shadowOf(Looper.getMainLooper()).idle()

        // The label's own layout params must still be WRAP_CONTENT after binding, so its width
        // follows its text and not a fixed or matched size.
        assertEquals(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            holder.itemView.findViewById<View>(R.id.calendar_map_activity_milestone_label)!!.layoutParams.width
        )
    }

    @Test
    fun `a start milestone ending later the same day shows its end time`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(ContextThemeWrapper(activity, ru.gardetra.saby.my.R.style.BaseAppTheme))
        activity.setContentView(parent)
        val holder = CalendarActivityMilestoneCellHolder2(parent, false) {}
        parent.addView(holder.itemView)

        // GregorianCalendar months are zero-based. Start and end fall on the same day, 12:00 and
        // 13:00 in the default time zone.
        val lunch = CalendarActivityMilestoneCellViewModel2(
            GregorianCalendar(2026, 2, 10, 12, 0).time, GregorianCalendar(2026, 2, 10, 13, 0).time,
            CalendarActivityMilestoneType.LUNCH_START, null, null, null, 1L, null, "Обед",
            Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE
        )
        holder.bind(listOf(lunch), lunch)
        shadowOf(Looper.getMainLooper()).idle()

        // The end-time view must show the end as hours and minutes, here "13:00".
        assertEquals("13:00", holder.itemView.findViewById<TextView>(R.id.calendar_map_milestone_time_end)!!.text.toString())
    }
}

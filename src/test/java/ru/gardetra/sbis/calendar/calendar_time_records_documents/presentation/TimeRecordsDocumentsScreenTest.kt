/*
 * Checks, under Robolectric, that the time-records documents screen shows its list and hands the
 * host its filter click. The test first nests the screen in a plain host fragment inside a bare
 * activity. It then lets the main looper settle and reads the click back from the activity-scoped
 * CalendarHostViewModel. Calling that click must leave a filter fragment in the screen's own child
 * fragment manager, which means the screen has to publish the click during its setup.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Вкладка "Документы" календаря: экран документов учёта рабочего времени, вложенный в хост календаря,
 * показывает список и отдаёт хосту кнопку фильтра, которая открывает панель фильтра.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeRecordsDocumentsScreenTest {

    @Test
    fun `the documents tab opens its list and its filter button opens the filter panel`() {
        // Runs before anything else, so the activity and the screen are only built after it
        // returns.
        awaitInit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the calendar host nests the tab's screen in its own container
        val host = Fragment(R.layout.calendar_time_records_documents_fragment)
        // commitNow makes the host's view exist at once, so the child transaction below can find
        // its container.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = TimeRecordsDocumentsFragment()
        host.childFragmentManager.beginTransaction().add(R.id.calendar_time_records_documents_fragment_container, screen).commitNow()
        // The screen's setup posts work to the main looper, so the looper is drained before
        // anything is asserted.
        settle(20)

        assertNotNull(screen.requireView().findViewById<View>(R.id.calendar_time_records_documents_list_component))
        // The provider is keyed to the activity, so this returns the same CalendarHostViewModel
        // instance the screen reached through the same activity.
        val hostViewModel = ViewModelProvider(activity)[CalendarHostViewModel::class.java]
        // A null doFilterClick fails the test with this message instead of a bare
        // NullPointerException.
        val filterClick = checkNotNull(hostViewModel.doFilterClick) { "the screen gave the host no filter button" }

        filterClick()
        // The panel is added asynchronously, so the looper is drained again before the lookup.
        settle(20)

        // The panel lives in the screen's child fragment manager under this tag, not in the host's
        // or the activity's.
        assertNotNull(screen.childFragmentManager.findFragmentByTag("SBIS_FILTER_COMPONENT"))
    }

    /**
     * Each round drains the main looper and then sleeps 50 ms, so results posted from other
     * threads can arrive; 20 rounds wait about one second in all.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}

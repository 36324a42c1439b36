/*
 * Adds ScheduleVacationSingleFragment to a Robolectric activity under SbisApplication after
 * awaitInit, lets the main looper settle, then pulls the view out of the fragment's private
 * mviView field by reflection. It subscribes to the view's events before acting, changes
 * compensation days through the action handler and checks that the matching event was emitted.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.rx.observer
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ScheduleVacationSingleFragment

/**
 * Карточка графика отпусков сотрудника: изменённые дни компенсации уходят в модель.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleVacationSingleViewImplTest {

    @Test
    fun `changed compensation days are sent to the model`() {
        awaitInit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScheduleVacationSingleFragment.newInstance(
            UUID.randomUUID(), UUID.randomUUID(), 7L, "Согласование", LocalDate(2025, 1, 1), null, "Иванов Иван"
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = ScheduleVacationSingleFragment::class.java.getDeclaredField("mviView")
            .apply { isAccessible = true }.get(fragment) as ScheduleVacationSingleViewImpl
        val events = mutableListOf<ScheduleVacationSingleView.Event>()
        view.events(observer { events += it })

        // The handler takes days then chain, while the expected event holds chain then days, so 3
        // days for chain 42 must arrive as DaysCompensation(42L, 3). Events are checked only after
        // sendCommentIfNeed has run.
        view.ActionHandlerImpl().daysCompensation(3, 42L)
        view.sendCommentIfNeed()

        // The assertion message lists every received event if the check fails.
        assertTrue(events.toString(), ScheduleVacationSingleView.Event.DaysCompensation(42L, 3) in events)
    }
}

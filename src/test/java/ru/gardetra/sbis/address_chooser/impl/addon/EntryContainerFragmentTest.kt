/*
 * Checks that a cancel result from the entry container survives activity recreation. The fragment
 * from EntryContainerContract is added to an activity and the activity is recreated. A result
 * listener is then registered on the new instance, and a cancel is requested through the
 * EntryContainerViewModel scoped to that activity.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.address_chooser.impl.addon.viewmodel.EntryContainerViewModel

@RunWith(RobolectricTestRunner::class)
class EntryContainerFragmentTest {

    @Test
    fun `a cancel after the activity is recreated still reaches the caller`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = EntryContainerContract.createFragment(
            EntryContainerFeature.InputParams(emptyList(), emptyMap(), DefaultEntryValidationErrorHandlerFactory)
        )
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // After recreate, controller.get() returns the new activity; the old one is destroyed
        // along with what was registered on it.
        controller.recreate()
        val activity = controller.get()
        val results = mutableListOf<EntryContainerFeature.Result>()
        // The listener is registered only after recreation, with the new activity passed as both
        // arguments.
        EntryContainerContract.listenResult(activity, activity) { results += it }
        ViewModelProvider(activity)[EntryContainerViewModel::class.java].requestCancel()
        // Work queued on the main looper runs here, before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one Cancelled result is expected, so no delivery or a repeated one fails the
        // test.
        assertEquals(listOf(EntryContainerFeature.Result.Cancelled), results)
    }
}

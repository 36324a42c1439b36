/*
 * Checks that closing the system files picker made with a feature key emits a single OnCancel
 * event with that key on the picker's events flow.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent

/**
 * Системный пикер, созданный с ключом, сообщает о закрытии своей фиче с этим ключом.
 */
@RunWith(RobolectricTestRunner::class)
class FilesPickerFeatureTest {

    @Test
    fun `dismissing the system picker of a keyed feature reports a cancel with its key`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picker = FilesPickerFactory().createSystemFilesPicker(activity, "attachments")
        val events = mutableListOf<SbisFilesPickerEvent>()
        // Collection starts before show, so no event emitted while showing is missed.
        activity.lifecycleScope.launch { picker.events.collect { events += it } }

        picker.show(activity.supportFragmentManager, false, emptyList())
        // Idling lets the picker dialog's fragment transaction run.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("FilesPickerStorage") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // Whole-list equality also rules out extra events besides the one cancel.
        assertEquals(listOf(SbisFilesPickerEvent.OnCancel(featureKey = "attachments")), events)
    }
}

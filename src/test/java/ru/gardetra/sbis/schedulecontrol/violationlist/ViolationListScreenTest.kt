/*
 * Opens the violation list from the plugin's list intent, the way a notification does, resolving
 * it through the manifest to the list activity. It checks that the fragment's toolbar shows the
 * title passed in the intent. It then creates one row holder from the list's own adapter and binds
 * hand-made items to it. A forgiven item must hide the primary button and show its verdict. An
 * unsettled item must show its title and, on a button click, start the details screen with the
 * document UUID as an extra. settle alternates main-looper idling with short sleeps so start-up
 * work can finish.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist

import android.app.Activity
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.ViolationPlugin
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationButtonVM
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.adapter.ViolationsAdapter
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view.ViolationListActivity
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view.ViolationListFragment
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view.ViolationListView

/**
 * Список нарушений открывается так, как его открывает уведомление: интент списка фичи [ViolationPlugin]
 * находит по действию манифеста активность, она показывает фрагмент списка с заголовком из интента.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViolationListScreenTest {

    @Test
    fun `the feature's list intent opens the violation list with its title`() {
        // Application start must finish before the plugin's api list is read.
        awaitInit()
        val provider = ViolationPlugin.api
            .single { it.type == ViolationActivityProvider::class.java }
            .provider.get() as ViolationActivityProvider
        // The fifth argument is the title expected in the toolbar's centre text.
        val intent = provider.getViolationsListIntent("2026-12-01", "2026-12-31", "LATE_ARRIVAL", "Опоздания", null)
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(ViolationListActivity::class.java.name, name)

        val activity = Robolectric.buildActivity(
            Class.forName(name!!).asSubclass(Activity::class.java), intent
        ).setup().get() as ViolationListActivity
        settle(20)

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.schedule_control_container_frame)
        assertNotNull(fragment as? ViolationListFragment)
        val view = fragment!!.requireView()
        val list = view.findViewById<ViolationListView>(R.id.schedule_control_violations_list)!!
        // The toolbar shows the title passed in the intent.
        assertEquals("Опоздания", view.findViewById<Toolbar>(R.id.schedule_control_sbisToolbar)!!.centerText.text.toString())

        // an unsettled violation of the list shows its title and a button that opens its card;
        val document = UUID.randomUUID()
        // View type 1 is passed as is; the holder is never attached to the list, only bound
        // directly.
        val holder = (list.adapter as ViolationsAdapter).onCreateViewHolder(list.recyclerView, 1)
        // Only forgive, button and title matter below; the other fields are left empty or zero.
        val unsettled = ViolationListItemVM(
            documentUuid = document, documentId = 1, personUuid = null, date = null, type = ViolationType.LATE_ARRIVAL,
            regret = null, forgive = null, comment = SpannableString(""), title = "Опоздание", personName = null,
            isMine = false, time = null, button = ViolationButtonVM("Урегулировать"), markColor = 0
        )
        // The same button view is checked after each bind, since the holder keeps its views across
        // binds.
        val button = holder.itemView.findViewById<SbisButton>(R.id.schedule_control_button_primary)!!
        // a forgiven one shows its verdict instead of the button
        holder.bind(unsettled.copy(forgive = true, buttonIsPrimary = false, button = ViolationButtonVM("Прощено")))
        assertEquals(View.GONE, button.visibility)
        // The verdict must appear in some visible direct child TextView of the row.
        assertTrue((holder.itemView as ViewGroup).children.any { it is TextView && it.text.toString() == "Прощено" && it.visibility == View.VISIBLE })

        holder.bind(unsettled)
        assertEquals("Опоздание", holder.itemView.findViewById<TextView>(R.id.schedule_control_violation_main_text)!!.text.toString())
        button.performClick()
        // Robolectric records the intents the activity starts, and this takes the next one.
        val details = shadowOf(activity).nextStartedActivity
        // The started intent is checked by its action and the document UUID extra, not by its
        // component.
        assertEquals("ru.gardetra.saby.my.VIOLATION_DETAILS_ACTIVITY", details.action)
        assertEquals(document.toString(), details.getStringExtra("violation_document_uuid"))
    }

    /**
     * Each round idles the main looper and then sleeps 50 ms, so 20 rounds give background work
     * about a second.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}

/*
 * Opens the violation details screen the way the app does, under Robolectric with the real
 * application, and checks its message panel end to end. openDetails waits for application start
 * and takes the activity provider from the plugin's api list. It then resolves the provider's
 * intent through the package manager to the activity, builds that activity and finds the details
 * fragment in the container frame. The tests reach the panel's view model through a
 * ViewModelProvider on that fragment and record its live data with test(). They drive the main
 * looper with settle, which alternates idling with short sleeps so work on other threads can post
 * back. The last test re-attaches the panel and rebuilds the floating buttons, then checks that a
 * click still produces a decision message in the fragment's view model.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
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
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.schedule_control.generated.Button
import ru.gardetra.sbis.schedule_control.generated.ButtonType
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.ViolationPlugin
import ru.gardetra.sbis.schedulecontrol.messagepanel.delegate.MessagePanelViolationInitializerDelegate
import ru.gardetra.sbis.schedulecontrol.messagepanel.view.MessagePanelViolation
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelImpl
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsActivity
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment

/**
 * Экран нарушения открывается так, как его открывает приложение: интент фичи [ViolationPlugin] находит по
 * действию манифеста активность, она показывает фрагмент деталей с панелью сообщений нарушения; статус
 * нарушения задаёт подсказку панели, возможность писать и доступность кнопок решения; кнопки решения,
 * построенные заново после повторного прикрепления панели, по-прежнему принимают решение.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViolationDetailsScreenTest {

    @Test
    fun `the feature's details intent opens the violation screen with its message panel`() {
        val fragment = openDetails()

        // The panel must be inside the fragment's view under its layout id.
        assertNotNull(fragment.requireView().findViewById<MessagePanelViolation>(R.id.schedule_control_message_panel))
    }

    @Test
    fun `the violation status decides the panel's hint, sending and decision buttons`() {
        // ViewModelProvider(fragment) keys the instance by class in the fragment's store, so the
        // test shares any instance the fragment obtained the same way.
        val model = ViewModelProvider(openDetails())[MessagePanelViolationViewModelImpl::class.java]
        val liveData = model.liveData
        val violator = UUID.randomUUID()
        // test() records every emitted value, so last() gives the state after each loadRecipients
        // call.
        val decisionEnabled = liveData.decisionButtonsEnabled.test()

        // мой проступок без объяснительной: подсказка просит объяснить, отправить сообщение нельзя
        model.setExplanationStatus(true, null, null, violator)
        assertEquals(R.string.schedule_control_violation_details_explain_hint, liveData.hint.value)
        assertEquals(false, liveData.sendControlVisible.value!!.value)
        // чужой проступок без решения: подсказка предлагает простить, писать можно
        model.setExplanationStatus(false, null, null, violator)
        assertEquals(R.string.schedule_control_violation_details_forgive_hint, liveData.hint.value)
        assertEquals(true, liveData.sendControlVisible.value!!.value)
        // решение принято: обычная подсказка
        model.setExplanationStatus(false, null, true, violator)
        assertEquals(ru.gardetra.sbis.common.R.string.common_enter_message, liveData.hint.value)

        // решать можно, только когда единственный получатель - нарушитель
        model.loadRecipients(listOf(violator))
        assertEquals(true, decisionEnabled.values().last())
        // A second recipient, or a single recipient who is not the violator, turns the decision
        // buttons off again.
        model.loadRecipients(listOf(violator, UUID.randomUUID()))
        assertEquals(false, decisionEnabled.values().last())
        model.loadRecipients(listOf(UUID.randomUUID()))
        assertEquals(false, decisionEnabled.values().last())
    }

    @Test
    fun `a decision puts its verdict before the typed text, sends the message and scrolls the list to its end`() {
        val fragment = openDetails()
        val model = ViewModelProvider(fragment)[MessagePanelViolationViewModelImpl::class.java]
        // Records every message text, so the verdict-prefixed text stays checkable after the field
        // is cleared.
        val texts = model.liveData.messageText.test()
        // The typed text that the decision is expected to prefix.
        model.liveData.setMessageText("опоздал автобус")
        var scrolledBy = 0
        val list = fragment.requireView().findViewById<StubSupportListView>(R.id.schedule_control_list_view)!!.recyclerView
        // Replaces the layout manager so scrolling is recorded instead of performed. Returning 0
        // reports no scroll consumed, and scrolledBy keeps the last requested dy.
        list.layoutManager = object : LinearLayoutManager(list.context) {
            override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
                0.also { scrolledBy = dy }
        }

        // true is expected to produce the forgiven verdict.
        model.makeDecision(true)
        // After settling, the main looper clock is moved 100 ms forward so delayed posts also run.
        settle(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val forgiven = RuntimeEnvironment.getApplication().getString(R.string.schedule_control_violation_details_forgiven)
        // Verdict and typed text must appear joined as "<verdict>: <text>" in one of the recorded
        // values.
        assertTrue(texts.values().map { it.value }.contains("$forgiven: опоздал автобус"))
        // сообщение с решением ушло: поле ввода очищено, список прокручен к концу
        assertEquals("", texts.values().last().value)
        // A dy of Int.MAX_VALUE is the largest possible scroll, which takes the list to its end.
        assertEquals(Int.MAX_VALUE, scrolledBy)
    }

    @Test
    fun `a decision button rebuilt after the panel is re-attached still makes the decision`() {
        val fragment = openDetails()
        val texts = ViewModelProvider(fragment)[MessagePanelViolationViewModelImpl::class.java].liveData.messageText.test()
        val panel = fragment.requireView().findViewById<MessagePanelViolation>(R.id.schedule_control_message_panel)!!
        // Removing the panel and re-adding it at the same index detaches and re-attaches it
        // without changing its place in the layout.
        val parent = panel.parent as ViewGroup
        val index = parent.indexOfChild(panel)
        parent.removeView(panel)
        parent.addView(panel, index)
        val bar = fragment.requireView().findViewById<ViewGroup>(R.id.schedule_control_floatingButtonsBar)!!
        // A new delegate builds the floating buttons again for the re-attached panel, here from a
        // single forgive button.
        MessagePanelViolationInitializerDelegate(fragment.requireContext().applicationContext, fragment)
            .initFloatingButtons(panel, listOf(Button(ButtonType.FORGIVE, null)), bar)

        // The click counts only if some recorded message text starts with the forgiven verdict.
        bar.findViewById<View>(R.id.schedule_control_forgive_button_id)!!.performClick()
        settle(40)

        val forgiven = RuntimeEnvironment.getApplication().getString(R.string.schedule_control_violation_details_forgiven)
        assertTrue(texts.values().any { it.value.orEmpty().startsWith(forgiven) })
    }

    /** Дождаться запуска приложения и открыть экран нарушения интентом фичи. */
    private fun openDetails(): ViolationDetailsFragment {
        // Application start must finish before the plugin's api list is read.
        awaitInit()
        // single() fails the test unless exactly one entry has this type.
        val provider = ViolationPlugin.api
            .single { it.type == ViolationActivityProvider::class.java }
            .provider.get() as ViolationActivityProvider
        val intent = provider.getViolationDetailsIntent(UUID.randomUUID(), null)
        val app = RuntimeEnvironment.getApplication()
        // Resolving through the package manager checks that the intent's manifest action maps to
        // the details activity.
        val name = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(ViolationDetailsActivity::class.java.name, name)

        // The class comes from the resolved name, so the activity built is the one the manifest
        // picked; setup() takes it through to resumed.
        val activity = Robolectric.buildActivity(
            Class.forName(name!!).asSubclass(Activity::class.java), intent
        ).setup().get() as ViolationDetailsActivity
        settle(20)

        // The fragment is looked up only after settle, so pending transactions and posted work
        // have had time to run.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.schedule_control_container_frame)
        assertNotNull(fragment as? ViolationDetailsFragment)
        return fragment as ViolationDetailsFragment
    }

    /**
     * Each round idles the main looper and then sleeps 50 ms, so 20 rounds give other threads
     * about a second to post their results.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}

/*
 * Shows a rules-warning dialog through showDialogCheckRules with only a lambda to catch the
 * answer, drains the main looper so the dialog's fragment is added, and forces a garbage
 * collection. It then clicks YES through the container found by the CHECK_RULES tag. The answer
 * list must then hold exactly one true, so the lambda has to stay reachable from something other
 * than the caller.
 */
package ru.gardetra.sbis.calendar.docs.rules.view_extensions

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon.showDialogCheckRules
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

/**
 * Диалог несоблюдения правил: ответ пользователя доходит до вызвавшего.
 */
@RunWith(RobolectricTestRunner::class)
class DialogCommonTest {

    @Test
    fun `the answer to a rules warning reaches the caller after a garbage collection`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        show(activity, answers)
        shadowOf(Looper.getMainLooper()).idle()
        collectGarbage()

        val container = activity.supportFragmentManager.findFragmentByTag(DialogCommon.CHECK_RULES) as SbisContainerImpl
        // A freshly created callback is used, so the answer must reach the lambda without any
        // state held by an earlier callback instance.
        DialogCommon.ConfirmationDialogCallback().onButtonClick(container, ConfirmationButtonId.YES)

        assertEquals(listOf(true), answers)
    }

    // The caller keeps no reference to its callback, as the passage interceptor does.
    private fun show(activity: FragmentActivity, answers: MutableList<Boolean>) =
        showDialogCheckRules(activity, activity.supportFragmentManager, "Нарушены правила", CheckRulesResult(checkRulesState = CheckRulesState.WARNING)) {
            answers += it
        }

    private fun collectGarbage() {
        val probe = WeakReference(Any())
        // Spins until a throwaway object's weak reference is cleared, which shows that a
        // collection has run.
        while (probe.get() != null) System.gc()
    }
}

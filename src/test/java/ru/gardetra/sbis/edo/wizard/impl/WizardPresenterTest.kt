/*
 * Runs WizardPresenter against a scripted step source and a recording router, pushing each step's
 * result by hand. TestSteps decides only by how many results have accumulated, TestRouter records
 * every shown step and the final result, and each TestStep emits whatever the test feeds into its
 * SingleSubject. After each emission the main looper is drained before the next assertion. The
 * trace is: first step, Success, second step, Back, a fresh first step, Success, a fresh second
 * step, Success, and then finish with a Complete that holds the last payload.
 */
package ru.gardetra.sbis.edo.wizard.impl

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepsResult
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouter
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState

/**
 * Мастер показывает шаги по мере их результатов, по «назад» возвращается к прежнему шагу
 * и завершается результатом последнего шага.
 */
@RunWith(RobolectricTestRunner::class)
class WizardPresenterTest {

    /**
     * result is backed by a SingleSubject, so the step completes exactly when the test calls
     * onSuccess; the parcel methods write nothing.
     */
    private class TestStep : Step {
        val subject: SingleSubject<StepResult> = SingleSubject.create()
        override val result: Single<StepResult> get() = subject
        override fun createFragment(stepHolderFragment: Fragment): Fragment = Fragment()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /** Первый шаг без результатов, второй после одного результата, дальше шагов нет. */
    private class TestSteps : WizardSteps {
        val created = mutableListOf<TestStep>()
        /**
         * The decision rests only on the number of accumulated results: with 0 results the first
         * step is created, with 1 the second, and with 2 it returns null, which ends the wizard.
         */
        override fun step(result: StepsResult, previousStepResult: PreviousStepResult?): Step? =
            if (result.stepResults.size < 2) TestStep().also { created += it } else null
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * Records each shown step in order and the result passed to finish.
     */
    private class TestRouter : WizardRouter {
        val shown = mutableListOf<Step>()
        var finished: WizardResult? = null
        override fun showStep(step: Step) { shown += step }
        override fun finish(result: WizardResult) { finished = result }
    }

    /**
     * A Bundle serves as the Parcelable payload, told apart by its "value" string.
     */
    private fun data(value: String): Parcelable = Bundle().apply { putString("value", value) }

    @Test
    fun `steps follow results, back returns to the previous step, last result completes`() {
        val steps = TestSteps()
        val router = TestRouter()
        // The same StateCapsule instance is passed for both of the presenter's capsule parameters.
        val capsule = StateCapsule<WizardPresenterState>("state", null)
        val presenter = WizardPresenter(steps, router, capsule, capsule)

        presenter.start()
        steps.created[0].subject.onSuccess(StepResult.Success(data("a")))
        // Draining the main looper lets any work the presenter posts there run before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, router.shown.size)

        // Back from the second step leaves fewer than two results, so TestSteps is asked again and
        // creates a third TestStep, which the router must show as the new current step.
        steps.created[1].subject.onSuccess(StepResult.Back())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, router.shown.size)
        assertSame(steps.created[2], router.shown[2])

        // From here the results count grows to 1 and then to 2, at which point step returns null
        // and the presenter finishes.
        steps.created[2].subject.onSuccess(StepResult.Success(data("a")))
        shadowOf(Looper.getMainLooper()).idle()
        val last = data("b")
        steps.created[3].subject.onSuccess(StepResult.Success(last))
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame checks that the exact Parcelable from the last Success reaches the router,
        // not a copy of it.
        assertSame(last, (router.finished as WizardResult.Complete).result)
    }
}

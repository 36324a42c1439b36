/*
 * Runs the wizard flow over state made of accumulated step results and the current step. That
 * state is restored at construction and registered for saving. start shows the first step chosen
 * by steps, or resubscribes to a restored step. Each step's result arrives on the main thread in
 * onStepResult: Success appends data and asks for the next step, Back drops the last result and
 * asks where to return, and Cancel ends. finish disposes the subscription and passes the
 * WizardResult to the router.
 */
package ru.gardetra.sbis.edo.wizard.impl

import android.os.Parcelable
import dagger.Reusable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouter
import ru.gardetra.sbis.edo.wizard.impl.state.StepsResultImpl
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Презентер мастера: выбирает шаги по [steps], собирает их результаты и завершает мастер.
 *
 * @property steps шаги мастера.
 * @property router роутер мастера.
 */
@Reusable
internal class WizardPresenter @Inject constructor(
    private val steps: WizardSteps,
    private val router: WizardRouter,
    stateProviderRegistry: StateProviderRegistry<WizardPresenterState>,
    stateRestorer: StateRestorer<WizardPresenterState>
) : StepHolder, BackNavigationEventHandler {

    /**
     * This list is mutated in place; the registered state provider reads this same instance.
     */
    private val stepsResult: StepsResultImpl
    /**
     * The provider lambda reads this at save time, so the saved state holds whichever step is
     * current then.
     */
    private var currentStep: Step?
    private var stepResultDisposable: Disposable? = null

    init {
        val state = stateRestorer.restore()
        stepsResult = state?.stepsResult ?: StepsResultImpl()
        currentStep = state?.currentStep
        // The lambda reads the fields each time it is invoked, not once at registration.
        stateProviderRegistry.register { WizardPresenterState(stepsResult, currentStep) }
    }

    /**
     * Запустить мастер: показать первый шаг или продолжить ожидание результата восстановленного шага.
     */
    fun start() {
        val step = currentStep
        if (step == null) {
            // A null previous result asks for forward selection. If steps returns no step here,
            // the wizard finishes with Error, because lastResult is null.
            showNextStep(steps.step(stepsResult, null), lastResult = null)
        } else {
            // A restored step is only resubscribed; the router is not asked to show it again.
            subscribe(step)
        }
    }

    /**
     * Остановить ожидание результата текущего шага.
     */
    fun stop() {
        // After stop, results are no longer delivered until start subscribes to the current step
        // again.
        stepResultDisposable?.dispose()
        stepResultDisposable = null
    }

    override fun <S : Step> getStep(stepClass: KClass<S>): S? =
        currentStep?.takeIf { stepClass.isInstance(it) }?.let { stepClass.java.cast(it) }

    override fun onBackNavigationEvent() {
        onStepResult(StepResult.Back())
    }

    private fun subscribe(step: Step) {
        // Any earlier subscription is disposed so that only one step can deliver a result.
        stepResultDisposable?.dispose()
        stepResultDisposable = step.result
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStepResult) { finish(WizardResult.Error()) }
    }

    private fun onStepResult(result: StepResult) {
        when (result) {
            is StepResult.Success -> {
                // The data is appended before steps is queried, so the query sees it. If no next
                // step comes back, the wizard completes with this data.
                stepsResult.addStepResult(result.data)
                showNextStep(steps.step(stepsResult, null), lastResult = result.data)
            }
            is StepResult.Back -> {
                // Результат последнего шага удаляется, и шаги решают, куда вернуться.
                val lastResult = stepsResult.stepResults.lastOrNull()
                // With no recorded results there is nothing to go back to, so the wizard ends with
                // Back.
                if (lastResult == null) {
                    finish(WizardResult.Back())
                } else {
                    stepsResult.removeStepResult(lastResult)
                    val previousStepResult = PreviousStepResult(lastResult, result.backInitiatorStepData)
                    // Steps receives the remaining results plus the removed one; a null answer
                    // ends the wizard with Back.
                    steps.step(stepsResult, previousStepResult)
                        ?.let(::show)
                        ?: finish(WizardResult.Back())
                }
            }
            is StepResult.Cancel -> finish(WizardResult.Cancel())
        }
    }

    /**
     * Показать шаг [step]; без шага мастер завершается с результатом последнего шага [lastResult].
     */
    private fun showNextStep(step: Step?, lastResult: Parcelable?) {
        if (step != null) {
            show(step)
        } else if (lastResult != null) {
            finish(WizardResult.Complete(lastResult))
        } else {
            finish(WizardResult.Error())
        }
    }

    private fun show(step: Step) {
        // currentStep is set before the router shows the step, so getStep already returns it while
        // the step fragment is being created.
        currentStep = step
        subscribe(step)
        router.showStep(step)
    }

    private fun finish(result: WizardResult) {
        // The subscription is disposed first, so no further step result arrives after the router
        // gets the final result.
        stop()
        router.finish(result)
    }
}

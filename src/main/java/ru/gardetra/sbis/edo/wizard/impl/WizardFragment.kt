/*
 * Hosts the wizard's step fragments. onCreate builds the DI component from the arguments and the
 * saved state, receives its collaborators through inject, takes the presenter and registers a back
 * callback. The view lifecycle drives the flow: the router is attached and then the presenter
 * started when the view is created, and the reverse happens on destroy. createAddTransaction
 * builds the fragment with arguments that outlive recreation.
 */
package ru.gardetra.sbis.edo.wizard.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.wizard.R
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.edo.wizard.impl.di.DaggerWizardDIComponent
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouterImpl
import kotlin.reflect.KClass

/**
 * Фрагмент мастера: держатель фрагментов шагов [WizardSteps].
 */
class WizardFragment : Fragment(), StepHolder {

    /**
     * These are set only by inject during onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var router: WizardRouterImpl
    private lateinit var stepHolder: StepHolder
    private lateinit var stateSaver: StateSaver
    private lateinit var backNavigationEventHandler: BackNavigationEventHandler
    private lateinit var presenter: WizardPresenter

    /**
     * Получатель результата мастера. Не переживает пересоздание фрагмента.
     */
    internal var resultListener: ((WizardResult) -> Unit)? = null

    @JvmName("inject\$edo_wizard_release")
    internal fun inject(
        router: WizardRouterImpl,
        stepHolder: StepHolder,
        stateSaver: StateSaver,
        backNavigationEventHandler: BackNavigationEventHandler
    ) {
        this.router = router
        this.stepHolder = stepHolder
        this.stateSaver = stateSaver
        this.backNavigationEventHandler = backNavigationEventHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments;
        // createAddTransaction always sets them.
        val arguments = requireArguments()
        // checkNotNull fails fast when the steps argument is absent. savedInstanceState is passed
        // in so the presenter state can be restored after recreation.
        val component = DaggerWizardDIComponent.factory().create(
            requireContext(),
            checkNotNull(arguments.getParcelable<WizardSteps>(ARG_STEPS)),
            savedInstanceState,
            arguments.getString(ARG_BACK_STACK_NAME)
        )
        component.inject(this)
        presenter = component.presenter
        // The callback is tied to this fragment's lifecycle and created enabled. While the
        // fragment is started, every back press becomes a back event for the wizard instead of the
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backNavigationEventHandler.onBackNavigationEvent()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wizard_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is attached before start because start may show the first step through the
        // router at once.
        router.attach(this)
        presenter.start()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the router is detached, so no step result reaches a
        // detached router.
        presenter.stop()
        router.detach()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state saver writes the presenter state into the same Bundle that onCreate later
        // receives.
        stateSaver.save(outState)
    }

    /**
     * Lookup is delegated to the injected step holder.
     */
    override fun <S : Step> getStep(stepClass: KClass<S>): S? = stepHolder.getStep(stepClass)

    companion object {
        private const val ARG_STEPS = "WizardFragment.steps"
        private const val ARG_BACK_STACK_NAME = "WizardFragment.backStackName"

        /**
         * Создать транзакцию добавления мастера с шагами [steps] в контейнер [containerViewId].
         */
        fun createAddTransaction(
            steps: WizardSteps,
            fragmentManager: FragmentManager,
            @IdRes containerViewId: Int,
            tag: String,
            backStackName: String?,
            resultListener: ((WizardResult) -> Unit)?
        ): FragmentTransaction {
            val fragment = WizardFragment().apply {
                arguments = bundleOf(ARG_STEPS to steps, ARG_BACK_STACK_NAME to backStackName)
                this.resultListener = resultListener
            }
            return fragmentManager.beginTransaction()
                .add(containerViewId, fragment, tag)
                .apply { if (backStackName != null) addToBackStack(backStackName) }
        }
    }
}

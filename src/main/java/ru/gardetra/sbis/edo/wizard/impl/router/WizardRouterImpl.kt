package ru.gardetra.sbis.edo.wizard.impl.router

import androidx.fragment.app.FragmentManager
import dagger.Reusable
import ru.gardetra.sbis.edo.wizard.R
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment
import javax.inject.Inject

/**
 * Реализация [WizardRouter], работающая с фрагментом мастера, пока он прикреплён.
 *
 * @property wizardBackStackName имя записи мастера в back stack, если мастер был в него добавлен.
 */
@Reusable
internal class WizardRouterImpl @Inject constructor(
    private val wizardBackStackName: String?
) : WizardRouter {

    private var fragment: WizardFragment? = null

    /** Команды выполняются только после [attach]. */
    private var pendingCommand: ((WizardFragment) -> Unit)? = null

    /**
     * Прикрепить фрагмент мастера и выполнить отложенную команду.
     */
    fun attach(fragment: WizardFragment) {
        this.fragment = fragment
        pendingCommand?.let {
            pendingCommand = null
            it(fragment)
        }
    }

    /**
     * Открепить фрагмент мастера.
     */
    fun detach() {
        fragment = null
    }

    override fun showStep(step: Step) = execute { wizard ->
        wizard.childFragmentManager.beginTransaction()
            .replace(R.id.wizardFragmentContainerView, step.createFragment(wizard), step.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun finish(result: WizardResult) = execute { wizard ->
        wizard.resultListener?.invoke(result)
        val fragmentManager = wizard.parentFragmentManager
        if (wizardBackStackName != null) {
            fragmentManager.popBackStack(wizardBackStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fragmentManager.beginTransaction().remove(wizard).commitAllowingStateLoss()
        }
    }

    private fun execute(command: (WizardFragment) -> Unit) {
        val wizard = fragment
        if (wizard != null) command(wizard) else pendingCommand = command
    }
}

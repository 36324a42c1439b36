/*
 * Serves as the entry point of the task-creation feature for other modules. Creating a task opens
 * the document wizard from TasksCreateDependency with regulation selection and maps its exit
 * result to the feature's ExitResult. Editing skips the wizard and opens the card draft fragment
 * directly.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragment
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.wizard.decl.result.WizardResult

/**
 * Позволяет взаимодействовать с фичой создания задач из вне.
 *
 */
object TasksCreateFeatureFacade : TasksCreateFeature {

    /**
     * Создает фрагмент мастера создания задачи, обернутый в транзакцию.
     */
    override fun createTasksCreateMasterFragmentTransaction(
        args: TasksCreateFeature.CreateMasterArgs,
        fragmentManager: FragmentManager,
        fragmentTransactionArgs: FragmentTransactionArgs,
        onExitWithResult: ((exitResult: TasksCreateFeature.ExitResult) -> Unit)?
    ): FragmentTransaction {
        // The !! turns a null transaction from createAddTransaction into a NullPointerException,
        // because this method must return a non-null FragmentTransaction.
        return TasksCreatePlugin.diComponent.tasksCreateDependency.createAddTransaction(
            // Создание задачи "обертывается" в мастер создания ДО.
            docWizardKey = DocWizardKey(listOf("СлужЗап")),
            args = args,
            config = DocWizardRegulationSelectionConfig(),
            fragmentManager = fragmentManager,
            containerId = fragmentTransactionArgs.containerResId,
            fragmentTag = fragmentTransactionArgs.fragmentTag,
            backStackTag = fragmentTransactionArgs.backStackName,
            doOnExitWithResult = onExitWithResult?.let { listener ->
                {
                    // CANCEL and BACK are both reported as CANCELLED. The when is exhaustive, so a
                    // new WizardResult value will not compile. With no listener, no callback is
                    // passed at all.
                    val exitResult = when (it) {
                        WizardResult.COMPLETE -> TasksCreateFeature.ExitResult.SUCCESS
                        WizardResult.ERROR -> TasksCreateFeature.ExitResult.ERROR
                        WizardResult.CANCEL,
                        WizardResult.BACK -> TasksCreateFeature.ExitResult.CANCELLED
                    }
                    listener(exitResult)
                }
            }
        )!!
    }

    override fun createTaskEditFragment(args: TasksCreateFeature.EditArgs): Fragment {
        // The document UUID is passed as a string alongside the full edit arguments.
        return CardDraftFragment.newInstance(
            args.documentUuid.toString(),
            CardDraftFragmentArgs.Edit(args)
        )
    }
}

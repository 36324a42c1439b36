/*
 * Lets other features find out whether the user may create tasks and opens the document wizard to
 * create one. The rights check runs on the IO dispatcher. The wizard is limited to a single fixed
 * document type and to the visual presentations the tasks provider supports. When a listener is
 * given, each wizard result is turned into the feature's own exit result and passed to it.
 */
package ru.gardetra.sbis.tasks.card

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider
import ru.gardetra.sbis.tasks.card.wizard.DraftStepResult
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

object TaskCreateFeatureFacade : TasksCreateFeature {

    /**
     * Moves the rights query to the IO dispatcher, so callers may suspend on it from the main
     * thread.
     */
    override suspend fun isCreationAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            TaskRightsProvider.instance().isAvailableTaskCreation()
        }
    }

    /**
     * If the listener is null, no result listener reaches the wizard and its outcome goes
     * unreported. A null tag becomes an empty string.
     */
    override fun createTasksCreateMasterFragmentTransaction(
        args: TasksCreateFeature.CreateMasterArgs,
        fragmentManager: FragmentManager,
        fragmentTransactionArgs: FragmentTransactionArgs,
        listener: ((TasksCreateFeature.ExitResult) -> Unit)?,
    ): FragmentTransaction {
        // The trailing !! throws NullPointerException if the wizard returns no transaction.
        return TaskCardPlugin
            .taskCardDependency
            .docWizard
            .createAddTransaction(
                key = DocWizardKey(
                    docTypes = listOf("СлужЗап")
                ),
                args = arrayListOf(args),
                regulationSelectionConfig = DocWizardRegulationSelectionConfig(
                    visualRepresentations = TasksEdoProvider.instance().supportedVisualPresentations
                ),
                fragmentManager = fragmentManager,
                containerViewId = fragmentTransactionArgs.containerId,
                tag = fragmentTransactionArgs.tag.orEmpty(),
                backStackName = fragmentTransactionArgs.backStackName,
                resultListener = listener?.let { onExit ->
                    {
                        // Back and Cancel both map to Cancelled. Only Complete carries ids.
                        onExit(
                            when (it) {
                                is WizardResult.Back,
                                is WizardResult.Cancel -> TasksCreateFeature.ExitResult.Cancelled
                                is WizardResult.Complete -> {
                                    // A Complete whose payload is null or not a DraftStepResult
                                    // fails the check below. It throws IllegalStateException with
                                    // the message "wizardResult" inside the listener call.
                                    val result = it.result as? DraftStepResult
                                    check(result != null) { "wizardResult" }
                                    TasksCreateFeature.ExitResult.Success(result.ids)
                                }
                                is WizardResult.Error -> TasksCreateFeature.ExitResult.Error
                            }
                        )
                    }
                }
            )!!
    }

}

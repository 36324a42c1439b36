/*
 * Supplies the approval screen's fragment-scoped objects. The task identifiers come from the
 * fragment under a named qualifier that TaskApproveVMFactory requests. The view model is fetched
 * through ViewModelProviders using that factory.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveViewModel

@Module
class TaskApproveModule {
    companion object {
        /**
         * Both the provider below and the factory's constructor refer to this constant, so the
         * qualifier names always match.
         */
        const val TASK_IDENTIFIERS_KEY = "identifiers"
    }

    @Provides
    @FragmentScope
    @Named(TASK_IDENTIFIERS_KEY)
    fun provideIdentifiers(fragment: TaskApproveFragment): TaskIdentifiers = fragment.identifiers

    /**
     * ViewModelProviders first returns the instance already held for this fragment; the factory is
     * consulted only when none exists.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
            fragment: TaskApproveFragment,
            factory: TaskApproveVMFactory): TaskApproveViewModel =
            ViewModelProviders.of(fragment, factory).get(TaskApproveViewModel::class.java)
}

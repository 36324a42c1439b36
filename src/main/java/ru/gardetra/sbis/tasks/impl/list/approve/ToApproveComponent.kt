/*
 * A Dagger component for the approve screen, scoped to ScreenScope, that builds its graph from
 * ToApproveModule, the TasksComponent dependency and the fragment bound through the factory. It
 * exposes the view model, the toolbar tabs, the scroll helper, the folders view model with its
 * named key, and the passage components for the screen to read.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Dependency graph for Tasks to approve screen.
 */
@ScreenScope
@Component(
    modules = [ToApproveModule::class],
    dependencies = [TasksComponent::class]
)
internal interface ToApproveComponent {

    val toApproveViewModel: ToApproveViewModel
    val tasksListToolbarTabs: TasksListToolbarTabs
    val bottomNavigationScrollHelper: ScrollHelper
    val foldersViewModel: FoldersViewModel
    /**
     * This String is resolved through the UNIQUE_FOLDERS_KEY qualifier, so the module must provide
     * a String under that exact name.
     */
    @get:Named(UNIQUE_FOLDERS_KEY)
    val foldersViewModelKey: String
    val recipientSelectionProvider: RecipientSelectionProvider
    val passageDI: PassageDI
    val passageComponent: PassageComponent
    val massPassagesComponent: MassPassagesComponent

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so any provider in the module can inject it, and
         * tasksComponent supplies the dependency bindings.
         */
        fun create(tasksComponent: TasksComponent, @BindsInstance fragment: ToApproveFragment): ToApproveComponent
    }

    companion object {
        /** Key for unique view model host identification. */
        const val UNIQUE_HOST_KEY: String = "TO_APPROVE_COMPONENT_UNIQUE_HOST_KEY"
        /** Key for unique folders identification. */
        const val UNIQUE_FOLDERS_KEY: String = "TO_APPROVE_COMPONENT_UNIQUE_FOLDERS_KEY"
    }
}

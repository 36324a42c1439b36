/*
 * Supplies the generic selection screen with its recipient-specific collaborators by reading each
 * one from the injected RecipientSelectionComponent, so the component decides which instances are
 * shared. Every getter ignores the Context it receives and returns the component's property as is.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import android.content.Context

import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionComponent
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionsDependencies

/**
 * Реализация [SelectionDependenciesFactory] для выбора получателей.
 */
class RecipientSelectionDependenciesFactory(
    private val component: RecipientSelectionComponent
): SelectionDependenciesFactory<RecipientItem>, SelectionOptionsDependencies {

    override fun getSelectionControllerProvider(appContext: Context) = component.controllerProvider

    /**
     * The option store is the only getter here that takes no Context argument.
     */
    override fun getSelectionOptionStore() = component.selectionOptionStore

    override fun getSelectionCustomization(appContext: Context) = component.selectionCustomization

    override fun getFilterFactory(appContext: Context) = component.filterFactory

    /**
     * Returns null whenever the component holds no header button contract.
     */
    override fun getHeaderButtonContract(appContext: Context): HeaderButtonContract<RecipientItem, *>? {
        return component.headerButtonContract
    }

    /**
     * Unlike the header button, the result listener is non-null, so the component has to provide
     * one.
     */
    override fun getSelectionResultListener(appContext: Context): SelectionResultListener<RecipientItem, *> {
        return component.resultListener
    }
}

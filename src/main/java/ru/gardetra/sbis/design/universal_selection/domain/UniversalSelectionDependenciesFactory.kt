/*
 * Supplies the selection screen's filter factory, controller provider, result listener and
 * customization by reading them from a UniversalSelectionComponent, which is the single source of
 * these dependencies.
 */
package ru.gardetra.sbis.design.universal_selection.domain

import android.content.Context
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design.universal_selection.ui.di.screen.UniversalSelectionComponent
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener

internal class UniversalSelectionDependenciesFactory(
    private val component: UniversalSelectionComponent
) : SelectionDependenciesFactory<UniversalItem> {
    /**
     * Each getter returns the component's property whatever Context is passed in.
     */
    override fun getFilterFactory(appContext: Context) = component.filterFactory

    override fun getSelectionControllerProvider(appContext: Context) = component.controllerProvider

    /**
     * The explicit return type fixes the listener's result item type to UniversalItem.
     */
    override fun getSelectionResultListener(appContext: Context): SelectionResultListener<UniversalItem, *> =
        component.resultListener

    override fun getSelectionCustomization(appContext: Context) = component.customization
}

/*
 * Builds the dependency factory that the generic selection screen asks for. Each getFactory call
 * creates a new screen component from the shared plugin component, the given config and a new
 * filter helper, then wraps it, so scoped objects such as the option store are never shared
 * between calls.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import android.content.Context
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.ui.di.screen.DaggerRecipientSelectionComponent
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelperImpl

/**
 * Поставщик зависимостей экрана выбора получателей: на каждую конфигурацию строит свой компонент.
 */
internal class RecipientSelectionDependenciesProvider :
    SelectionDependenciesFactory.Provider<RecipientItem, RecipientSelectionConfig> {

    override fun getFactory(
        context: Context, config: RecipientSelectionConfig
    ): SelectionDependenciesFactory<RecipientItem> {
        // The filter helper is given the application context, not the passed context, so what it
        // keeps is not tied to one activity.
        val component = DaggerRecipientSelectionComponent.factory().create(
            RecipientSelectionPlugin.singletonComponent,
            config,
            SelectionFilterHelperImpl(context.applicationContext, config)
        )
        return RecipientSelectionDependenciesFactory(component)
    }
}

/*
 * Builds an AddFieldsComponentImpl from the caller's scope, UI host flow and UI config, and passes
 * each of them through unchanged.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

internal class AddFieldsComponentFactoryImpl(
    private val addFieldComponentProvidersFactory: () -> AddFieldComponentProviders,
) : AddFieldsComponent.Factory {

    override fun create(
        scope: CoroutineScope,
        uiHostFlow: StateFlow<UIHost?>,
        uiConfig: AddFieldsUiConfig,
    ): AddFieldsComponent {
        // The injected providers lambda runs once per create call, so a component gets whatever
        // object that call returns.
        return AddFieldsComponentImpl(
            scope = scope,
            uiHostFlow = uiHostFlow,
            addFieldComponentProviders = addFieldComponentProvidersFactory(),
            uiConfig = uiConfig,
        )
    }
}

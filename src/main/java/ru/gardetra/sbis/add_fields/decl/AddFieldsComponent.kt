/*
 * Declares the additional-fields component as the union of its core logic and UI state, plus a
 * factory that builds it from a coroutine scope and a flow of UI hosts. Callers can swap its inner
 * controller through a change request.
 */
package ru.gardetra.sbis.add_fields.decl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface AddFieldsComponent : AddFieldsComponentCore, AddFieldsComponentUI {

    interface Factory : Feature {

        /**
         * A two-argument call resolves here, since Kotlin prefers the candidate needing no
         * defaults, and this forwards a default config to the three-argument overload.
         */
        fun create(
            scope: CoroutineScope,
            uiHostFlow: StateFlow<UIHost?>,
        ): AddFieldsComponent = create(scope, uiHostFlow, AddFieldsUiConfig())

        fun create(
            scope: CoroutineScope,
            uiHostFlow: StateFlow<UIHost?>,
            uiConfig: AddFieldsUiConfig = AddFieldsUiConfig(),
        ): AddFieldsComponent
    }

    /**
     * Позволяет менять внутренний контроллер с произвольными аргументами [Args]
     */
    suspend fun <Args : Any> processChangeControllerRequest(
        request: ChangeAddFieldsControllerRequest<Args>,
    )
}

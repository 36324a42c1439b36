/*
 * Groups what field components share from their host: a coroutine scope, a flow of the current UI
 * host that may hold null, the field editor, a tag prefix and UI config.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.add_fields.impl.selection.AddFieldsEditor
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

class AddFieldHostContext(
    val hostScope: CoroutineScope,
    val uiHostFlow: StateFlow<UIHost?>,
    val editor: AddFieldsEditor,
    val componentTagPrefix: String,
    val uiConfig: AddFieldsUiConfig
)

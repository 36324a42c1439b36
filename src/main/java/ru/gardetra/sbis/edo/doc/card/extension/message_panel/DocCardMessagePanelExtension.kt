/*
 * Extends the document card extension base with a flow of message panel configuration, where a
 * null value means the message panel is not shown.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState

/**
 * By default the extension starts in the Inactive state with no document, and each subclass must
 * supply the config flow.
 */
abstract class DocCardMessagePanelExtension<Doc, Config>(
    initialConfig: Config,
    initialState: DocCardExtensionState<Doc> = DocCardExtensionState.Inactive(),
    initialDoc: Doc? = null
) : DocCardExtension<Doc, Config>(initialConfig, initialState, initialDoc) {

    /** Конфигурация для message panel, null - панель не показывается. */
    abstract val messagePanelConfig: StateFlow<DocCardMessagePanelConfig?>
}

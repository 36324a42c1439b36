package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage

/**
 * Модель черновика.
 *
 * @property data данные
 */
data class DocumentDraftMessageImpl(
    override val data: Any? = null
) : DocumentDraftMessage()

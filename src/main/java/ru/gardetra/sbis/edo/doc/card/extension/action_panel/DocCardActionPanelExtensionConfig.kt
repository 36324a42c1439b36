package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionConfig

/**
 * Дополнительные настройки [DocCardActionPanelExtension].
 */
interface DocCardActionPanelExtensionConfig : DocCardExtensionConfig

package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionConfig

/**
 * Настроечные аргументы расширения карточки документа для взаимодействия с модулем нижней панели операций.
 */
interface DocCardMessagePanelExtensionConfig : DocCardExtensionConfig

package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionConfig

/**
 * Конфиг расширение для тулбара
 */
interface DocCardToolbarExtensionConfig : DocCardExtensionConfig

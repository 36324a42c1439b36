package ru.gardetra.sbis.edo.doc.registry.shared.settings

/**
 * Настройки для шапки реестра.
 *
 * @property isContentHidden true если шапка должна быть скрыта, иначе false.
 */
class DocRegistryComponentViewTopNavSettings(
    val isContentHidden: Boolean = false
)

package ru.gardetra.sbis.settings_screen.contract

import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 * Экран, содержимое которого можно обновить.
 */
interface UpdatableContent {

    /**
     * Показать содержимое [contentHolder].
     */
    fun updateContent(contentHolder: ContentHolder)
}

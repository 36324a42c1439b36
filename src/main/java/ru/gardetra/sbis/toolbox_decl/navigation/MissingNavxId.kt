package ru.gardetra.sbis.toolbox_decl.navigation

import timber.log.Timber

/**
 * Специальный NavxId для использования, если для текущего таба не определен настоящий NavxId
 *
 */
data class MissingNavxId(val itemId: String) : NavxIdDecl {

    override val forceEnabled: Boolean = false

    override val ids = setOf(itemId)

    /**
     * Logs a warning on every construction, including instances created by this data class's
     * copy().
     */
    init {
        Timber.w("Для элемента навигации с id $itemId не нашлось соответствующего NavxId")
    }

    override fun matches(id: String): Boolean = ids.contains(id)
}

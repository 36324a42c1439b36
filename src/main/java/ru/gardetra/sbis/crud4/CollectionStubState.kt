package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Стейт заглушки для контрола.
 */
data class CollectionStubState(
    /**
     * Видимость заглушки.
     */
    val isVisible: Boolean = false,
    /**
     * Содержимое заглушки.
     */
    val content: StubViewContent? = null
)

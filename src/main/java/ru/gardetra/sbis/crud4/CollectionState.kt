package ru.gardetra.sbis.crud4

/**
 * Стейт контрола для отображения/скрытия и т.д. отдельных элементов состояния.
 */
data class CollectionState(
    /**
     * Стейт индикаторов загрузки.
     */
    val throbberState: CollectionThrobberState = CollectionThrobberState(),
    /**
     * Стейт заглушки.
     */
    val stubState: CollectionStubState = CollectionStubState(),
    /**
     * Видимость тулбара "Нет сети".
     */
    val isToolbarNoNetworkVisible: Boolean = false
)

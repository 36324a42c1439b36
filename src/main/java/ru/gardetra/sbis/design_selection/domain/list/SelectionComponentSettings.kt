package ru.gardetra.sbis.design_selection.domain.list

/**
 * Настройки компонента списка выбора.
 *
 * @property showPagingLoaders показывать индикаторы загрузки страниц
 * @property showStubs показывать заглушки пустого списка
 */
data class SelectionComponentSettings(
    val showPagingLoaders: Boolean = true,
    val showStubs: Boolean = true
)

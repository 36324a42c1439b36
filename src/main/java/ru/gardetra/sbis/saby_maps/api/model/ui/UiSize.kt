package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Размер (отступ) элемента интерфейса по шкале дизайна.
 */
enum class UiSize {
    SizeS,
    SizeM,
    SizeL,
    SizeL18
}

package ru.gardetra.sbis.certificate_copying.mvi

/**
 * Модель отображений фрагмента.
 */
internal data class CopyingModel(
    val isLoadingVisible: Boolean
)

package ru.gardetra.sbis.design.insets.internal

/**
 * Описание fallback-отступа для одной из сторон root-вью.
 *
 * @param padding Итоговый дополнительный padding в пикселях.
 * @param state Состояние, которое нужно сохранить для следующего apply-цикла.
 */
internal data class RootFallbackPadding(
    val padding: Int,
    val state: RootFallbackSideState?,
)

package ru.gardetra.sbis.design.insets.internal

/**
 * Состояние fallback-отступов, примененных к root-вью контейнера.
 *
 * @param left Состояние fallback-отступа слева.
 * @param top Состояние fallback-отступа сверху.
 * @param right Состояние fallback-отступа справа.
 * @param bottom Состояние fallback-отступа снизу.
 */
internal data class RootFallbackState(
    val left: RootFallbackSideState?,
    val top: RootFallbackSideState?,
    val right: RootFallbackSideState?,
    val bottom: RootFallbackSideState?,
)

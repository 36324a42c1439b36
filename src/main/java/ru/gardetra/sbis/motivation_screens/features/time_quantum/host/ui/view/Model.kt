package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель для отображения в UI
 * @param title заголовок топбара
 * @param showBackButton нужно ли отображать кнопку назад
 * @param useLargeTitle нужно ли использовать большой заголовок топбара
 *
 * @ThreadSafe
 */
data class Model(
    val title: PlatformSbisString,
    val useLargeTitle: Boolean,
    val showBackButton: Boolean
)

package ru.gardetra.sbis.design_tile_view

/**
 * Плейсхолдер изображения плитки: показывается, пока изображения нет.
 */
sealed interface SbisTileViewPlaceholder

package ru.gardetra.sbis.design.utils.image_loading

/**
 * Включена ли подробная диагностика загрузки изображений ([ImageLoaderDiagnostics.log]).
 */
internal const val ENABLE_IMAGE_LOADER_DIAGNOSTICS = false

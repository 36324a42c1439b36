package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функционал просмотрщика файлов.
 */
interface ViewerFeature : Feature

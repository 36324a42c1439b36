package ru.gardetra.sbis.viewer

/**
 * Внешние зависимости просмотрщика файлов.
 */
interface ViewerDependencies

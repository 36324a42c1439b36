package ru.gardetra.sbis.design.toolbar.appbar.background

/**
 * Слушатель смены соотношения сторон загруженного изображения фона.
 */
internal fun interface AspectRatioChangeListener {

    /** Соотношение ширины к высоте изображения стало [aspectRatio]. */
    fun onAspectRatioChanged(aspectRatio: Float)
}

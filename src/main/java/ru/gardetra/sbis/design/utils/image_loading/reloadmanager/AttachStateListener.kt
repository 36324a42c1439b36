package ru.gardetra.sbis.design.utils.image_loading.reloadmanager

/**
 * Слушатель прикрепления изображения к окну и открепления от него.
 */
interface AttachStateListener {

    /** Изображение прикреплено к окну. */
    fun onAttachedToWindow()

    /** Изображение откреплено от окна. */
    fun onDetachedFromWindow()
}

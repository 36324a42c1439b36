package ru.gardetra.sbis.design.utils.image_loading.reloadmanager

/**
 * Изображение, загрузку которого [ImageReloadManager] может повторить.
 */
interface ImageLoadingView {

    /** Подписать [listener] на прикрепление изображения к окну и открепление от него. */
    fun addOnAttachStateChangeListener(listener: AttachStateListener)

    /** Идёт ли загрузка. */
    fun isLoading(): Boolean

    /** Завершилась ли последняя загрузка ошибкой сети. */
    fun isLoadingFailedBecauseIoException(): Boolean

    /** Повторить последнюю загрузку. */
    fun reloadImage()
}

package ru.gardetra.sbis.videocall.camera.processing.background.factory

import android.graphics.Bitmap

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Фабрика изображений фона в конвейере виртуального фона
 */
interface VirtualBackgroundBitmapFactory {

    /**
     * Признак готовности к созданию изображения
     */
    val isReady: Boolean

    /**
     * Создайте изображение фона
     *
     * @param originBitmap Исходное изображение
     * @return [Bitmap] или null
     */
    fun createBitmap(originBitmap: Bitmap): Bitmap?

    /**
     * Подготовьтесь к созданию изображения
     *
     * @param background Виртуальный фон
     */
    fun prepare(background: VirtualBackground?) {}

    /**
     * Очистите ресурсы фабрики
     */
    fun clear() {}
}

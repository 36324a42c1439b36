package ru.gardetra.sbis.scanner_decl.dependencies

import android.graphics.PointF

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.scanner_decl.data.RotationDegrees

/**
 * Api для поиска рамки документа поверх видео стрима с камеры.
 */
interface ScannerVisualFinderApi : Feature {

    /**
     * Анализируем видео фрейм. В случае если нашли рамку документа,
     * то возвращаем её точки, представленные с плавающей точкой.
     *
     * @param imageWidth   ширина исходного изображения
     * @param imageHeight  высота исходного изображения
     * @param screenWidth  ширина области, на которой отображается рамка поверх видео стрима
     * @param screenHeight высота области, на которой отображается рамка поверх видео стрима
     * @param nv21Image    массив данных видео фрейма в формате NV21
     * @param rotateAngle  угол поворота изображения
     */
    @WorkerThread
    fun findRectangleInPreview(
            imageWidth: Int,
            imageHeight: Int,
            screenWidth: Int,
            screenHeight: Int,
            nv21Image: ByteArray,
            @RotationDegrees rotateAngle: Int
    ): List<PointF>
}

package ru.gardetra.sbis.common_barcodereader.image_zone_resize

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.util.Size
import android.view.Surface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Класс-утилита для обрезки [bitmap] по заданным параметрам [ImageZoneResizeData].
 * Выравнивает изображение в соответствии с [TransformData].
 */
object ImageZoneResize {

    /**
     * Создать [Bitmap] обрезанный и выровненный в соответствии с параметрами переданными в
     * [imageZoneResizeData] и [transformData].
     *
     * @param bitmap [Bitmap] для обрезки.
     * @param imageZoneResizeData Координаты и размеры для обрезки.
     * @param transformData Параметры трансформации изображения (поворот и перспектива).
     *
     * @return Обрезанный [Bitmap].
     */
    private fun createZoneBitmapWithTransform(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData,
        transformData: TransformData
    ): Bitmap? {
        // Ratio from preview coordinates to bitmap pixels, taken on the rotated size.
        val ratioFrom = getRatioFrom(bitmap, imageZoneResizeData, transformData.bitmapRotation)
        // postRotate inside changes the Matrix held by transformData, so a second call with the
        // same TransformData adds the rotation again.
        val matrixBitmap = getMatrixBitmap(bitmap, transformData.matrix, transformData.bitmapRotation)
        val zoneLeft = imageZoneResizeData.zoneStartPoint.x.toInt()
        val zoneTop = imageZoneResizeData.zoneStartPoint.y.toInt()
        val translateX = transformData.translatePoint.x.toInt()
        val translateY = transformData.translatePoint.y.toInt()
        // The zone is shifted by translatePoint so it is measured from the origin of the
        // transformed bitmap.
        val sourceRect = Rect(
            zoneLeft - translateX,
            zoneTop - translateY,
            imageZoneResizeData.zoneSize.width + zoneLeft - translateX,
            imageZoneResizeData.zoneSize.height + zoneTop - translateY
        )
        // The output is the zone scaled by ratioFrom. For example, 300×200 with ratio 2 gives
        // 600×400. createBitmap throws IllegalArgumentException if either side comes out 0.
        val boundedBitmap = Bitmap.createBitmap(
            (sourceRect.width() * ratioFrom).toInt(),
            (sourceRect.height() * ratioFrom).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(boundedBitmap)
        // drawBitmap scales sourceRect onto the whole output. Parts of sourceRect outside
        // matrixBitmap stay transparent.
        canvas.drawBitmap(
            matrixBitmap,
            sourceRect,
            Rect(
                0,
                0,
                (sourceRect.width() * ratioFrom).toInt(),
                (sourceRect.height() * ratioFrom).toInt()
            ),
            null
        )
        // The pixels are already drawn into boundedBitmap, so the intermediate bitmap is released
        // before returning.
        if (matrixBitmap !== bitmap) {
            matrixBitmap.recycle()
        }
        return boundedBitmap
    }

    private fun getMatrixBitmap(
        bitmap: Bitmap,
        matrix: Matrix,
        bitmapRotation: Int
    ): Bitmap {
        // bitmapRotation is treated as degrees (it is passed to postRotate). Only 0 matches
        // Surface.ROTATION_0.
        if (bitmapRotation != Surface.ROTATION_0) {
            matrix.postRotate(bitmapRotation.toFloat())
        }
        // filter is true, so rotation and perspective use bilinear sampling.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    private fun getRatioFrom(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData,
        bitmapRotation: Int
    ): Float {
        var currentBitmapSize = Size(bitmap.width, bitmap.height)
        // Odd quarter turns (90, 270) use the flipped size. 0 and 180 keep width and height as
        // they are.
        if (bitmapRotation != Surface.ROTATION_0 && bitmapRotation / 90 % 2 != 0) {
            currentBitmapSize = currentBitmapSize.flip()
        }
        val wRatioFrom = currentBitmapSize.width.toFloat() / imageZoneResizeData.previewSize.width
        val hRatioFrom = currentBitmapSize.height.toFloat() / imageZoneResizeData.previewSize.height
        // The smaller ratio keeps the scaled zone inside the bitmap. For example, 3000×4000 with a
        // 1080×1920 preview gives 2.78 and 2.08, so 2.08 is used.
        return minOf(wRatioFrom, hRatioFrom)
    }

    /**
     * Создать в контексте IO-диспетчера [Bitmap] обрезанный по заданным параметрам.
     * Если [transformData] задан, то изображение будет выровнено по сохраненным параметрам.
     *
     * @param bitmap [Bitmap] для обрезки.
     * @param imageZoneResizeData Координаты и размеры для обрезки.
     * @param transformData Параметры трансформации изображения (поворот и перспектива).
     *
     * @return Обрезанный [Bitmap].
     */
    suspend fun createZoneBitmapFrom(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData,
        transformData: TransformData? = null
    ) = withContext(Dispatchers.IO) {
        // Both branches run on Dispatchers.IO. Without transformData the zone is cropped without
        // alignment.
        transformData?.let {
            createZoneBitmapWithTransform(bitmap, imageZoneResizeData, it)
        } ?: createZoneBitmapWithoutTransform(bitmap, imageZoneResizeData)
    }

    /**
     * Создать [Bitmap] обрезанный по заданным параметрам, изображение будет без выравнивания.
     *
     * @param bitmap [Bitmap] для обрезки.
     * @param imageZoneResizeData Координаты и размеры для обрезки.
     *
     * @return Обрезанный [Bitmap].
     */
    fun createZoneBitmapWithoutTransform(
        bitmap: Bitmap,
        imageZoneResizeData: ImageZoneResizeData
    ): Bitmap {
        val ratioFrom = getRatioFrom(bitmap, imageZoneResizeData, Surface.ROTATION_0)
        // The zone is mapped into bitmap pixels. createBitmap throws IllegalArgumentException if
        // the scaled rectangle goes past the bitmap edges or has a side of 0.
        return Bitmap.createBitmap(
            bitmap,
            (imageZoneResizeData.zoneStartPoint.x.toInt() * ratioFrom).toInt(),
            (imageZoneResizeData.zoneStartPoint.y.toInt() * ratioFrom).toInt(),
            (imageZoneResizeData.zoneSize.width * ratioFrom).toInt(),
            (imageZoneResizeData.zoneSize.height * ratioFrom).toInt(),
            null,
            true
        )
    }

    /**
     * Параметры для обрезки [Bitmap] по заданным параметрам.
     *
     * @property previewSize Размер отображения [PreviewView].
     * @property zoneSize Размер внутри камеры для обрезки.
     * @property zoneStartPoint Координаты в левом верхнем углу для обрезки.
     */
    data class ImageZoneResizeData(
        val previewSize: Size,
        val zoneSize: Size,
        val zoneStartPoint: PointF
    )

    /**
     * Параметры для изменения перспективы [Bitmap].
     *
     * @property bitmapRotation Угол поворота [Bitmap].
     * @property matrix Матрица для выравнения [Bitmap].
     * @property translatePoint Точка перемещения [Bitmap].
     */
    data class TransformData(
        val bitmapRotation: Int,
        val matrix: Matrix,
        val translatePoint: PointF
    )
}

package ru.gardetra.sbis.videocall.camera.processing.background.segmenter

import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.segmentation.SegmentationMask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Менеджер сегментации
 * Выполняет создание масок по изображению
 */
internal class MaskSegmenterManager {

    /**
     * Kept across prepare and stop, so a quality lowered once stays low for later sessions.
     */
    var useHighQualityMask = true
        private set

    private var segmenter: MlKitMaskSegmenter? = null
    private var maskParserScope: CoroutineScope? = null
    private var segmentationTask: Task<SegmentationMask>? = null

    /**
     * Подготовьте ссегментатор.
     */
    fun prepare() {
        segmenter = MlKitMaskSegmenter(useHighQualityMask, MASK_REUSE_COUNT)
        // SupervisorJob keeps one failed parsing coroutine from cancelling the others.
        maskParserScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    /**
     * Выполнение обработки бинарной маски сегментации. Результат обработки возвращается в корутине, вызвавше метод.
     * [onSuccess]
     *
     * @param bitmap обрабатываемое изображение
     * @param onSuccess выполняется после окончания обработки маски
     * @param onError выполняется при ошибке.
     * @return Была ли создана задача
     */
    fun processBitmap(
        bitmap: Bitmap,
        onSuccess: (
            matrix: Bitmap, // масштабированная маска
            isCached: Boolean // изображение закэшировано
        ) -> Unit,
        onError: (e: Exception) -> Unit = {}
    ): Boolean {
        // Returns false before prepare and after stop.
        if (maskParserScope == null) return false
        // Only one segmentation runs at a time. Frames that arrive meanwhile are refused with
        // false.
        if (segmentationTask?.isComplete == false) return false
        val maskSegmenter = segmenter ?: return false

        segmentationTask = maskSegmenter.processByMLKit(
            inputFrame = bitmap,
            maskParserScope = requireNotNull(maskParserScope),
            onSuccess = onSuccess,
            onError = onError
        )

        return true
    }

    /**
     * Остановить сегментацию.
     */
    fun stop() {
        // Without a scope, processBitmap refuses frames until prepare is called again.
        maskParserScope?.cancel()
        maskParserScope = null
        segmenter?.clearCache(closeSegmenter = true)
        segmenter = null
        segmentationTask = null
    }

    /**
     * Переключите качество маски
     *
     * @param isHigh Выбранное качество
     */
    fun switchMaskQuality(isHigh: Boolean) {
        if (isHigh == useHighQualityMask) return
        Timber.d("switch segmentation mask quality: isHigh = $isHigh")
        useHighQualityMask = isHigh
        val prevSegmenter = segmenter
        // The new segmenter takes the next frame at once. The old one is shut down on the
        // background scope rather than on the calling thread.
        segmenter = MlKitMaskSegmenter(isHigh, MASK_REUSE_COUNT)
        maskParserScope?.launch { prevSegmenter?.clearCache(closeSegmenter = true) }
    }

    companion object {
        /*
        * Чем больше фрейм повторно использует закэшированную маску, тем ниже качество изображения
        */
        private const val MASK_REUSE_COUNT = 3
    }
}

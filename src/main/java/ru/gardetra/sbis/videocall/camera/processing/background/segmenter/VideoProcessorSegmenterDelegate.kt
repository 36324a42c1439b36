/*
 * Joins mask segmentation to a single-thread executor that runs the caller's work for each frame,
 * and watches the frame rate. prepare must run before createMask, and until then the manager
 * refuses the frame. When the segmenter reports back, createMask queues onResult if the executor
 * has room and otherwise drops the frame; in every such branch the input frame is recycled,
 * together with the mask if it was cached. onVideoFrameSynced measures fps over windows of about
 * one second and switches to the low-quality mask once the rate falls below minFps. stop shuts
 * down the executor and resets the counters so that prepare can start again.
 */
package ru.gardetra.sbis.videocall.camera.processing.background.segmenter

import android.graphics.Bitmap

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import timber.log.Timber

private const val ONE_SECOND_MS = 1_000

/**
 * Делегат сегментирования видеосигнала 
 * Сегментирует поступающий видеопоток при использовании фичи виртуального фона
 * Выполняет обработку видеосигнала (склейку изображения и его маски)
 *
 * @param segmenterManager Менеджер сегментации фона
 * @param minFps Минимальное допустимое количество видеокадров в секунду при наложении маски
 */
internal class VideoProcessorSegmenterDelegate(
    private val segmenterManager: MaskSegmenterManager = MaskSegmenterManager(),
    private val minFps: Int = MIN_NORMAL_FPS
) {

    /**
     * Accepts a mask while no more than one task is counted, so up to two can be pending: with one
     * task queued a second is taken and a third is dropped. Each refusal increases missedTasks and
     * each acceptance resets it. After five refusals in a row an error is logged, only once until
     * stop resets the flag.
     */
    private fun canHandleMask(): Boolean {
        val hasEnoughResource = processorTasks <= LEGAL_PROCESSOR_TASKS_COUNT
                && processorExecutor?.isShutdown == false
        if (!hasEnoughResource) missedTasks++
        else missedTasks = 0

        return hasEnoughResource.also {
            if (!it && missedTasks >= MISSED_TASKS_ALARM_COUNT && !isMissedTasksLogged) {
                isMissedTasksLogged = true
                Timber.e(RuntimeException("Количество пропущенных задач CustomBackgroundVideoProcessor >= $MISSED_TASKS_ALARM_COUNT, обратить внимание на устройство"))
            }
        }
    }

    private var processorExecutor: ExecutorService? = null
    private var isMissedTasksLogged = false
    private var analyzePerformance = true

    /**
     * Starting at minFps prevents a switch to low quality before the first measurement window has
     * finished.
     */
    private var currentFps = minFps
    private var firstFrameTimeMs: Long = 0L
    private var framesPerSecond = 0

    @Volatile
    private var processorTasks: Int = 0

    @Volatile
    private var missedTasks: Int = 0

    /**
     * Создать маску бинарной сегментации
     * @param bitmap изображение
     */
    fun createMask(bitmap: Bitmap, onResult: (Bitmap, Boolean) -> Unit): Boolean {
        return segmenterManager.processBitmap(bitmap, { matrix, isCached ->
            if (canHandleMask()) {
                val executor = processorExecutor
                // The counter is raised under the lock before the task is queued, so the next
                // canHandleMask already sees it.
                synchronized(this) { processorTasks++ }
                executor?.execute {
                    try {
                        onResult(matrix, isCached)
                    } finally {
                        // The counter is not lowered once the executor is shut down, so a task
                        // finishing after stop cannot push it below the zero that stop set.
                        synchronized(this) { if (executor?.isShutdown == false) processorTasks-- }
                        bitmap.recycleIfAlive()
                        // The mask is recycled here only when isCached is true.
                        if (isCached) matrix.recycleIfAlive()
                    }
                }
            } else {
                bitmap.recycleIfAlive()
                if (isCached) matrix.recycleIfAlive()
            }
        }, {
            bitmap.recycleIfAlive()
            // Cancellations are not logged, but the input frame is still recycled.
            if (it !is CancellationException) Timber.d(it)
        })
    }

    /**
     * Выполняется после обработки каждого кадра аудио и видеопотока.
     */
    fun onVideoFrameSynced() {
        // Measuring stops once the mask is low quality, and the code shown never switches it back
        // to high.
        if (!segmenterManager.useHighQualityMask) return
        if (firstFrameTimeMs == 0L) {
            firstFrameTimeMs = System.currentTimeMillis()
        }
        framesPerSecond++
        val delta = System.currentTimeMillis() - firstFrameTimeMs
        if (delta >= ONE_SECOND_MS) {
            // The rate is rounded to the nearest whole number: 30 frames over 1200 ms gives 30 ×
            // 1000 / 1200 = 25.0 → 25, which is not below 25, so high quality stays on.
            val calculatedFps = framesPerSecond * ONE_SECOND_MS / delta.toFloat()
            currentFps = (calculatedFps + 0.5f).toInt()
            Timber.d("onVideoFrameSynced - fps $currentFps")
            firstFrameTimeMs = 0L
            framesPerSecond = 0
        }
        // This check runs on every frame, but currentFps changes only when a window closes.
        if (currentFps < minFps) {
            segmenterManager.switchMaskQuality(false)
            analyzePerformance = false
        }
    }

    /**
     * Выполнить подготовку события перед захватом кадров съемки.
     */
    fun prepare() {
        segmenterManager.prepare()
        processorExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Остановить обработку виртуального фона.
     */
    fun stop() {
        segmenterManager.stop()
        // shutdown still runs tasks that were already queued, and no new tasks are accepted.
        processorExecutor?.shutdown()
        synchronized(this) { processorTasks = 0 }
        missedTasks = 0
        isMissedTasksLogged = false
        analyzePerformance = true
        firstFrameTimeMs = 0L
        framesPerSecond = 0
    }

    companion object {
        /*Если фреймрейт меньше, то отключаем сегментацию высокого качества*/
        private const val MIN_NORMAL_FPS = 25
        private const val LEGAL_PROCESSOR_TASKS_COUNT = 1
        private const val MISSED_TASKS_ALARM_COUNT = 5
    }
}

/**
 * Освобождает память, занимаемую [Bitmap], если [recycle] ещё не вызывали
 */
private fun Bitmap.recycleIfAlive() {
    if (!isRecycled) recycle()
}

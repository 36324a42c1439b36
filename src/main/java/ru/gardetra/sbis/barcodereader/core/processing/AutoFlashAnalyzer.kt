package ru.gardetra.sbis.barcodereader.core.processing

import android.annotation.SuppressLint
import kotlin.math.min
import ru.gardetra.sbis.barcode_decl.barcodereader.AutoFlashParams

/**
 * Обработчик, вычисляющий с какой частотой и время надо вызывать метод [onAutoFlashStateChanged]
 *
 * @param params Входные параметры для выставления вспышки в зависимости от данных из кадра камеры.
 * @param onAutoFlashStateChanged Вызывается, когда принимается решение об изменении состояния вспышки.
 */
internal class AutoFlashAnalyzer(
    private val params: AutoFlashParams,
    private val onAutoFlashStateChanged: (AutoFlashState) -> Unit,
): ImageAnalyzer<BinaryImage>() {

    private var frameCountForAnalysis = 0
    private var lastTime = 0L
    private var analysisTime = 0L
    private var stateToAnalysis: AutoFlashState? = null

    /**
     * Обрабатывает [BinaryImage] полученный с камеры.
     * Осуществляет выбор состояния вспышки в зависимости от яркости кадра и времени
     * обработки этого состояния [params.flashAnalysisFramesCount] раз.
     *
     * @param data изображение, по которому рассчитывается яркости и определятся
     * целесообразность включения вспышки.
     */
    @SuppressLint("CheckResult")
    override fun analyze(data: BinaryImage) {
        if (params.isEnabled) {
            val currentTime = System.currentTimeMillis()
            // Analysis starts once the shorter delay has passed since the last change and
            // continues while a frame streak is in progress.
            if ((currentTime - lastTime >= min(params.delayToOff, params.delayToOn)) || frameCountForAnalysis > 0) {
                analysisTime = System.currentTimeMillis()
                frameCountForAnalysis++
                val haveLuma = data.size.let { maxLumaSize ->
                    val size = maxLumaSize.height * maxLumaSize.width

                    // A zero-area frame ends this call without a verdict.
                    if (size < 1) return

                    // With centering only the middle half of the buffer is averaged, e.g. size
                    // 307200 gives indices 76800 until 230400.
                    val from: Int = if (params.isUsingCentering) size / 4 else 0
                    val to: Int = if (params.isUsingCentering) size - size / 4 else size

                    // Mean brightness scaled to 0..1, compared with maxLumaToOnFlash.
                    data.data.average(from, to) / 255.0
                }
                val flashState =
                    if (haveLuma < params.maxLumaToOnFlash) AutoFlashState.TORCH
                    else AutoFlashState.OFF

                // A changed verdict restarts the streak, so only flashAnalysisFramesCount
                // identical verdicts in a row can switch.
                if (stateToAnalysis != null && (stateToAnalysis != flashState)) frameCountForAnalysis = 0

                stateToAnalysis = flashState

                val currentTimeForChanges = currentTime - lastTime
                // Besides the streak, the delay for the target state must have passed since the
                // last change.
                if (frameCountForAnalysis >= params.flashAnalysisFramesCount) {
                    if ((flashState == AutoFlashState.OFF
                        && currentTimeForChanges >= params.delayToOff)
                        || (flashState == AutoFlashState.TORCH
                        && currentTimeForChanges >= params.delayToOn)) {
                        frameCountForAnalysis = 0
                        onAutoFlashStateChanged(flashState)
                        // lastTime moves only when a change is reported.
                        lastTime = currentTime
                    }
                }
            }
        }
    }

    private fun ByteArray.average(from: Int, to: Int): Double {
        var result = 0.0;
        for (i in from until to) {
            // toUByte keeps bytes 128..255 from being read as negative.
            result += this[i].toUByte().toInt()
        }
        return result / (to - from)
    }
}

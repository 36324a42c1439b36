package ru.gardetra.sbis.design.cloud_view.content.audio

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Утилита сжатия осциллограммы аудиосообщения до количества столбцов, помещающихся во вью.
 */
interface WaveformDownscaleUtil {

    /**
     * Сжимает [waveform] до [size] значений.
     */
    fun downscale(waveform: ByteArray, size: Int): ByteArray

    /**
     * Поставщик [WaveformDownscaleUtil].
     */
    interface Provider : Feature {

        /** Утилита сжатия осциллограммы. */
        fun getWaveformDownscaleUtil(): WaveformDownscaleUtil
    }
}

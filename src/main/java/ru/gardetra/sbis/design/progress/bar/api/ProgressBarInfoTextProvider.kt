package ru.gardetra.sbis.design.progress.bar.api

import androidx.annotation.IntRange

/**
 * Провайдер текстовой информации о проценте заполнения индикатора.
 */
fun interface ProgressBarInfoTextProvider {

    /**
     * Получить текстовое поле для отображения на курсоре.
     *
     * @param progress процент заполнения индикатора.
     *
     * @return текстовое поле для курсора.
     */
    fun getInfoText(@IntRange(from = 0, to = 100) progress: Int): String
}

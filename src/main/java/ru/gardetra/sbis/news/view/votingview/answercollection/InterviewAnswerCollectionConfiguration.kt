package ru.gardetra.sbis.news.view.votingview.answercollection

import androidx.annotation.ColorInt

/**
 * Конфигурация вьюхи списка ответов опроса.
 *
 */
data class InterviewAnswerCollectionConfiguration(
    /** Отображать ли список респондентов под каждым вариантом */
    val showRespondentsBelow: Boolean = false,
    /** Минимизировать ли варианты ответа, ограничивая их описание двумя строками */
    var shortAnswers: Boolean = true,
    /** Цвет текста вариантов */
    @ColorInt
    val textColor: Int,
)

package ru.gardetra.sbis.design.cloud_view.model

import androidx.annotation.ColorInt

/**
 * Контент облака сообщения с текстом сервисного сообщения.
 *
 * @property text текст сервисного сообщения
 * @property textColor цвет текста
 */
data class ServiceCloudContent(
    val text: String,
    @ColorInt val textColor: Int
) : CloudContent

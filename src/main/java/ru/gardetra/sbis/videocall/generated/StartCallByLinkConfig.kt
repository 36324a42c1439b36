package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Объект конфигурации переданной ссылки
 */
@Keep
data class StartCallByLinkConfig(
    /**
     * ссылка
     */
    var link: String = ""
)

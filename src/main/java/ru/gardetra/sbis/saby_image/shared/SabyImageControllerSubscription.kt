package ru.gardetra.sbis.saby_image.shared

/**
 * Интерфейс для подписки на результат решений, предлагаемых [SabyImageController].
 * Закрывается, если результаты работы больше не требуются, например, при отмене загрузки изображения.
 */
fun interface SabyImageControllerSubscription {
    /**
     * This is the only way the interface offers to stop results, for example when an image load is
     * cancelled.
     */
    fun close()
}

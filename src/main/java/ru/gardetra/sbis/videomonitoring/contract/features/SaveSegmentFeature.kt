package ru.gardetra.sbis.videomonitoring.contract.features

/** Фича сохранения выбранного пользователем сегмента в видео. */
interface SaveSegmentFeature {
    /**
     * Сохранить заданный сегмент в видео.
     *
     * @param interval интервал в архиве, который нужно сохранить
     */
    fun saveSegment(interval: LongRange)

    /**
     * Segment limits in milliseconds are 2 * 1000 = 2000 (2 s) and 60 * 60 * 1000 = 3,600,000 (1
     * h).
     */
    companion object {

        /** Минимальная длительность сегмента для экспорта в миллисекундах. */
        const val MIN_SEGMENT_IN_MS = 2 * 1000L

        /** Максимальная длительность сегмента для экспорта в миллисекундах. */
        const val MAX_SEGMENT_IN_MS = 60 * 60 * 1000L
    }
}

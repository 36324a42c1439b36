package ru.gardetra.sbis.design.message_panel.decl.record

/**
 * Формат контейнера файла записи.
 *
 * @property value расширение файла.
 */
enum class MediaFileContainer(val value: String) {

    /** Аудио дорожка AAC с ADTS-заголовками. */
    AAC("aac"),

    /** Контейнер MPEG-4. */
    MP4("mp4");

    companion object {

        /**
         * Рекомендуемый формат для аудио ([isAudio] = true) или видео записи.
         */
        fun getRecommended(isAudio: Boolean): MediaFileContainer =
            if (isAudio) AAC else MP4
    }
}

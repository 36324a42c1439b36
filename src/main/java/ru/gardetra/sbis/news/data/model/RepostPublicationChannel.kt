package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.PublicationChannel

/**
 * Перечисление возможных контейнеров собственной публикации при репосте.
 *
 * @property controllerChannel значение контейнера репоста из [PublicationChannel].
 *
 * @see PublicationChannel
 */
enum class RepostPublicationChannel(val controllerChannel: PublicationChannel) {
    /**
     * The entry order is the stored value: fromValue matches by ordinal, so 0 is MY_WALL and 1 is
     * GROUP. Reordering changes how saved values are read.
     */
    MY_WALL(PublicationChannel.MY_WALL),
    GROUP(PublicationChannel.GROUP),
    CONTACT_FOLDER(PublicationChannel.CONTACT_FOLDER),
    PERSON(PublicationChannel.PERSON);


    companion object {
        /**
         * -1 matches no ordinal, so fromValue(NO_VALUE) returns null.
         */
        const val NO_VALUE = -1

        /**
         * Конвертация значения в [RepostPublicationChannel].
         *
         * @param value значение.
         */
        fun fromValue(value: Int?): RepostPublicationChannel? {
            RepostPublicationChannel.entries.forEach {
                if (it.ordinal == value) {
                    return it
                }
            }
            // A null, negative or too-large value also gives null.
            return null
        }
    }
}

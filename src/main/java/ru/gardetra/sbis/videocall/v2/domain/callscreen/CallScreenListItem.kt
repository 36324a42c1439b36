package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Элемент список участников (нет видео).
 */
sealed interface CallScreenListItem {

    /**
     * Участник.
     *
     * @param title заголовок.
     * @param photo фотография в ячейке.
     * @param isOnHold является ли встреча в ожидании.
     * @param status статус участника.
     */
    data class Participant(
        val title: String,
        val photo: CallScreenParticipantPhoto,
        val isOnHold: Boolean,
        val status: CallScreenParticipantStatus?,
    ) : CallScreenListItem

    /**
     * Встречи, которые находятся в состоянии онжидания.
     *
     * @param title заголовок.
     * @param photos фотографии в ячейке.
     */
    data class CallOnHold(
        val title: String,
        val photos: List<CallScreenParticipantPhoto>,
    ) : CallScreenListItem

    /**
     * Элемент счетчика, который находится в конце списка.
     *
     * @param count отображаемое значение в счетчике.
     */
    data class Counter(
        val count: Long,
    ) : CallScreenListItem
}

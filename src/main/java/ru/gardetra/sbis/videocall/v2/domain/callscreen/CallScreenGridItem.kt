package ru.gardetra.sbis.videocall.v2.domain.callscreen

import java.util.UUID

/**
 * Модель элемента сетки.
 */
sealed interface CallScreenGridItem {

    /**
     * Модель элемента сетки, который представляет участника во встрече.
     * видео которого не отображается на экране.
     *
     * @param participantId идентификатор участника.
     * @param participantName имя участника.
     * @param descriptionText описание.
     * @param gender пол.
     * @param photo фото.
     * @param shouldShowPersonActivity нужно ли показать анимацию активности участника.
     * @param status статус участника.
     * @param isOnHold является ли встреча в ожидании.
     */
    data class ParticipantWithoutVideo(
        val participantId: UUID,
        val participantName: String,
        val descriptionText: String,
        val gender: CallScreenParticipantGender,
        val photo: CallScreenParticipantPhoto,
        val shouldShowPersonActivity: Boolean,
        val status: CallScreenParticipantStatus?,
        val isOnHold: Boolean,
    ) : CallScreenGridItem {

    }

    /**
     * Модель элемента сетки, который представляет участника во встрече.
     * видео которого отображается на экране.
     *
     * @param participantId идентификатор участника.
     * @param participantName имя участника.
     * @param status статус участника.
     * @param videoTrackId идентификатор трека с видео трафиком участника (WebRTC).
     * @param videoContentMode режим работы видео.
     */
    data class ParticipantWithVideo(
        val participantId: UUID,
        val participantName: String,
        val status: CallScreenParticipantStatus,
        val videoTrackId: String,
        val videoContentMode: CallScreenVideoContentMode,
    ) : CallScreenGridItem {

    }

    /**
     * Модель встреч, которые находятся в состоянии удержания.
     *
     * @param title заголовок.
     * @param photos фотографии в ячейке.
     */
    data class CallOnHold(
        val title: String,
        val photos: List<CallScreenParticipantPhoto>,
    ) : CallScreenGridItem
}

package ru.gardetra.sbis.videocall.data.link

/** Результат парсинга ссылки на звонок. */
internal sealed interface VideoCallLink {

    /** Пользовательская ссылка вида `user/{person_id}`. */
    data class User(
        val personId: String,
        val videoEnabled: Boolean,
        val callUrl: String
    ) : VideoCallLink

    /** Ссылка на видеозвонок (комната, встреча с приглашением или ссылка без известного пути). */
    data class Video(
        val conversationId: String?,
        val inviteeId: String?,
        val biddenId: String?,
        val videoEnabled: Boolean,
        val callUrl: String
    ) : VideoCallLink

    /** Ссылка встречи. */
    data class Meeting(
        val conversationId: String,
        val meetingId: String?,
        val videoEnabled: Boolean,
        val callUrl: String
    ) : VideoCallLink

    /** Короткая ссылка `/go/...`, которую нужно дополнительно разрешить по `Location`. */
    data class Short(val callUrl: String) : VideoCallLink
}

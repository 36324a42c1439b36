package ru.gardetra.sbis.meeting.room_list.data

/** Вьюмодель родителя комнаты. */
data class ParentRoomVM(
    /** ID родителя. */
    val roomId: Long,

    /** Название. */
    val name: String,
) {
    /** Действие при клике. */
    var clickAction: (() -> Unit)? = null
}

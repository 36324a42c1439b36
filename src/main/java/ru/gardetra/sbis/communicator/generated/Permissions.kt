package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Права на чат */
@Keep
data class Permissions(
    var canAddParticipant: Boolean = false,
    var canChangeName: Boolean = false,
    var canChangePhoto: Boolean = false,
    var canChangeAvatar: Boolean = false,
    var canChangeNoticeType: Boolean = false,
    var canChangeChannelType: Boolean = false,
    var canChangeAdministrators: Boolean = false,
    var canCloseRestoreChat: Boolean = false,
    var canCloseChannel: Boolean = false
)

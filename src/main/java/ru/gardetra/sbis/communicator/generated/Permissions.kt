package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/** Права на чат */
@Keep
@Parcelize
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
) : Parcelable

package ru.gardetra.sbis.communicator.sbis_conversation.utils

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Выбранное в списке закреплённых сообщение, к которому нужно перейти в переписке.
 *
 * @property uuid идентификатор сообщения.
 * @property timestampSent время отправки сообщения.
 */
@Parcelize
internal data class PinnedMessageResult(val uuid: UUID, val timestampSent: Long) : Parcelable

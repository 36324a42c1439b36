package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.ReadStatusType
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.readStatusTypeList
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.isEqual

/**
 * Возвращает строку варианта фильтра статусов прочтения по порядковому номеру [MessageReadStatus].
 */
@StringRes
internal fun getReadStatusFilterStringRes(readStatusOrdinal: Int): Int =
    getReadStatusType(MessageReadStatus.values()[readStatusOrdinal]).textRes

/**
 * Возвращает [ReadStatusType], соответствующий статусу [status].
 */
internal fun getReadStatusType(status: MessageReadStatus): ReadStatusType =
    readStatusTypeList.first { it.isEqual(status) }

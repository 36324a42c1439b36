package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Элемент содержимого сообщения */
@Keep
@Parcelize
data class MessageContentItem(
    var itemType: MessageContentItemType = MessageContentItemType.TEXT,
    var text: String = "",
    var linkUrl: String? = null,
    var children: ArrayList<Int> = arrayListOf(),
    var attachment: AttachmentViewModel? = null,
    var quote: Quote? = null,
    var signature: Signature? = null,
    var serviceType: ServiceType? = null,
    var serviceMessage: ServiceMessage? = null,
    var serviceMessageGroup: ServiceMessageGroup? = null
) : Parcelable

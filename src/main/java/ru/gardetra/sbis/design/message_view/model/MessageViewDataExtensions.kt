package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData
import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadData

/**
 * Данные медиа файла находящиеся в сообщении.
 */
val MessageViewData.mediaMessageData: MediaMessageData?
    get() = (this as? MessageCloudViewData)?.audioViewData
        ?: (this as? VideoCloudViewData)?.videoViewData

/**
 * Данные треда, содержащиеся в сообщении.
 */
val MessageViewData.threadData: ThreadData?
    get() = (this as? ThreadViewData)?.threadData

/*
 * Handles message signing request pushes by adding its own on/off flag to the base-class display
 * checks.
 */
package ru.gardetra.sbis.communicator.push.handlers

import android.content.Context

import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.UnsubscribeFromSignMessages
import ru.gardetra.sbis.communicator.push.MessageSignRequestsContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Обработчик пушей запросов на подпись сообщений
 */
class SignRequestNotificationHandler(context: Context) : BaseMessageNotificationHandler(context) {
    private var needShowPush = true

    override val contentCategory: PushContentCategory
        get() = MessageSignRequestsContentCategory()

    override fun handelActions(messagesPushAction: MessagesPushAction) {
        // Every action other than UnsubscribeFromSignMessages switches pushes back on, including
        // unrelated action types.
        needShowPush = messagesPushAction !is UnsubscribeFromSignMessages
    }

    /**
     * The base rules still apply, including the global flag and the muted conversation.
     */
    override fun needToShow() = super.needToShow() && needShowPush

}

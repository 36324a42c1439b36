/*
 * A Feature that builds the mail push subscriber; the caller must supply both a Context and an
 * existing MessagesPushManager.
 */
package ru.gardetra.sbis.communicator.common.push

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber

interface MailPushSubscriberProvider: Feature {

    /**
     * Поставщик обработчика нотификаций о сообщениях в почте
     */
    fun getMailPushSubscriber(context: Context, messagesPushManager: MessagesPushManager): ComplexPushSubscriber
}

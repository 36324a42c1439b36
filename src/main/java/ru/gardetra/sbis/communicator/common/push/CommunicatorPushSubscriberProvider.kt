/*
 * Declares a plugin feature that builds the communicator's combined push subscriber from a
 * context, a messages push manager and a push intent helper.
 */
package ru.gardetra.sbis.communicator.common.push

import android.content.Context

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

interface CommunicatorPushSubscriberProvider : Feature {

    /**
     * Callers supply all three collaborators; how each is used is up to the implementation.
     */
    fun getCommunicatorPushSubscriber(
        context: Context,
        messagesPushManager: MessagesPushManager,
        pushIntentHelper: PushIntentHelper
    ): ComplexPushSubscriber

}

package ru.gardetra.sbis.communicator.di.quickreply

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Зависимости действий из push-уведомления, которые даёт плагин push-уведомлений о сообщениях.
 */
@Module
object QuickReplyModule {

    @Provides
    fun providePushCenter(): PushCenter = CommunicatorPushPlugin.pushCenter
}

/*
 * Supplies the component's scoped bindings: one SendMessageManagerImpl and one PushIntentHelper
 * per component instance, both built from the graph's Context. It also binds SendMessageUseCase to
 * the graph's SendMessageDependency.
 */
package ru.gardetra.sbis.communicator.send_message.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.communicator.send_message.contract.SendMessageDependency
import ru.gardetra.sbis.communicator.send_message.manager.SendMessageManagerImpl
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

@Module
class SendMessageModule {

    @Provides
    @SendMessageScope
    internal fun provideSendMessagesManager(context: Context): SendMessageManager =
        SendMessageManagerImpl(context)

    @Provides
    @SendMessageScope
    internal fun providePushIntentHelper(context: Context): PushIntentHelper =
        PushIntentHelper(context)

    /**
     * Returns the same object rather than wrapping it, so use-case injections reach the dependency
     * instance itself.
     */
    @Provides
    @SendMessageScope
    internal fun provideSendMessageUseCase(dependency: SendMessageDependency): SendMessageUseCase = dependency
}

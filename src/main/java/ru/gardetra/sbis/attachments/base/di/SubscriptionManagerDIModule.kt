/*
 * Builds a subscriber for event manager service events from the Android Context and wraps it in a
 * SubscriptionManager, so whoever injects SubscriptionManager gets the
 * DefaultEventManagerServiceSubscriber implementation.
 */
package ru.gardetra.sbis.attachments.base.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * DI модуль, предоставляющий [SubscriptionManager] и [EventManagerServiceSubscriber].
 */
@Module
class SubscriptionManagerDIModule {
    @Provides
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber {
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Both providers are unscoped, so each SubscriptionManager request makes Dagger build a fresh
     * subscriber for it.
     */
    @Provides
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(subscriber)
    }
}

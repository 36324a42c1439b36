/*
 * Supplies a SubscriptionManager to the Dagger graph in two steps: an Android Context is wrapped
 * in a DefaultEventManagerServiceSubscriber, which is then handed to the SubscriptionManager
 * constructor. Neither provider is scoped, so each injection gets new instances.
 */
package ru.gardetra.sbis.message_panel.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Даггер модуль для предоставления экземпляра [SubscriptionManager].
 */
@Module
class SubscriptionManagerDIModule {
    /**
     * The Context must be bound by another module in the same component.
     */
    @Provides
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Dagger fills the subscriber from eventManagerServiceSubscriber above, the only binding for
     * that type here.
     */
    @Provides
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)
}

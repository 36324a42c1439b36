/*
 * Supplies the motivation component's own bindings, beyond those from its dependencies, and builds
 * most of them from the injected Context. Bindings marked with the motivation scope are created
 * once per component and shared. The others are built anew for each injection. The subscription
 * manager is built on the event subscriber binding, so both come from this module.
 */
package ru.gardetra.sbis.motivation.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.motivation.contract.MotivationFeatureImpl
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature

/** Ключ для вызова реализации внедрения на планшете */
const val IS_TABLET = "isTablet"

/**
 * Модуль для внедрения реализаций
 */
@Module
class MotivationModule {

    /**
     * Scoped, so every injection within one component gets the same command runner.
     */
    @Provides
    @MotivationScope
    fun provideCommandRunner() = BaseCommandRunner<Lifecycle>()

    /**
     * Unscoped, so each request builds a new subscriber.
     */
    @Provides
    fun provideEventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber = DefaultEventManagerServiceSubscriber(context)

    /**
     * Wraps the subscriber supplied by the binding above, so a fresh pair is built each time.
     */
    @Provides
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager = SubscriptionManager(subscriber)

    @Provides
    @MotivationScope
    fun provideFeature(context: Context): MotivationFeature = MotivationFeatureImpl(context)

    /**
     * The IS_TABLET qualifier keeps this Boolean apart from other Boolean bindings, and the scope
     * means it is computed once per component.
     */
    @Provides
    @[Named(IS_TABLET) MotivationScope]
    /**
     * Goes through applicationContext, so an Activity context still yields the Application that
     * DeviceConfigurationInfo takes.
     */
    fun provideIsTablet(context: Context): Boolean = DeviceConfigurationInfo(context.applicationContext as Application).isTablet

    /**
     * One Storage per component, so all consumers share the same settings state.
     */
    @Provides
    @MotivationScope
    fun provideStorage(context: Context): Storage {
        return Storage(context)
    }

    /**
     * Resources follow the Context the component holds.
     */
    @Provides
    fun provideResources(context: Context): Resources = context.resources
}

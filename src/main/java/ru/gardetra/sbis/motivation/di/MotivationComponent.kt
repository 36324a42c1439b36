package ru.gardetra.sbis.motivation.di

import android.content.Context
import android.content.res.Resources
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Component модуля motivation_impl
 *
 * @property context       контекст конкретного Activity
 * @property scrollHelper  интерактор утилит скролла
 * @property resources     стандартные ресурсы в контексте конкретного activity
 */
@[Component(
    dependencies = [CommonSingletonComponent::class, MotivationDependency::class],
    modules = [MotivationModule::class]
)]
/**
 * Bindings marked with this scope in MotivationModule (command runner, feature, tablet flag,
 * storage) are created once per component instance and then reused.
 */
@MotivationScope
interface MotivationComponent {

    /** Интерактор для взаимодействия с шиной событий */
    fun bus(): RxBus

    /** Интерактор для подписки на события server-push-api */
    fun eventManagerServiceSubscriber(): EventManagerServiceSubscriber

    /** Интерактор для реализации подписки на события server-push-api */
    fun subscriptionManager(): SubscriptionManager

    /** Контекст конкретного Activity */
    fun context(): Context

    /** Интерактор зависимости от модуля motivation */
    val dependency: MotivationDependency

    /** Стандартные ресурсы в контексте конкретного activity */
    fun resource(): Resources

    /** Интерактор утилит скролла */
    val scrollHelper: ScrollHelper

    /** Фича модуля motivation_impl */
    fun motivationFeature(): MotivationFeature

    /** Флаг, указывающий, запущено ли сейчас на планшете */
    @[Named(IS_TABLET)]
    fun isTablet(): Boolean

    /** Хранилище состояния тех или иных настроек модуля [Storage] */
    fun storage(): Storage

    /**
     * MotivationModule does not provide DeviceUtils, so Dagger must take it from one of the
     * dependency components.
     */
    val deviceUtils: DeviceUtils

    /**
     * NetworkUtils also has no binding in MotivationModule and is taken from a dependency
     * component.
     */
    fun provideNetworkUtils(): NetworkUtils

    /**
     * Both dependency components must be passed in. The generated
     * DaggerMotivationComponent.factory() is what MotivationSingletonComponentInitializer calls.
     */
    @dagger.Component.Factory
    interface Factory {
        fun create(
            component: CommonSingletonComponent,
            dependency: MotivationDependency
        ): MotivationComponent
    }

    /** Контекст с применённой темой */
    fun themedContext(): SbisThemedContext
}

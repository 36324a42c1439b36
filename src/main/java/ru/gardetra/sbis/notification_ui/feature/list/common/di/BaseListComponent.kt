package ru.gardetra.sbis.notification_ui.feature.list.common.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import javax.inject.Named

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListController
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView

/**
 * Компонент списка уведомлений и его наследников.
 */
@Component(
    dependencies = [
        NotificationSingletonComponent::class,
        MapperFactoryComponent::class
    ],
    modules = [
        BaseListModule::class
    ]
)
/**
 * Every provider in BaseListModule carries this scope, so one built component holds a single
 * instance of each. The controller and the router returned by getActionRouter therefore share the
 * same objects.
 */
@BaseListScope
internal interface BaseListComponent {

    /** Компонент для внедрения зависимостей. */
    fun injector(): Injector

    /** Обработчик действий со списком. */
    fun getActionRouter(): NotificationActionRouter

    /**
     * Both Boolean arguments have the same type and are told apart only by their Named qualifiers.
     * Any injection site must use the matching constant, because an unqualified Boolean has no
     * binding in this component.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента.
         * @param viewConfiguration конфигурация view уведомления.
         * @param filter фильтр списка
         * @param fullWidthMode режим расширения для списка уведомлений
         * @param supportEmptyState true если поддерживается пустое состояние, false в ином случае
         * @param component родительский компонент.
         * @param mapperFactoryComponent родительский компонент.
         */
        fun create(
            @BindsInstance viewConfiguration: NotificationListViewConfiguration,
            @BindsInstance filter: ListFilter,
            @BindsInstance viewFactory: (View) -> BaseListView,
            @BindsInstance adapterFactory: AdapterFactory,
            @BindsInstance @Named(NOTIFICATION_FULL_WIDTH_MODE) fullWidthMode: Boolean,
            @BindsInstance @Named(NOTIFICATION_SUPPORT_EMPTY_STATE) supportEmptyState: Boolean,
            component: NotificationSingletonComponent,
            mapperFactoryComponent: MapperFactoryComponent
        ): BaseListComponent
    }

    /** Вспомогательный интерфейс внедрения зависимостей. */
    @AssistedFactory
    interface Injector {

        /** Создание [BaseListController]. */
        fun inject(fragment: BaseFragment): BaseListController
    }
}

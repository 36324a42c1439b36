/*
 * A per-screen Dagger component that wires the notification list, with NotificationListScope
 * objects living exactly as long as one component instance. Its factory binds the view
 * configuration, an optional scroll helper and the full-width flag. It draws the remaining inputs
 * from NotificationSingletonComponent and MapperFactoryComponent. The presenter is the only thing
 * it exposes, and NotificationListModule builds it.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract

/**
 * Интерфейс для реализации паттерна даггер-компонента, который разрешает
 * зависимости списка нотификаций.
 */
@Component(
    dependencies = [
        NotificationSingletonComponent::class,
        MapperFactoryComponent::class
    ],
    modules = [NotificationListModule::class]
)
@NotificationListScope
internal interface NotificationListComponent {

    val presenter: NotificationListContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance viewConfiguration: NotificationListViewConfiguration,
            @BindsInstance @Named("NOTIFICATION_SCROLL_HELPER") scrollHelper: ScrollHelper?,
            @BindsInstance @Named("NOTIFICATION_FULL_WIDTH_MODE") fullWidthMode: Boolean,
            component: NotificationSingletonComponent,
            mapperFactoryComponent: MapperFactoryComponent
        ): NotificationListComponent
    }
}

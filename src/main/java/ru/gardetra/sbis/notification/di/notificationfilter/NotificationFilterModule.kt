/*
 * Supplies the notification filter's options interactor. The interactor combines the filter
 * controller provider with a mapper built from the themed context that
 * NotificationFilterComponent's factory binds.
 */
package ru.gardetra.sbis.notification.di.notificationfilter

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.notification.ui.notificationfilter.NotificationFilterInteractorImpl
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapperImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль для фильтра сообщений и уведомлений
 *
 */
@Module
internal class NotificationFilterModule {

    /**
     * NotificationFilterComponent.getInteractor returns this binding. The controller provider is
     * not provided in this module and comes from outside it.
     */
    @NotificationFilterScope
    @Provides
    internal fun provideFilterInteractor(
        controller: DependencyProvider<NotificationsFilterController>,
        filterMapper: NotificationFilterMapper
    ): MutableOptionsInteractor<CheckableBottomSheetOption> {
        return NotificationFilterInteractorImpl(controller, filterMapper)
    }

    /**
     * The mapper depends only on the themed context bound through the component factory.
     */
    @NotificationFilterScope
    @Provides
    internal fun provideFilterMapper(context: SbisThemedContext): NotificationFilterMapper {
        return NotificationFilterMapperImpl(context)
    }
}

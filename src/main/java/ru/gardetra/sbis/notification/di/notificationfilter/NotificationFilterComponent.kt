package ru.gardetra.sbis.notification.di.notificationfilter

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент фильтра сообщений и уведомлений
 *
 */
@NotificationFilterScope
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [NotificationFilterModule::class]
)
/**
 * The component depends on NotificationSingletonComponent, so the filter controller provider must
 * be exposed there. Only the themed context is bound per instance through the factory.
 */
interface NotificationFilterComponent {

    /**
     * Фабрика фильтра сообщений и уведомлений
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание фильтра сообщений и уведомлений
         *
         * @param notificationSingletonComponent синглетон
         * @param context                        тема
         *
         * @return              фильтра сообщений и уведомлений
         */
        fun create(
            notificationSingletonComponent: NotificationSingletonComponent,
            @BindsInstance context: SbisThemedContext
        ): NotificationFilterComponent

    }

    /**
     * Получения интерактора для опций фильтра
     *
     * @return интерактор для опций фильтра
     */
    fun getInteractor(): MutableOptionsInteractor<CheckableBottomSheetOption>
}

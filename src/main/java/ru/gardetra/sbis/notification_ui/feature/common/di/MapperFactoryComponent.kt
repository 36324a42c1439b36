package ru.gardetra.sbis.notification_ui.feature.common.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory

/** DI компонент для получения [NotificationMapperFactory] */
@MapperFactoryScope
@Component(
    modules = [MapperFactoryModule::class],
    dependencies = [NotificationSingletonComponent::class],
)
/**
 * Each create call builds its own scope with separate mapper factories and view pools. isListMode
 * feeds every on-screen limit in MapperFactoryModule. Context and other shared dependencies not
 * provided by the module come from NotificationSingletonComponent.
 */
internal interface MapperFactoryComponent {

    /**
     * Получение [NotificationMapperFactory].
     */
    fun getMapperFactory(): NotificationMapperFactory


    /**
     * Фабрика по созданию [MapperFactoryComponent]
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать экземпляр [MapperFactoryComponent].
         *
         * @param isListMode Флаг, определяющий режим работы фабрики. Если фабрика будет рабоать в режиме листа,
         * значение параметра должно быть равно true, если в режиме карточки — false.
         *
         * @param component Компонент, который живет всё время существования приложения.
         */
        fun create(
            @BindsInstance @Named("LIST_MODE") isListMode: Boolean,
            component: NotificationSingletonComponent,
        ): MapperFactoryComponent

    }

}

package ru.gardetra.sbis.notification.di.tendercard;

import androidx.annotation.NonNull;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/***
 * Dagger инжектор, обеспечивающий зависимости для контекста просмотра тендера
 *
 */
@TenderScope
@Component(
        modules = TenderModule.class,
        dependencies = NotificationSingletonComponent.class
)
public interface TenderComponent extends TenderBaseComponent {

    /**
     * Строитель Dagger инжектора
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставляет uuid отображаемого уведомления.
         *
         * @param value uuid отображаемого уведомления.
         */
        @BindsInstance
        Builder contentUuid(@Named("ContentUuid") NotificationUUID value);

        /**
         * Добавляет сущность, от которой зависят все остальные.
         *
         * @param value сущность.
         */
        Builder notificationSingletonComponent(NotificationSingletonComponent value);

        /**
         * Предоставляет {@link ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext}.
         *
         * @param value {@link ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext}.
         */
        @BindsInstance
        Builder themeContext(@NonNull SbisThemedContext value);

        /**
         * Собирает Dagger инжектор.
         */
        TenderComponent build();
    }

}

package ru.gardetra.sbis.notification.di.notificationcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Компонент для DI экрана карточки уведомления.
 */
@NotificationCardScope
@Component(dependencies = NotificationSingletonComponent.class,
        modules = NotificationCardModule.class)
public interface NotificationCardComponent {

    /**
     * Получить презентер экрана карточки уведомления.
     */
    NotificationCardContract.Presenter getPresenter();

    /**
     * Билдер для компонента NotificationCardComponent.
     */
    @Component.Builder
    interface Builder {

        /**
         * Метод для создания компонента, возвращающий реализацию NotificationCardComponent.
         */
        NotificationCardComponent build();

        /**
         * Привязка компонента к родительскому NotificationSingletonComponent.
         *
         * @see NotificationSingletonComponent
         */
        Builder notificationSingletonComponent(NotificationSingletonComponent singletonComponent);

        /**
         * Привязать UUID отображаемого уведомления.
         *
         * @param uuid UUID уведомления.
         * @see NotificationUUID
         */
        @BindsInstance
        Builder notificationUuid(@Named("NotificationUuid") NotificationUUID uuid);

        /**
         * Указать, показывается ли уведомление как приоритетное.
         *
         * @param value показывается ли уведомление как приоритетное.
         */
        @BindsInstance
        Builder asPriority(@Named("NotificationPriority") boolean value);

        /**
         * Присоединить контекст темы.
         *
         * @param context контекст темы.
         */
        @BindsInstance
        Builder themedContext(@NonNull SbisThemedContext context);

        /**
         * Указать объект карточки, если он уже доступен.
         * @param notification      Объект уведомления.
         */
        @BindsInstance
        Builder notification(@Nullable Notification notification);
    }
}

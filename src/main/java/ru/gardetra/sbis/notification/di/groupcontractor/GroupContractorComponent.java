package ru.gardetra.sbis.notification.di.groupcontractor;

import androidx.annotation.NonNull;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Компонент DI для карточки группы событий-контрагентов.
 */
@GroupContractorScope
@Component(modules = { GroupContractorModule.class }, dependencies = { NotificationSingletonComponent.class })
public interface GroupContractorComponent {

    /**
     * Получение реализации презентера.
     */
    GroupContractorCardContract.Presenter getGroupContractorCardPresenter();

    /**
     * Конструктор компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Установка идентификатора контрагента.
         */
        @BindsInstance Builder contractorUuid(@Named(GroupContractorModule.CONTRACTOR_UUID) NotificationUUID contractorUuid);

        /**
         * Установка контекста темизации.
         */
        @BindsInstance Builder themeContext(@NonNull SbisThemedContext themeContext);

        /**
         * Установка зависимости.
         */
        Builder notificationSingletonComponent(NotificationSingletonComponent container);


        /**
         * Создание компонента c учетом установленных параметров.
         */
        GroupContractorComponent build();
    }
}

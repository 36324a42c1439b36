package ru.gardetra.sbis.notification.di.groupcontractor;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.command.GroupContractorReadCommand;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.contractor.GroupContractorMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Модуль для отображения архинотификаций по группам событий.
 */
@Module
public class GroupContractorModule {

    /**
     * Qualifier value used by both Builder.contractorUuid and providePresenter. Both sides must
     * refer to this constant so the bound UUID reaches the presenter and stays distinct from any
     * unqualified NotificationUUID binding.
     */
    public static final String CONTRACTOR_UUID = "group_contractor_event_uuid";

    /**
     * Поставщик реализации презентера.
     *
     * @param contractorUuid  идентификатор контрагента.
     * @param readCommand     команда чтения списка.
     * @param errorHandler    обработчик ошибок.
     * @param subscriptionManager менеджер подписок.
     * @return - реализация презентера для показа списка.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    GroupContractorCardContract.Presenter providePresenter(@Named(CONTRACTOR_UUID) @NonNull NotificationUUID contractorUuid,
                                                  @NonNull BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> readCommand,
                                                  @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
                                                  @NonNull SubscriptionManager subscriptionManager) {
        // The constructor takes subscriptionManager before errorHandler, the reverse of the
        // parameter order here. Keep that in mind when changing either signature.
        return new GroupContractorCardPresenterImpl(contractorUuid, readCommand, subscriptionManager, errorHandler);
    }

    /**
     * Поставщик команды чтения карточки.
     *
     * @param repository репозиторий, предоставляющий объекты с данными.
     * @param mapper последовательный маппер моделей данных.
     * @return экземпляр {@link BaseReadCommand}.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> provideReadCommand(
            @NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> mapper,
                  @NonNull DependencyProvider<NotificationsController> notificationController
    ) {
        // The controller is passed alongside the repository that already wraps it. Both come from
        // the same parent-component binding.
        return new GroupContractorReadCommand(repository, mapper, notificationController);
    }

    /**
     * Поставщик репозитория.
     *
     * @return реализация репозитория.
     */
    @Provides
    @GroupContractorScope
    public @NonNull BaseCRUDRepository<Notification, NotificationUUID> provideRepository(@NonNull DependencyProvider<NotificationsController> notificationController) {
        // Scoped to GroupContractorScope, so it is created once per component. The read command
        // and any other consumer share this repository.
        return new ContractorRepositoryImpl(notificationController);
    }

    /**
     * Получить маппер моделей данных.
     *
     * @param themeContext контекст темизации.
     * @return маппер.
     */
    @Provides
    @GroupContractorScope
    public @NonNull BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> provideMapper(
            @NonNull SbisThemedContext themeContext,
            @NonNull ContractorTenderDataMapper contractorTenderMapper) {
        // contractorTenderMapper is the scoped instance from provideTenderMapper, so the card
        // mapper and any other consumer in this component share it.
        return new GroupContractorMapper(themeContext, contractorTenderMapper);
    }

    /**
     * Поставщик обработчика ошибок.
     *
     * @return реализация обработчика ошибок для заглушки.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    ErrorHandler<SimpleInformationView.Content> provideErrorHandler(@NonNull SbisThemedContext themeContext) {
        // Needs only the theme context. One handler exists per component.
        return new NotificationStubErrorHandler(themeContext);
    }

    /**
     * Поставщик подписчика на эвенты.
     *
     * @param serviceSubscriptionFactory фабрика подписчиков на сервисы.
     * @return подписчик на эвенты.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull ServiceSubscriptionFactory serviceSubscriptionFactory) {
        // The subscriber is scoped, so the subscription manager below always wraps this same
        // instance for the component's lifetime.
        return new EventServiceSubscriber(serviceSubscriptionFactory);
    }

    /**
     * Поставщик менеджера подписок.
     *
     * @param eventManagerServiceSubscriber подписчик на эвенты.
     * @return менеджер подписок.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber eventManagerServiceSubscriber) {
        return new SubscriptionManager(eventManagerServiceSubscriber);
    }

    /**
     * Маппер для плашки "торги" в группе событий-контрагентов.
     *
     * @param tenderMapperFactory фабрика маппера торгов.
     * @param themeContext  контекст темизации.
     * @return маппер.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    ContractorTenderDataMapper provideTenderMapper(@NonNull TenderMapperFactory tenderMapperFactory,
                                                   @NonNull SbisThemedContext themeContext) {
        // tenderMapperFactory is the scoped one from provideTenderMapperFactory, built with the
        // same theme context passed here.
        return new ContractorTenderDataMapper(tenderMapperFactory, themeContext);
    }

    /**
     * Фабрика маппера торгов для контентов списка.
     *
     * @param themeContext контекст темизации.
     * @return фабрика конкретного маппера.
     */
    @Provides
    @GroupContractorScope
    public @NonNull
    TenderMapperFactory provideTenderMapperFactory(@NonNull SbisThemedContext themeContext) {
        // The flag is fixed to false for this component. Callers cannot change it through the
        // builder.
        return new TenderMapperFactory(themeContext, false);
    }
}

package ru.gardetra.sbis.notification.di.tendercard;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Dagger модуль, обеспечивающий зависимости контекста просмотра тендеров.
 */
@Module
public class TenderBaseModule {

    /**
     * Предоставляет обработчик ошибок.
     *
     * @param context Тема приложения.
     * @return {@link ErrorHandler}
     */
    @Provides
    @TenderScope
    @NonNull
    public ErrorHandler<SimpleInformationView.Content> provideErrorHandler(@NonNull SbisThemedContext context) {
        // Within one component the handler is tied to the themed context passed to the builder, so
        // error stubs follow that theme.
        return new NotificationStubErrorHandler(context);
    }

    /**
     * Предоставляет обработчик подписки на сервисный менеджер сообщений.
     *
     * @param factory Фабрика подписчиков.
     * @return {@link EventManagerServiceSubscriber}
     */
    @Provides
    @TenderScope
    @NonNull
    public EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull ServiceSubscriptionFactory factory) {
        // Scoped, so the subscription manager and any other consumer in the same component share
        // this one subscriber.
        return new EventServiceSubscriber(factory);
    }

    /**
     * Предоставляет реализацию {@link io.reactivex.functions.Function} для конвертации полученных данных в {@link NotificationCardVM}.
     *
     * @param context           Тема приложения.
     * @param mapperFactory     Фабрика маппера карточки тендера.
     * @param notificationModel Зависимости модуля уведомлений.
     * @return {@link io.reactivex.functions.Function}
     */
    @Provides
    @TenderScope
    @NonNull
    public Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
            @NonNull SbisThemedContext context,
            @NonNull TenderMapperFactory mapperFactory,
            @NonNull NotificationDependency notificationModel) {
        // Receives the same themed context as the scoped mapper factory, so the mapper and its
        // factory always render with one theme.
        return new TenderDataMapper(context, mapperFactory, notificationModel);
    }

    /**
     * Supplies the tender mapper factory for this scope; every card built here passes true as the
     * second constructor argument.
     */
    @Provides
    @TenderScope
    @NonNull
    public TenderMapperFactory provideMapperFactory(@NonNull SbisThemedContext context) {
        return new TenderMapperFactory(context, true);
    }

    /**
     * Предоставляет управлятор подписок.
     *
     * @param serviceSubscriber Обработчик подписки на сервисные события.
     * @return {@link SubscriptionManager}
     */
    @Provides
    @TenderScope
    @NonNull
    public SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber serviceSubscriber) {
        // Wraps the scoped subscriber, so within one component the manager and the subscriber stay
        // paired one to one.
        return new SubscriptionManager(serviceSubscriber);
    }
}

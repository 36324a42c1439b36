/*
 * Supplies the ListRepository for the base list scope by combining four inputs in BaseListModule:
 * a NotificationListRepository, a NotificationEventManager, a NotificationListMapper and a
 * NotificationSingleMapper. get() pulls one value from each provider and passes them in that order
 * to the static provideListRepository. That method calls the module and null-checks the repository
 * it returns. No state is kept between calls beyond the module and the four providers.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListMapper;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideListRepositoryFactory implements Factory<ListRepository> {
    private final BaseListModule module;

    /**
     * Each Provider field is read only inside get(), so the objects behind it may be created
     * lazily by the graph.
     */
    private final Provider<NotificationListRepository> repositoryProvider;

    private final Provider<NotificationEventManager> eventManagerProvider;

    private final Provider<NotificationListMapper> mapperProvider;

    private final Provider<NotificationSingleMapper> singleMapperProvider;

    public BaseListModule_ProvideListRepositoryFactory(BaseListModule module,
            Provider<NotificationListRepository> repositoryProvider,
            Provider<NotificationEventManager> eventManagerProvider,
            Provider<NotificationListMapper> mapperProvider,
            Provider<NotificationSingleMapper> singleMapperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.mapperProvider = mapperProvider;
        this.singleMapperProvider = singleMapperProvider;
    }

    /**
     * Providers are called in the order repository, event manager, list mapper, single mapper. A
     * failure in an earlier one means the later ones are not asked and the module is not called.
     */
    @Override
    public ListRepository get() {
        return provideListRepository(module, repositoryProvider.get(), eventManagerProvider.get(), mapperProvider.get(), singleMapperProvider.get());
    }

    /**
     * Takes the same five arguments as the constructor and only forwards them; it does no checking
     * of its own.
     */
    public static BaseListModule_ProvideListRepositoryFactory create(BaseListModule module,
            Provider<NotificationListRepository> repositoryProvider,
            Provider<NotificationEventManager> eventManagerProvider,
            Provider<NotificationListMapper> mapperProvider,
            Provider<NotificationSingleMapper> singleMapperProvider) {
        return new BaseListModule_ProvideListRepositoryFactory(module, repositoryProvider, eventManagerProvider, mapperProvider, singleMapperProvider);
    }

    /**
     * The argument order must match the module method's parameter order, because the two mappers
     * and the other inputs are passed by position. A null result throws NullPointerException.
     */
    public static ListRepository provideListRepository(BaseListModule instance,
            NotificationListRepository repository, NotificationEventManager eventManager,
            NotificationListMapper mapper, NotificationSingleMapper singleMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideListRepository(repository, eventManager, mapper, singleMapper));
    }
}

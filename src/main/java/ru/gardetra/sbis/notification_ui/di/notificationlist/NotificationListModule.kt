/*
 * Builds the notification list presenter and everything it needs inside NotificationListScope, so
 * collaborators shared by several providers are single instances per list component. Inputs come
 * from the factory-bound view configuration, scroll helper and full-width flag, and from
 * NotificationSingletonComponent's exposed objects. NotificationMapperFactory comes from
 * MapperFactoryComponent, since nothing here or in the singleton component provides it. Data flows
 * from the repository through the list and single mappers into the list and read commands. User
 * actions go through the router, the optional fragment factory and the action helper.
 * providePresenter is the final point where all of these meet.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.NotificationListResult
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager
import ru.gardetra.sbis.notification_ui.data.command.NotificationFilterCommand
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommand
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommandImpl
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractorImpl
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationListMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationMapperViewPoolManager
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListPresenterImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль, который разрешает зависимости списка нотификаций.
 */
@Module
internal class NotificationListModule {

    /**
     * The UI filter starts from the types filter carried by the view configuration passed to the
     * factory.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationListFilter(configuration: NotificationListViewConfiguration): NotificationListUiFilter {
        return NotificationListUiFilter(configuration.typesFilter)
    }

    /**
     * It re-exposes the dependency's mass action helper so the presenter can inject it by type.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationMassActionHelper(dependency: NotificationDependency): NotificationMassActionHelper {
        return dependency.massActionHelper
    }

    /**
     * The scoped pool manager is created from the themed context and mapper factory. The same
     * instance goes to the list mapper and to the presenter.
     */
    @NotificationListScope
    @Provides
    fun provideViewPoolManager(
        context: SbisThemedContext,
        factory: NotificationMapperFactory
    ): NotificationViewPoolManager {
        return NotificationMapperViewPoolManager(context, factory)
    }

    /**
     * It turns a NotificationListResult page into a PagedListResult of binding items, using the
     * shared pool manager.
     */
    @NotificationListScope
    @Provides
    fun provideListMapper(
        factory: NotificationMapperFactory,
        viewPoolManager: NotificationViewPoolManager
    ): NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>> {
        return NotificationListMapper(factory, viewPoolManager)
    }

    /**
     * It wraps NotificationSingleMapper in a lambda-based NotificationMapper with a non-null item
     * type. The single mapper is created once per scope and captured by the lambda.
     */
    @NotificationListScope
    @Provides
    fun provideSingleNotificationMapper(
        factory: NotificationMapperFactory
    ): NotificationMapper<Notification, UniversalBindingItem> {
        val mapper = NotificationSingleMapper(factory, false)
        // A notification that no item mapper handles gives null, and the cast then fails the read.
        return NotificationMapper { mapper.map(it) as UniversalBindingItem }
    }

    /**
     * It reads from the dependency's repository and maps each Notification through the single
     * mapper above, so any failure in that mapping surfaces here.
     */
    @NotificationListScope
    @Provides
    fun provideReadCommand(
        dependency: NotificationDependency,
        mapper: NotificationMapper<Notification, UniversalBindingItem>
    ): BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> {
        return BaseReadCommand(dependency.notificationRepository) { mapper.map(it) }
    }

    /**
     * The router takes the shared update helper and a lambda that yields the list's child
     * container id.
     */
    @NotificationListScope
    @Provides
    fun provideRouter(asyncUpdateHelper: NotificationAsyncUpdateHelper): NotificationActionRouter {
        return NotificationActionRouter(
            asyncUpdateHelper
        ) { R.id.notification_ui_list_child_container }
    }

    /**
     * The tablet check runs once, when the component creates the helper, and the result is fixed
     * for that component's lifetime.
     */
    @NotificationListScope
    @Provides
    fun provideSelectionHelper(context: Context): SelectionHelper<UniversalBindingItem> {
        val isTablet = DeviceConfigurationUtils.isTablet(context)
        return SelectionHelper(isTablet)
    }

    @NotificationListScope
    @Provides
    fun provideTenderMapperFactory(context: SbisThemedContext): TenderMapperFactory {
        return TenderMapperFactory(context)
    }

    /**
     * Filter menu items are built with the themed context, and the presenter receives the result.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationFilterMapper(context: SbisThemedContext): NotificationFilterMapper {
        return NotificationFilterMapper(context)
    }

    /**
     * Read option items are likewise built from the themed context for the presenter.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationReadOptionMapper(context: SbisThemedContext): NotificationReadOptionMapper {
        return NotificationReadOptionMapper(context)
    }

    /**
     * Reads filters from the dependency's filter repository.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationFilterCommand(dependency: NotificationDependency): NotificationFilterCommand {
        return NotificationFilterCommand(dependency.filterRepository)
    }

    /**
     * fragmentFactory is null in full-width mode (see provideNotificationFragmentActionFactory).
     * The router is the same scoped instance the presenter gets. isTablet is evaluated once for
     * this component.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationActionHelper(
        router: NotificationActionRouter,
        fragmentFactory: NotificationFragmentActionFactory?,
        dependency: NotificationDependency,
        configuration: NotificationListViewConfiguration,
        @Named("NOTIFICATION_FULL_WIDTH_MODE") fullWidthMode: Boolean,
        context: Context
    ): NotificationActionHelper {
        val isTabletDevice = DeviceConfigurationUtils.isTablet(context)
        return NotificationActionHelper(
            router,
            configuration,
            isTabletDevice,
            dependency.actionHandlers,
            fullWidthMode,
            fragmentFactory
        )
    }

    /**
     * Actions on list items go directly to the dependency's notification repository.
     */
    @NotificationListScope
    @Provides
    fun provideActionInteractor(dependency: NotificationDependency): NotificationListActionInteractor {
        return NotificationListActionInteractorImpl(dependency.notificationRepository)
    }

    /**
     * Error texts are resolved through the StringProvider exposed by the singleton component.
     */
    @NotificationListScope
    @Provides
    fun provideErrorMessageProvider(stringProvider: StringProvider): NotificationListErrorMessageProvider {
        return NotificationListErrorMessageProvider(stringProvider)
    }

    /**
     * Combines the repository with the list mapper, so pages come back already mapped to binding
     * items.
     */
    @NotificationListScope
    @Provides
    fun provideListCommand(
        dependency: NotificationDependency,
        mapper: NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>
    ): NotificationListCommand {
        return NotificationListCommandImpl(dependency.notificationRepository, mapper)
    }

    /**
     * A factory exists only when fullWidthMode is false. With fullWidthMode = true the result is
     * null, and NotificationActionHelper receives null for it. The nullable return type requires
     * every injection site to be nullable too.
     */
    @NotificationListScope
    @Provides
    fun provideNotificationFragmentActionFactory(
        context: Context,
        feature: NotificationFeature,
        dependency: NotificationDependency,
        updateHelper: NotificationAsyncUpdateHelper,
        @Named("NOTIFICATION_FULL_WIDTH_MODE") fullWidthMode: Boolean
    ): NotificationFragmentActionFactory? {
        return if (!fullWidthMode) {
            NotificationFragmentActionFactory(context, feature, dependency, updateHelper)
        } else null
    }

    /**
     * NotificationListPresenterImpl takes 21 positional arguments. The order follows the
     * constructor, not this parameter list; for example, readFilterCommand goes in seventh. Three
     * arguments (reportingEventProvider, customStubProvider, typesSettingsRepository) are read
     * directly from dependency.
     */
    @NotificationListScope
    @Provides
    fun providePresenter(
        listCommand: NotificationListCommand,
        listUiFilter: NotificationListUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        errorMessageProvider: NotificationListErrorMessageProvider,
        @Named("NOTIFICATION_SCROLL_HELPER") scrollHelper: ScrollHelper?,
        actionHelper: NotificationActionHelper,
        asyncUpdateHelper: NotificationAsyncUpdateHelper,
        actionInteractor: NotificationListActionInteractor,
        readCommand: BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>,
        selectionHelper: SelectionHelper<UniversalBindingItem>,
        filterMapper: NotificationFilterMapper,
        readOptionMapper: NotificationReadOptionMapper,
        readFilterCommand: NotificationFilterCommand,
        configuration: NotificationListViewConfiguration,
        router: NotificationActionRouter,
        dependency: NotificationDependency,
        viewPoolManager: NotificationViewPoolManager,
        massActionHelper: NotificationMassActionHelper
    ): NotificationListContract.Presenter {
        return NotificationListPresenterImpl(
            listCommand,
            listUiFilter,
            subscriptionManager,
            networkUtils,
            errorMessageProvider,
            scrollHelper,
            readFilterCommand,
            actionHelper,
            asyncUpdateHelper,
            actionInteractor,
            readCommand,
            selectionHelper,
            filterMapper,
            readOptionMapper,
            configuration,
            router,
            dependency.reportingEventProvider,
            viewPoolManager,
            massActionHelper,
            dependency.customStubProvider,
            dependency.typesSettingsRepository
        )
    }

    /**
     * The subscription manager wraps the list-scoped subscriber provided below.
     */
    @NotificationListScope
    @Provides
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(subscriber)
    }

    /**
     * It builds an EventServiceSubscriber on the dependency's serviceSubscriptionFactory and
     * exposes it through the EventManagerServiceSubscriber interface.
     */
    @NotificationListScope
    @Provides
    fun provideEventManagerServiceSubscriber(dependency: NotificationDependency): EventManagerServiceSubscriber {
        return EventServiceSubscriber(dependency.serviceSubscriptionFactory)
    }
}

const val NOTIFICATION_SCROLL_HELPER = "NOTIFICATION_SCROLL_HELPER"

const val NOTIFICATION_FULL_WIDTH_MODE = "NOTIFICATION_FULL_WIDTH_MODE"

/*
 * Supplies the notification list scope's objects, each marked @BaseListScope so one instance lives
 * per BaseListComponent. Some bindings are pass-throughs from NotificationDependency (event
 * manager, repository, mass action helper). Others are built here and chained: the list and single
 * mappers, together with the event manager, feed ListRepository, and the action router plus an
 * optional fragment factory feed NotificationActionHelper, which in turn feeds BaseListRouter. The
 * named fullWidthMode flag, bound in the component factory, decides whether that fragment factory
 * exists.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationMapperViewPoolManager
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListMapper
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListStubErrorHandler
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListRouter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.pushnotification.center.PushCenter

internal const val NOTIFICATION_FULL_WIDTH_MODE = "NOTIFICATION_FULL_WIDTH_MODE"

/**
 * Qualifier key for the empty-state Boolean bound in BaseListComponent.Factory.create; it keeps
 * this flag apart from the full-width Boolean of the same type.
 */
internal const val NOTIFICATION_SUPPORT_EMPTY_STATE = "NOTIFICATION_SUPPORT_EMPTY_STATE"

/**
 * Модуль для создания зависимостей списка уведомлений.
 */
@Module
internal class BaseListModule {

    /**
     * The router gets the async update helper and a lambda that returns the id of the list's child
     * container view.
     */
    @Provides
    @BaseListScope
    fun provideActionRouter(
        asyncUpdateHelper: NotificationAsyncUpdateHelper
    ): NotificationActionRouter = NotificationActionRouter(asyncUpdateHelper) {
        R.id.notification_ui_list_child_container
    }

    /**
     * Bound to the ErrorHandler<StubViewCase> interface so consumers see only that type; the
     * themed context is what the handler uses for its string lookups.
     */
    @Provides
    @BaseListScope
    fun provideErrorHandler(context: SbisThemedContext): ErrorHandler<StubViewCase> {
        return NotificationListStubErrorHandler(context)
    }

    @Provides
    @BaseListScope
    fun provideErrorMessageProvider(
        stringProvider: StringProvider
    ): NotificationListErrorMessageProvider = NotificationListErrorMessageProvider(stringProvider)

    /**
     * Pass-through: the event manager is taken from NotificationDependency, not built here, and
     * the same scoped instance also feeds provideListRepository.
     */
    @Provides
    @BaseListScope
    fun provideEventManager(dependency: NotificationDependency): NotificationEventManager {
        return dependency.eventManager
    }

    /**
     * The mapper receives the scoped NotificationViewPoolManager from provideViewPoolManager, so
     * it shares one pool manager with the rest of this component.
     */
    @Provides
    @BaseListScope
    fun provideListMapper(
        factory: NotificationMapperFactory,
        viewPoolManager: NotificationViewPoolManager
    ): NotificationListMapper = NotificationListMapper(factory, viewPoolManager)

    /**
     * Combines the raw repository, the event manager and both mappers (list and single) into the
     * repository the list screen works with.
     */
    @Provides
    @BaseListScope
    fun provideListRepository(
        repository: NotificationListRepository,
        eventManager: NotificationEventManager,
        mapper: NotificationListMapper,
        singleMapper: NotificationSingleMapper
    ): ListRepository = ListRepository(repository, eventManager, mapper, singleMapper)

    /**
     * The tablet flag is read from the Context once, when this helper is created; fragmentFactory
     * is null in full-width mode (see the next provider) and is handed through as is.
     */
    @Provides
    @BaseListScope
    fun provideNotificationActionHelper(
        router: NotificationActionRouter,
        fragmentFactory: NotificationFragmentActionFactory?,
        dependency: NotificationDependency,
        configuration: NotificationListViewConfiguration,
        @Named(NOTIFICATION_FULL_WIDTH_MODE) fullWidthMode: Boolean,
        context: Context
    ): NotificationActionHelper {
        return NotificationActionHelper(
            router,
            configuration,
            DeviceConfigurationUtils.isTablet(context),
            dependency.actionHandlers,
            fullWidthMode,
            fragmentFactory
        )
    }

    /**
     * Returns null when fullWidthMode is true, so the action helper gets no fragment factory; with
     * false a new factory is built from context, feature, dependency and update helper. The
     * nullable return type is what lets Dagger bind null here.
     */
    @Provides
    @BaseListScope
    fun provideNotificationFragmentActionFactory(
        context: Context,
        feature: NotificationFeature,
        dependency: NotificationDependency,
        updateHelper: NotificationAsyncUpdateHelper,
        @Named(NOTIFICATION_FULL_WIDTH_MODE) fullWidthMode: Boolean
    ): NotificationFragmentActionFactory? {
        return if (fullWidthMode) {
            null
        } else {
            NotificationFragmentActionFactory(
                context,
                feature,
                dependency,
                updateHelper
            )
        }
    }

    /**
     * Wraps the injected set of notification types into the list's UI filter.
     */
    @Provides
    @BaseListScope
    fun provideNotificationListFilter(
        typesFilter: Set<NotificationType>
    ): NotificationListUiFilter = NotificationListUiFilter(typesFilter)

    @Provides
    @BaseListScope
    fun provideNotificationMassActionHelper(
        dependency: NotificationDependency
    ): NotificationMassActionHelper = dependency.massActionHelper

    @Provides
    @BaseListScope
    fun provideNotificationReadOptionMapper(
        context: SbisThemedContext
    ): NotificationReadOptionMapper = NotificationReadOptionMapper(context)

    @Provides
    @BaseListScope
    fun provideRepository(dependency: NotificationDependency): NotificationListRepository {
        return dependency.notificationRepository
    }

    @Provides
    @BaseListScope
    fun provideRouter(
        actionHelper: NotificationActionHelper,
        pushCenter: PushCenter?
    ): BaseListRouter = BaseListRouter(actionHelper, pushCenter)

    /**
     * The helper gets the tablet flag from DeviceConfigurationUtils, computed once when it is
     * created.
     */
    @Provides
    @BaseListScope
    fun provideSelectionHelper(context: Context): SelectionHelper<UniversalBindingItem> {
        return SelectionHelper(DeviceConfigurationUtils.isTablet(context))
    }

    /**
     * Uses the same scoped NotificationMapperFactory as the view pool manager and the list mapper.
     */
    @Provides
    @BaseListScope
    fun provideSingleMapper(
        mapperFactory: NotificationMapperFactory
    ): NotificationSingleMapper = NotificationSingleMapper(mapperFactory, false)

    /**
     * AndroidStoreFactory's default StoreFactory, one per component.
     */
    @Provides
    @BaseListScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Binds NotificationMapperViewPoolManager to the NotificationViewPoolManager interface that
     * provideListMapper asks for.
     */
    @Provides
    @BaseListScope
    fun provideViewPoolManager(
        context: SbisThemedContext,
        factory: NotificationMapperFactory
    ): NotificationViewPoolManager = NotificationMapperViewPoolManager(context, factory)
}

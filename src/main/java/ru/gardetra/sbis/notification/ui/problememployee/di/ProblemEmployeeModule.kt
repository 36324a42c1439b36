/*
 * Provides the dependencies of the "Сотрудника могут лишить зарплаты" event screen, each marked
 * @ProblemEmployeeScope, so one component instance creates each object at most once and reuses it.
 * Data flows from the repository, which reads Notification records by NotificationUUID, through
 * the mapper into NotificationCardVM items; the read command joins the two. Event subscription is
 * a two-step chain: a ServiceSubscriptionFactory builds the subscriber, which SubscriptionManager
 * wraps. The themed context bound in the component factory feeds both the mapper and the error
 * handler.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.command.ProblemEmployeeReadCommand
import ru.gardetra.sbis.notification.data.mapper.problememployee.ProblemEmployeeMapper
import ru.gardetra.sbis.notification.data.repository.problememployee.ProblemEmployeeRepositoryImpl
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeRouter
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeRouterImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль внедрения зависимостей для управляемого события "Сотрудника могут лишить зарплаты".
 */
@Module
class ProblemEmployeeModule {

    /**
     * @see AndroidStoreFactory.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideStoreFactory(): StoreFactory {
        // A single store factory is shared by every store created within this scope.
        return AndroidStoreFactory.default()
    }

    /**
     * @see ProblemEmployeeReadCommand.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideReadCommand(
        provider: BaseCRUDRepository<Notification, NotificationUUID>,
        mapper: BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        controllerProvider: DependencyProvider<NotificationsController>
    ): BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> {
        // Dagger fills provider and mapper from provideRepository and provideMapper by their
        // declared generic types, so changing those return types breaks this injection.
        return ProblemEmployeeReadCommand(provider, mapper, controllerProvider)
    }

    /**
     * @see ProblemEmployeeMapper.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideMapper(
        themedContext: SbisThemedContext,
        dependency: NotificationDependency
    ): BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> {
        // The mapper depends on the themed context given to
        // ProblemEmployeeComponent.Factory.create, so it is bound to the UI that created the
        // component.
        return ProblemEmployeeMapper(themedContext, dependency)
    }

    /**
     * @see ProblemEmployeeRouterImpl.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideRouter(): ProblemEmployeeRouter {
        // Needs no injected dependencies, so any change to the router's constructor must add
        // parameters here.
        return ProblemEmployeeRouterImpl()
    }

    /**
     * @see ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideErrorHandler(themedContext: SbisThemedContext): ErrorHandler<SimpleInformationView.Content> {
        // The error handler converts errors into SimpleInformationView.Content for the stub view,
        // using the themed context.
        return NotificationStubErrorHandler(themedContext)
    }

    /**
     * @see SubscriptionManager.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        // Receives the subscriber from provideEventManagerSubscriber, so both live for the same
        // scope.
        return SubscriptionManager(subscriber)
    }

    /**
     * @see EventServiceSubscriber.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideEventManagerSubscriber(factory: ServiceSubscriptionFactory): EventManagerServiceSubscriber {
        // ServiceSubscriptionFactory is not provided in this module and must come from the
        // component dependency.
        return EventServiceSubscriber(factory)
    }

    /**
     * @see ProblemEmployeeRepositoryImpl.
     */
    @Provides
    @ProblemEmployeeScope
    fun provideRepository(
        provider: DependencyProvider<NotificationsController>
    ): BaseCRUDRepository<Notification, NotificationUUID> {
        // The read command gets the same DependencyProvider<NotificationsController> type as this
        // repository.
        return ProblemEmployeeRepositoryImpl(provider)
    }
}

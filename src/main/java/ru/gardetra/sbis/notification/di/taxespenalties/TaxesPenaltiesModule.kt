/*
 * Assembles the taxes and penalties card. A repository over the notifications controller feeds a
 * generic notification read command, which maps each Notification into a card view model with
 * TaxesPenaltiesMapper. The presenter takes that command together with a subscription manager for
 * update events and an error handler that yields SimpleInformationView content. Every binding
 * carries the component's scope, so each instance is shared within one TaxesPenaltiesComponent.
 */
package ru.gardetra.sbis.notification.di.taxespenalties

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand
import ru.gardetra.sbis.notification.data.mapper.taxespenalties.TaxesPenaltiesMapper
import ru.gardetra.sbis.notification.data.repository.taxespenalties.TaxesPenaltiesRepositoryImpl
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesPresenterImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
internal class TaxesPenaltiesModule {

    /**
     * The handler receives only the themed context bound through the component builder.
     */
    @Provides
    @TaxesPenaltiesScope
    fun provideErrorHandler(context: SbisThemedContext): ErrorHandler<SimpleInformationView.Content> =
        NotificationStubErrorHandler(context)

    @Provides
    @TaxesPenaltiesScope
    fun provideEventManagerServiceSubscriber(factory: ServiceSubscriptionFactory): EventManagerServiceSubscriber =
            EventServiceSubscriber(factory)

    @Provides
    @TaxesPenaltiesScope
    fun provideMapper(
        context: SbisThemedContext,
        dependency: NotificationDependency
    ): BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> = TaxesPenaltiesMapper(context, dependency)

    /**
     * The UUID arrives through the component builder under the "notification_uuid" name. The
     * constructor takes the subscription manager before the error handler, which is the reverse of
     * the parameter order here.
     */
    @Provides
    @TaxesPenaltiesScope
    fun providePresenter(
        @Named("notification_uuid") notificationUuid: NotificationUUID,
        readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
        errorHandler: ErrorHandler<SimpleInformationView.Content>,
        subscription: SubscriptionManager
    ): TaxesPenaltiesContract.Presenter =
        TaxesPenaltiesPresenterImpl(notificationUuid, readCommand, subscription, errorHandler)

    /**
     * The presenter sees only the BaseReadObservableCommand type. The concrete
     * BaseNotificationReadCommand receives the repository and mapper provided in this module, plus
     * the controller provider from outside it.
     */
    @Provides
    @TaxesPenaltiesScope
    fun provideReadCommand(
        repository: BaseCRUDRepository<Notification, NotificationUUID>,
        mapper: BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        controller: DependencyProvider<NotificationsController>
    ): BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> =
        BaseNotificationReadCommand<NotificationCardVM<UniversalBindingItem>>(repository, mapper, controller)

    /**
     * This repository and the read command each take the controller provider as a separate
     * argument, and both receive the DependencyProvider supplied from outside this module.
     */
    @Provides
    @TaxesPenaltiesScope
    fun provideRepository(
        controller: DependencyProvider<NotificationsController>
    ): BaseCRUDRepository<Notification, NotificationUUID> = TaxesPenaltiesRepositoryImpl(controller)

    /**
     * Wraps the scoped event subscriber built from the service subscription factory. The presenter
     * receives this manager for its update subscriptions.
     */
    @Provides
    @TaxesPenaltiesScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
            SubscriptionManager(subscriber)
}

/*
 * Builds the object graph behind the instruction button. The presenter reads a notification
 * through a read command that maps it into a button card view model, and it follows updates
 * through a subscription manager. Mapping happens in two stages: a notification first becomes an
 * instruction view model, and the button mapper then wraps that into a card. The notification UUID
 * must be bound under the NOTIFICATION_UUID name, and its sync type decides how the instruction
 * mapper is set up.
 */
package ru.gardetra.sbis.notification.di.instructionbutton

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand
import ru.gardetra.sbis.notification.data.command.InstructionButtonReadCommand
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionButtonMapper
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.repository.NotificationRepository
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonPresenter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
internal class InstructionButtonModule {

    companion object {
        /**
         * Qualifier name shared by this module and whatever binds the notification UUID. Both
         * sides must use the same string, or Dagger cannot find the binding.
         */
        const val NOTIFICATION_UUID = "NotificationUuid"
        const val ATTACH_ID = "AttachId"
    }

    /**
     * Dagger tells this mapper apart from the instruction mapper by the full generic type. So
     * Function<Notification, InstructionButtonCardVM> and Function<Notification,
     * InstructionNotificationVM> can both be bound without qualifiers.
     */
    @Provides
    @InstructionButtonScope
    fun provideButtonMapper(
        context: SbisThemedContext,
        lightInstructionModelMapper: Function<Notification, InstructionNotificationVM>,
        dependencies: NotificationDependency
    ) : Function<Notification, InstructionButtonCardVM> {
        return InstructionButtonMapper(context, lightInstructionModelMapper, dependencies.attachmentsSigningIntentFactory)
    }

    @Provides
    @InstructionButtonScope
    fun provideEventManagerServiceSubscriber(serviceSubscriptionFactory: ServiceSubscriptionFactory): EventManagerServiceSubscriber {
        return EventServiceSubscriber(serviceSubscriptionFactory)
    }

    /**
     * The repository and controller provider come from outside this module. The mapper argument is
     * the button mapper above, so each read yields an InstructionButtonCardVM.
     */
    @Provides
    @InstructionButtonScope
    fun provideInstructionButtonReadCommand(
        repository: NotificationRepository,
        mapper: Function<Notification, InstructionButtonCardVM>,
        controller: DependencyProvider<NotificationsController>
    ) : BaseNotificationReadCommand<InstructionButtonCardVM> {
        return InstructionButtonReadCommand(repository, mapper, controller)
    }

    @InstructionButtonScope
    @Provides
    fun provideInstructionMapper(
        context: SbisThemedContext,
        @Named(NOTIFICATION_UUID) notificationUuid: NotificationUUID,
        dependency: NotificationDependency
    ) : Function<Notification, InstructionNotificationVM> {
        // fromValue returns a nullable type. If the UUID carries a sync type it does not
        // recognise, the !! throws NullPointerException when this provider runs, and the presenter
        // graph fails to build.
        val notificationSyncType = NotificationSyncType.fromValue(notificationUuid.syncType)!!
        val intentFactory = dependency.viewerSliderIntentFactory
        // The literal true is passed to every instruction mapper built by this module.
        return InstructionNotificationVMMapper(context, notificationSyncType, true, intentFactory, dependency)
    }

    @InstructionButtonScope
    @Provides
    fun providePresenter(
        @Named(NOTIFICATION_UUID) notificationUuid: NotificationUUID,
        instructionButtonReadCommand: BaseNotificationReadCommand<InstructionButtonCardVM>,
        subscriptionManager: SubscriptionManager
    ): InstructionButtonContract.Presenter {
        return InstructionButtonPresenter(notificationUuid, instructionButtonReadCommand, subscriptionManager)
    }

    /**
     * Wraps the scoped event subscriber built from the service subscription factory. The presenter
     * receives this manager, so its event subscriptions go through that one subscriber.
     */
    @Provides
    @InstructionButtonScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(subscriber)
    }
}

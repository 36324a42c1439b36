/*
 * Creates the InstructionButtonContract.Presenter, which is the one object the component exposes.
 * get() resolves the notification UUID, the read command and the subscription manager, then calls
 * the module's providePresenter with them. Resolving this factory therefore builds most of the
 * graph: the read command with both mappers, and the subscription manager with the event-manager
 * subscriber. The component memoizes the result, so getPresenter() returns one presenter for each
 * component.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvidePresenterFactory implements Factory<InstructionButtonContract.Presenter> {
  private final InstructionButtonModule module;

  // Yields the UUID set on the component's builder, the same value that the instruction mapper
  // receives.
  private final Provider<NotificationUUID> notificationUuidProvider;

  // Supplies the cached read command, which turns notifications into InstructionButtonCardVM for
  // this presenter.
  private final Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public InstructionButtonModule_ProvidePresenterFactory(InstructionButtonModule module,
      Provider<NotificationUUID> notificationUuidProvider,
      Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.notificationUuidProvider = notificationUuidProvider;
    this.commandProvider = commandProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public InstructionButtonContract.Presenter get() {
    // Arguments are resolved left to right, so the read-command chain is built before the
    // subscription manager on a first call.
    return providePresenter(module, notificationUuidProvider.get(), commandProvider.get(), subscriptionManagerProvider.get());
  }

  public static InstructionButtonModule_ProvidePresenterFactory create(
      InstructionButtonModule module, Provider<NotificationUUID> notificationUuidProvider,
      Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> commandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new InstructionButtonModule_ProvidePresenterFactory(module, notificationUuidProvider, commandProvider, subscriptionManagerProvider);
  }

  // The parameter named nppReadCommand receives the read command that commandProvider resolves.
  public static InstructionButtonContract.Presenter providePresenter(InstructionButtonModule instance,
      NotificationUUID notificationUuid,
      BaseNotificationReadCommand<InstructionButtonCardVM> nppReadCommand,
      SubscriptionManager subscriptionManager) {
    // A null presenter from the module becomes a NullPointerException here, and getPresenter()
    // passes that exception on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(notificationUuid, nppReadCommand, subscriptionManager));
  }
}

/*
 * Each get() resolves three inputs: the NotificationRepository, the
 * Notification-to-InstructionButtonCardVM mapper and the DependencyProvider for
 * NotificationsController. It then asks the module for a BaseNotificationReadCommand typed to
 * InstructionButtonCardVM. The mapper given here is what the command uses to turn notifications
 * into card view models, and the presenter is its only consumer in the component. The factory
 * caches nothing; reuse within a component comes from DoubleCheck.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;

/**
 * Гарантирует доступ к {@link BaseNotificationReadCommand} для {@link InstructionButtonCardVM}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideInstructionButtonReadCommandFactory implements Factory<BaseNotificationReadCommand<InstructionButtonCardVM>> {
  // The shared module of the owning component; all provide calls go to this one instance.
  private final InstructionButtonModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  // In the component, this is the cached button mapper, which itself holds the cached instruction
  // mapper.
  private final Provider<Function<Notification, InstructionButtonCardVM>> mapperProvider;

  // The wrapper type is passed through to the module untouched, so the controller is obtained from
  // it by the command, not by this factory.
  private final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public InstructionButtonModule_ProvideInstructionButtonReadCommandFactory(
      InstructionButtonModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, InstructionButtonCardVM>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseNotificationReadCommand<InstructionButtonCardVM> get() {
    // The repository is fetched first, then the mapper. On a first resolution, the mapper step
    // builds both mappers before the controller wrapper is fetched.
    return provideInstructionButtonReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static InstructionButtonModule_ProvideInstructionButtonReadCommandFactory create(
      InstructionButtonModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, InstructionButtonCardVM>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new InstructionButtonModule_ProvideInstructionButtonReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  // Static form of get(), usable with already resolved values and no Provider objects.
  public static BaseNotificationReadCommand<InstructionButtonCardVM> provideInstructionButtonReadCommand(
      InstructionButtonModule instance, NotificationRepository repository,
      Function<Notification, InstructionButtonCardVM> mapper,
      DependencyProvider<NotificationsController> controller) {
    // Rejects a null command from the module with a NullPointerException, so the presenter always
    // receives a command.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionButtonReadCommand(repository, mapper, controller));
  }
}

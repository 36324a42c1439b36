/*
 * Each get() fetches the themed context, the notification UUID and the NotificationDependency,
 * then calls the module's provideInstructionMapper with them. The UUID comes from the component's
 * builder, so every mapper built in one component is tied to the same notification. The resulting
 * function is the inner mapper that the button-mapper factory wraps. This factory caches nothing;
 * the component's DoubleCheck wrapper makes the instance shared.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Гарантирует доступ к {@link Function} для преобразования {@link Notification} в {@link InstructionNotificationVM}.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideInstructionMapperFactory implements Factory<Function<Notification, InstructionNotificationVM>> {
  private final InstructionButtonModule module;

  // The themed context given to the builder; the button-mapper factory receives the same context.
  private final Provider<SbisThemedContext> contextProvider;

  // Backed in the component by a fixed-instance provider, so each get() yields the builder's UUID.
  private final Provider<NotificationUUID> notificationUuidProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public InstructionButtonModule_ProvideInstructionMapperFactory(
      InstructionButtonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationUUID> notificationUuidProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationUuidProvider = notificationUuidProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, InstructionNotificationVM> get() {
    // All three inputs are pulled fresh on each call and passed in declaration order, context
    // first.
    return provideInstructionMapper(module, contextProvider.get(), notificationUuidProvider.get(), dependencyProvider.get());
  }

  public static InstructionButtonModule_ProvideInstructionMapperFactory create(
      InstructionButtonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationUUID> notificationUuidProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new InstructionButtonModule_ProvideInstructionMapperFactory(module, contextProvider, notificationUuidProvider, dependencyProvider);
  }

  public static Function<Notification, InstructionNotificationVM> provideInstructionMapper(
      InstructionButtonModule instance, SbisThemedContext context, NotificationUUID notificationUuid,
      NotificationDependency dependency) {
    // A null from the module raises a NullPointerException here, so the button mapper never wraps
    // a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructionMapper(context, notificationUuid, dependency));
  }
}

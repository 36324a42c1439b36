/*
 * Produces the function that maps a Notification to an InstructionButtonCardVM. get() resolves the
 * themed context, the instruction mapper and the NotificationDependency at call time and hands
 * them to the module's provideButtonMapper. The factory caches nothing: each get() calls the
 * module again. A single instance per component comes only from the DoubleCheck wrapper applied by
 * the component.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideButtonMapperFactory implements Factory<Function<Notification, InstructionButtonCardVM>> {
  // The module instance created by the component's build(); it is shared with every other factory
  // of the same component.
  private final InstructionButtonModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Supplies the Notification-to-InstructionNotificationVM function that the button mapper builds
  // on. In the component, it is the cached instruction-mapper provider.
  private final Provider<Function<Notification, InstructionNotificationVM>> mapperProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public InstructionButtonModule_ProvideButtonMapperFactory(InstructionButtonModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<Function<Notification, InstructionNotificationVM>> mapperProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, InstructionButtonCardVM> get() {
    // Arguments are evaluated left to right, so the context is fetched first. Fetching the mapper
    // may create the instruction mapper if it does not exist yet.
    return provideButtonMapper(module, contextProvider.get(), mapperProvider.get(), dependencyProvider.get());
  }

  public static InstructionButtonModule_ProvideButtonMapperFactory create(
      InstructionButtonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Function<Notification, InstructionNotificationVM>> mapperProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new InstructionButtonModule_ProvideButtonMapperFactory(module, contextProvider, mapperProvider, dependencyProvider);
  }

  // Static form of get() for callers that already hold the resolved values.
  public static Function<Notification, InstructionButtonCardVM> provideButtonMapper(
      InstructionButtonModule instance, SbisThemedContext context,
      Function<Notification, InstructionNotificationVM> mapper,
      NotificationDependency dependency) {
    // A null returned by the module becomes a NullPointerException here, so consumers never
    // receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideButtonMapper(context, mapper, dependency));
  }
}

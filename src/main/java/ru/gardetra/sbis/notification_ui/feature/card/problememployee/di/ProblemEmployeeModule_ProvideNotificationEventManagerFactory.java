/*
 * Supplies a NotificationEventManager for the problem-employee scope. Each get() fetches a
 * NotificationDependency from its provider and hands it to the module's
 * provideNotificationEventManager. The static create method is how a component wires this factory
 * in, and the static provide method reaches the same module call without a factory instance; both
 * paths reject a null result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

/**
 * The scope is only recorded as metadata; this class keeps no instance, so any single-instance
 * behaviour must come from whatever wraps it.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final ProblemEmployeeModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModule_ProvideNotificationEventManagerFactory(ProblemEmployeeModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationEventManager get() {
    // The dependency provider is asked again on every call, so nothing is reused at this level.
    return provideNotificationEventManager(module, dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideNotificationEventManagerFactory create(
      ProblemEmployeeModule module, Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideNotificationEventManagerFactory(module, dependencyProvider);
  }

  public static NotificationEventManager provideNotificationEventManager(
      ProblemEmployeeModule instance, NotificationDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventManager(dependency));
  }
}

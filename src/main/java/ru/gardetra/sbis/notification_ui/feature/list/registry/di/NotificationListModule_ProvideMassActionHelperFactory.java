/*
 * Supplies a NotificationMassActionHelper by passing a NotificationDependency to
 * NotificationListModule.provideMassActionHelper. The constructor and create() only store the
 * module and the dependency provider, so nothing is resolved until get() runs. get() pulls the
 * dependency from its Provider at that moment and forwards to the static provideMassActionHelper.
 * Callers that already hold a dependency can call the static method directly and skip the
 * provider.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideMassActionHelperFactory implements Factory<NotificationMassActionHelper> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideMassActionHelperFactory(NotificationListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // Each call takes a fresh dependency from the provider and calls the module method again, and no
  // result is kept here. Sharing one helper across the scope named in ScopeMetadata must therefore
  // be arranged outside this class.
  @Override
  public NotificationMassActionHelper get() {
    return provideMassActionHelper(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideMassActionHelperFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideMassActionHelperFactory(module, dependencyProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
  // the injection site never receives a null helper.
  public static NotificationMassActionHelper provideMassActionHelper(
      NotificationListModule instance, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMassActionHelper(dependency));
  }
}

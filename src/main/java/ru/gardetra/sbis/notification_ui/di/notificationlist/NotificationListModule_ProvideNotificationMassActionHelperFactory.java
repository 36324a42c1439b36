/*
 * Supplies the NotificationMassActionHelper, which the module builds from the
 * NotificationDependency. create stores the module and a dependency provider. get() resolves the
 * dependency and delegates to the static provideNotificationMassActionHelper, where the module's
 * result is checked for null. The factory keeps no instance, so each get() calls the module again.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationMassActionHelperFactory implements Factory<NotificationMassActionHelper> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideNotificationMassActionHelperFactory(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationMassActionHelper get() {
    // The dependency is resolved anew on every call before the module is invoked.
    return provideNotificationMassActionHelper(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideNotificationMassActionHelperFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideNotificationMassActionHelperFactory(module, dependencyProvider);
  }

  public static NotificationMassActionHelper provideNotificationMassActionHelper(
      NotificationListModule instance, NotificationDependency dependency) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationMassActionHelper(dependency));
  }
}

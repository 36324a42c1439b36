/*
 * Builds a NotificationMassActionHelper for the list scope: get() pulls a NotificationDependency
 * from dependencyProvider and hands it to BaseListModule.provideNotificationMassActionHelper,
 * whose result must be non-null. The factory holds only the module and the provider, so it does no
 * caching of its own, and each get() reaches the module again.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideNotificationMassActionHelperFactory implements Factory<NotificationMassActionHelper> {
  private final BaseListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public BaseListModule_ProvideNotificationMassActionHelperFactory(BaseListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationMassActionHelper get() {
    // Because dependencyProvider is resolved inside get(), each call does a new lookup. The
    // provider decides whether that lookup yields the same NotificationDependency each time.
    return provideNotificationMassActionHelper(module, dependencyProvider.get());
  }

  public static BaseListModule_ProvideNotificationMassActionHelperFactory create(
      BaseListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new BaseListModule_ProvideNotificationMassActionHelperFactory(module, dependencyProvider);
  }

  public static NotificationMassActionHelper provideNotificationMassActionHelper(
      BaseListModule instance, NotificationDependency dependency) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationMassActionHelper(dependency));
  }
}

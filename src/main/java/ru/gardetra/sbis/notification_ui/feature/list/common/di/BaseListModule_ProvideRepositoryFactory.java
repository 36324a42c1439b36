/*
 * Obtains the NotificationListRepository from the module: get() resolves a NotificationDependency
 * through dependencyProvider and calls BaseListModule.provideRepository with it. No field stores
 * the built repository, so sharing one repository within BaseListScope depends on how this factory
 * is wrapped.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideRepositoryFactory implements Factory<NotificationListRepository> {
  private final BaseListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public BaseListModule_ProvideRepositoryFactory(BaseListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationListRepository get() {
    // Two get() calls make two dependencyProvider lookups and two module calls, and may return two
    // distinct repositories.
    return provideRepository(module, dependencyProvider.get());
  }

  public static BaseListModule_ProvideRepositoryFactory create(BaseListModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new BaseListModule_ProvideRepositoryFactory(module, dependencyProvider);
  }

  public static NotificationListRepository provideRepository(BaseListModule instance,
      NotificationDependency dependency) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException at the point
    // of provision, rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}

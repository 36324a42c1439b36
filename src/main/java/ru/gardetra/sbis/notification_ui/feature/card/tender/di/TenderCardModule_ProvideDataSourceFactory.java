/*
 * Obtains the NotificationDataProvider for tender cards by calling the module's provideDataSource
 * with the injected NotificationDependency. The dependency is read only when get runs. A null
 * result from the module raises a NullPointerException.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.NotificationDataProvider;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideDataSourceFactory implements Factory<NotificationDataProvider> {
  private final TenderCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public TenderCardModule_ProvideDataSourceFactory(TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationDataProvider get() {
    // Each call asks the dependency provider and the module again. Reuse of one data source comes
    // from the DoubleCheck wrapper in the component.
    return provideDataSource(module, dependencyProvider.get());
  }

  public static TenderCardModule_ProvideDataSourceFactory create(TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new TenderCardModule_ProvideDataSourceFactory(module, dependencyProvider);
  }

  // Can be called with a dependency already at hand, which skips the provider lookup.
  public static NotificationDataProvider provideDataSource(TenderCardModule instance,
      NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(dependency));
  }
}

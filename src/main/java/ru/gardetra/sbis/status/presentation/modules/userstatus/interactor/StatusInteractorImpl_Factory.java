/*
 * Builds StatusInteractorImpl objects for Dagger. The constructor stores two providers, and each
 * get() asks both of them for a value and hands the pair to newInstance. The static create and
 * newInstance methods let generated components build either the factory or a single instance
 * without calling constructors directly.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusInteractorImpl_Factory implements Factory<StatusInteractorImpl> {
  private final Provider<StatusEditableDataSource> dataSourceProvider;

  private final Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider;

  public StatusInteractorImpl_Factory(
      Provider<StatusEditableDataSource> dataSourceProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sbisFeatureServiceProvider = sbisFeatureServiceProvider;
  }

  @Override
  public StatusInteractorImpl get() {
    // Nothing is cached here, so each get() call constructs a new interactor from whatever the two
    // providers return at that moment. The data source is fetched first, matching the
    // constructor's argument order.
    return newInstance(dataSourceProvider.get(), sbisFeatureServiceProvider.get());
  }

  public static StatusInteractorImpl_Factory create(
      Provider<StatusEditableDataSource> dataSourceProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    return new StatusInteractorImpl_Factory(dataSourceProvider, sbisFeatureServiceProvider);
  }

  public static StatusInteractorImpl newInstance(StatusEditableDataSource dataSource,
      UniversalFeatureToggleService sbisFeatureService) {
    return new StatusInteractorImpl(dataSource, sbisFeatureService);
  }
}

/*
 * Constructs EmploymentRecordbookViewModelFactory directly through its constructor from an
 * Interactor, an EmploymentRecordbookEntityFactory and the fragment, with no module involved. Its
 * ScopeMetadata names no scope, and get() calls newInstance each time, so every call yields a new
 * factory object built from freshly resolved dependencies. newInstance is public and static, so
 * the three values can also be supplied without providers.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.recordbook.domain.Interactor;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookViewModelFactory_Factory implements Factory<EmploymentRecordbookViewModelFactory> {
  private final Provider<Interactor> interactorProvider;

  private final Provider<EmploymentRecordbookEntityFactory> entityFactoryProvider;

  private final Provider<EmploymentRecordBookFragment> fragmentProvider;

  public EmploymentRecordbookViewModelFactory_Factory(Provider<Interactor> interactorProvider,
      Provider<EmploymentRecordbookEntityFactory> entityFactoryProvider,
      Provider<EmploymentRecordBookFragment> fragmentProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmploymentRecordbookViewModelFactory get() {
    // Arguments resolve in the order interactor, entity factory, fragment; an exception from any
    // provider stops construction before the constructor runs.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), fragmentProvider.get());
  }

  public static EmploymentRecordbookViewModelFactory_Factory create(
      Provider<Interactor> interactorProvider,
      Provider<EmploymentRecordbookEntityFactory> entityFactoryProvider,
      Provider<EmploymentRecordBookFragment> fragmentProvider) {
    return new EmploymentRecordbookViewModelFactory_Factory(interactorProvider, entityFactoryProvider, fragmentProvider);
  }

  public static EmploymentRecordbookViewModelFactory newInstance(Interactor interactor,
      EmploymentRecordbookEntityFactory entityFactory, EmploymentRecordBookFragment fragment) {
    // There is no null check here, unlike the module-backed factories, because a constructor call
    // cannot return null.
    return new EmploymentRecordbookViewModelFactory(interactor, entityFactory, fragment);
  }
}

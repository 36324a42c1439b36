/*
 * Supplies the feature's DispatcherProvider from OurOrgDiModule.provideCoroutineDispatcher and
 * rejects a null result with a NullPointerException. get calls the module each time, and the list
 * component also calls the static method directly.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgDiModule_ProvideCoroutineDispatcherFactory implements Factory<DispatcherProvider> {
  private final OurOrgDiModule module;

  public OurOrgDiModule_ProvideCoroutineDispatcherFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideCoroutineDispatcher(module);
  }

  public static OurOrgDiModule_ProvideCoroutineDispatcherFactory create(OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideCoroutineDispatcherFactory(module);
  }

  // Static form used where the module is already at hand, as in the list component's interactor
  // and store factory builders.
  public static DispatcherProvider provideCoroutineDispatcher(OurOrgDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}

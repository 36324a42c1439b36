/*
 * Builds DiskChipsUseCases by combining a DiskChipsScope supplied at call time with a themed
 * context, root use cases and a static API taken from providers. It has no no-argument get, so it
 * does not implement Dagger's Factory interface. DiskChipsUseCases_Factory_Impl exposes it through
 * DiskChipsUseCases.Factory.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.domain.DiskStaticApi;
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The binding is unscoped, so each get call produces a distinct DiskChipsUseCases, even when given
 * an equal scope value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskChipsUseCases_Factory {
  private final Provider<SbisThemedContext> themedContextProvider;

  private final Provider<DiskRootUseCases> rootUseCasesProvider;

  private final Provider<DiskStaticApi> staticApiProvider;

  public DiskChipsUseCases_Factory(Provider<SbisThemedContext> themedContextProvider,
      Provider<DiskRootUseCases> rootUseCasesProvider, Provider<DiskStaticApi> staticApiProvider) {
    this.themedContextProvider = themedContextProvider;
    this.rootUseCasesProvider = rootUseCasesProvider;
    this.staticApiProvider = staticApiProvider;
  }

  public static DiskChipsUseCases_Factory create(
      Provider<SbisThemedContext> themedContextProvider,
      Provider<DiskRootUseCases> rootUseCasesProvider, Provider<DiskStaticApi> staticApiProvider) {
    return new DiskChipsUseCases_Factory(themedContextProvider, rootUseCasesProvider, staticApiProvider);
  }

  public static DiskChipsUseCases newInstance(DiskChipsScope scope, SbisThemedContext themedContext,
      DiskRootUseCases rootUseCases, DiskStaticApi staticApi) {
    return new DiskChipsUseCases(scope, themedContext, rootUseCases, staticApi);
  }

  /**
   * The scope is passed first and unchanged, and the three providers are queried again on every
   * call in constructor order.
   */
  public DiskChipsUseCases get(DiskChipsScope scope) {
    return newInstance(scope, themedContextProvider.get(), rootUseCasesProvider.get(), staticApiProvider.get());
  }
}

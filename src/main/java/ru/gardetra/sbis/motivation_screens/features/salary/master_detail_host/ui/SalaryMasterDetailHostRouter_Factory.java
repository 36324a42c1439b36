/*
 * Builds SalaryMasterDetailHostRouter objects from three providers: the host fragment, its open
 * arguments and the result keys. get() resolves them and hands them to the router constructor
 * through newInstance.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryMasterDetailHostRouter_Factory implements Factory<SalaryMasterDetailHostRouter> {
  // The host fragment, which reaches the router as its root fragment. It is resolved again on
  // every get().
  private final Provider<SalaryMasterDetailHostFragment> rootFragmentProvider;

  private final Provider<FragmentOpenArgs> hostOpenArgsProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  public SalaryMasterDetailHostRouter_Factory(
      Provider<SalaryMasterDetailHostFragment> rootFragmentProvider,
      Provider<FragmentOpenArgs> hostOpenArgsProvider, Provider<ResultKeys> resultKeysProvider) {
    this.rootFragmentProvider = rootFragmentProvider;
    this.hostOpenArgsProvider = hostOpenArgsProvider;
    this.resultKeysProvider = resultKeysProvider;
  }

  // Produces a fresh router per call. This class holds no cache, so sharing one router across
  // callers depends on whoever wraps this factory.
  @Override
  public SalaryMasterDetailHostRouter get() {
    return newInstance(rootFragmentProvider.get(), hostOpenArgsProvider.get(), resultKeysProvider.get());
  }

  public static SalaryMasterDetailHostRouter_Factory create(
      Provider<SalaryMasterDetailHostFragment> rootFragmentProvider,
      Provider<FragmentOpenArgs> hostOpenArgsProvider, Provider<ResultKeys> resultKeysProvider) {
    return new SalaryMasterDetailHostRouter_Factory(rootFragmentProvider, hostOpenArgsProvider, resultKeysProvider);
  }

  // Direct-construction path for when the three values are already in hand. Its parameter order
  // mirrors the router constructor.
  public static SalaryMasterDetailHostRouter newInstance(
      SalaryMasterDetailHostFragment rootFragment, FragmentOpenArgs hostOpenArgs,
      ResultKeys resultKeys) {
    return new SalaryMasterDetailHostRouter(rootFragment, hostOpenArgs, resultKeys);
  }
}

/*
 * Dagger factory that turns RequirementActionModule.provideRequirementActionInteractor into a
 * Provider: get() pulls context, native core and network utilities from their providers and calls
 * the module method. It does no caching itself. DaggerRequirementActionComponent wraps it in
 * DoubleCheck to honour RequirementActionScope, which is recorded in the ScopeMetadata annotation.
 */
package ru.gardetra.sbis.reporting.di.requirementaction;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.interactor.RequirementActionInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementaction.RequirementActionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequirementActionModule_ProvideRequirementActionInteractorFactory implements Factory<RequirementActionInteractor> {
  // Supplied by the component, which creates one module per build().
  private final RequirementActionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public RequirementActionModule_ProvideRequirementActionInteractorFactory(
      RequirementActionModule module, Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nativeCoreProvider = nativeCoreProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Each call resolves all three dependencies again and builds a new interactor; the dependencies
  // are fetched in argument order before the module method runs.
  @Override
  public RequirementActionInteractor get() {
    return provideRequirementActionInteractor(module, contextProvider.get(), nativeCoreProvider.get(), networkUtilsProvider.get());
  }

  // Static creator used by DaggerRequirementActionComponent; it is equivalent to calling the
  // constructor.
  public static RequirementActionModule_ProvideRequirementActionInteractorFactory create(
      RequirementActionModule module, Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new RequirementActionModule_ProvideRequirementActionInteractorFactory(module, contextProvider, nativeCoreProvider, networkUtilsProvider);
  }

  public static RequirementActionInteractor provideRequirementActionInteractor(
      RequirementActionModule instance, Context context,
      DependencyProvider<DatabaseDelegate> nativeCore, NetworkUtils networkUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null from the @Provides method surfaces here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideRequirementActionInteractor(context, nativeCore, networkUtils));
  }
}

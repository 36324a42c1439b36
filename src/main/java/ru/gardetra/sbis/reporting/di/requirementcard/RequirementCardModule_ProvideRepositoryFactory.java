/*
 * Builds the requirement-card repository for Dagger. The constructor stores the module and four
 * providers. get() takes one value from each provider and passes them to the static
 * provideRepository, which calls the module's own method and rejects a null result. create() wraps
 * the constructor, and the static method can also be called directly with ready values.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.repository.RequirementRepository;

/**
 * Records the scope of the module's provides method so that the generated component can decide
 * whether to cache the repository within that scope.
 */
@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequirementCardModule_ProvideRepositoryFactory implements Factory<RequirementRepository> {
  private final RequirementCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RequirementCardModule_ProvideRepositoryFactory(RequirementCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nativeCoreProvider = nativeCoreProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RequirementRepository get() {
    // Each call reads all four providers again, in the order of the module method's parameters, so
    // the repository is built from whatever they return at that moment.
    return provideRepository(module, contextProvider.get(), nativeCoreProvider.get(), networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static RequirementCardModule_ProvideRepositoryFactory create(RequirementCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ApiService> apiServiceProvider) {
    return new RequirementCardModule_ProvideRepositoryFactory(module, contextProvider, nativeCoreProvider, networkUtilsProvider, apiServiceProvider);
  }

  public static RequirementRepository provideRepository(RequirementCardModule instance,
      Context context, DependencyProvider<DatabaseDelegate> nativeCore, NetworkUtils networkUtils,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(context, nativeCore, networkUtils, apiService));
  }
}

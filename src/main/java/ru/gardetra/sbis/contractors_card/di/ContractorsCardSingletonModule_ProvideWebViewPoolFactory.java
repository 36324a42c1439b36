/*
 * Supplies a `WebViewPool` by taking a context and a `ContractorsCardDependency` from their
 * providers and passing them to the module's `provideWebViewPool`. `checkNotNullFromProvides`
 * turns a null result from the module into an exception. The scope annotation records the per-app
 * scope, but `get` itself keeps no cached instance: each call reaches the module again with fresh
 * values from both providers.
 */
package ru.gardetra.sbis.contractors_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewPool;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class ContractorsCardSingletonModule_ProvideWebViewPoolFactory implements Factory<WebViewPool> {
  private final ContractorsCardSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContractorsCardDependency> dependencyProvider;

  public ContractorsCardSingletonModule_ProvideWebViewPoolFactory(
      ContractorsCardSingletonModule module, Provider<Context> contextProvider,
      Provider<ContractorsCardDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WebViewPool get() {
    // Both providers are resolved on every call, just before delegating to the static helper.
    return provideWebViewPool(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ContractorsCardSingletonModule_ProvideWebViewPoolFactory create(
      ContractorsCardSingletonModule module, Provider<Context> contextProvider,
      Provider<ContractorsCardDependency> dependencyProvider) {
    return new ContractorsCardSingletonModule_ProvideWebViewPoolFactory(module, contextProvider, dependencyProvider);
  }

  public static WebViewPool provideWebViewPool(ContractorsCardSingletonModule module, Context context,
      ContractorsCardDependency dependency) {
    // Throws if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideWebViewPool(context, dependency));
  }
}

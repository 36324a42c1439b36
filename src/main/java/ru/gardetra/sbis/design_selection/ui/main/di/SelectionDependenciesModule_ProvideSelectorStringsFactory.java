/*
 * Supplies SelectionStrings for injection by handing the application Context to
 * SelectionDependenciesModule.provideSelectorStrings. The instance method get() resolves the
 * Context and delegates to the static provideSelectorStrings. Callers that already hold a Context
 * can use that static method directly, with the same non-null check.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.SelectionStrings;

/**
 * Dagger factory of SelectionDependenciesModule.provideSelectorStrings.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDependenciesModule_ProvideSelectorStringsFactory implements Factory<SelectionStrings> {
  private final SelectionDependenciesModule module;

  // This provider is read again on every get(), so each call passes whatever Context the provider
  // returns at that moment.
  private final Provider<Context> appContextProvider;

  public SelectionDependenciesModule_ProvideSelectorStringsFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SelectionStrings get() {
    // No result is kept here, so every call reaches the module method again, whatever the
    // SelectionScope metadata on the class.
    return provideSelectorStrings(module, appContextProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectorStringsFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider) {
    return new SelectionDependenciesModule_ProvideSelectorStringsFactory(module, appContextProvider);
  }

  public static SelectionStrings provideSelectorStrings(SelectionDependenciesModule instance, Context appContext) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorStrings(appContext));
  }
}

/*
 * On each get() the fragment is pulled from its provider and passed to the module's
 * provideApplicationContext, whose result must be non-null; the empty ScopeMetadata records that
 * this binding has no scope, so nothing is cached for it.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;
import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory of SelectionDependenciesModule.provideApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDependenciesModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final SelectionDependenciesModule module;

  private final Provider<Fragment> fragmentProvider;

  public SelectionDependenciesModule_ProvideApplicationContextFactory(SelectionDependenciesModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is resolved at call time, not when the factory is built.
    return provideApplicationContext(module, fragmentProvider.get());
  }

  public static SelectionDependenciesModule_ProvideApplicationContextFactory create(SelectionDependenciesModule module, Provider<Fragment> fragmentProvider) {
    return new SelectionDependenciesModule_ProvideApplicationContextFactory(module, fragmentProvider);
  }

  public static Context provideApplicationContext(SelectionDependenciesModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(fragment));
  }
}

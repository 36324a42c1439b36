/*
 * Dagger Factory that yields the activity of the content fragment. It passes the provided Fragment
 * to SelectionContentModule.provideFragmentActivity, which calls requireActivity on it.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory of SelectionContentModule.provideFragmentActivity.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final SelectionContentModule module;

  // The content fragment bound as an instance when the component was created.
  private final Provider<Fragment> fragmentProvider;

  public SelectionContentModule_ProvideFragmentActivityFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The activity is resolved only when get() runs, so the call must happen while the fragment is
    // attached. Otherwise requireActivity throws IllegalStateException.
    return provideFragmentActivity(module, fragmentProvider.get());
  }

  public static SelectionContentModule_ProvideFragmentActivityFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider) {
    return new SelectionContentModule_ProvideFragmentActivityFactory(module, fragmentProvider);
  }

  // requireActivity never returns null, so this null check does not trigger for this binding. A
  // detached fragment fails with IllegalStateException instead.
  public static FragmentActivity provideFragmentActivity(SelectionContentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(fragment));
  }
}

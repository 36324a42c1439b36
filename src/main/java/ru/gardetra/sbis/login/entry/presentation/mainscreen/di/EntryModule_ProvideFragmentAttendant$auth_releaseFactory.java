/*
 * Supplies the LifecycleAttendant for EntryFragment by passing the fragment from the provider to
 * the EntryModule method provideFragmentAttendant$auth_release. get needs a fragment instance at
 * call time, so it can only succeed once the fragment itself can be provided. The static method
 * forwards to the module method of exactly that name.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideFragmentAttendant$auth_releaseFactory implements Factory<LifecycleAttendant<EntryFragment>> {
  private final EntryModule module;

  // The fragment is fetched on each get, so every call builds its attendant around whichever
  // fragment the provider returns then.
  private final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvideFragmentAttendant$auth_releaseFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<EntryFragment> get() {
    return provideFragmentAttendant$auth_release(module, fragmentProvider.get());
  }

  public static EntryModule_ProvideFragmentAttendant$auth_releaseFactory create(
      EntryModule module, Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvideFragmentAttendant$auth_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<EntryFragment> provideFragmentAttendant$auth_release(
      EntryModule instance, EntryFragment fragment) {
    // A null attendant from the module throws here, which stops the command runner that depends on
    // it from being built.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$auth_release(fragment));
  }
}

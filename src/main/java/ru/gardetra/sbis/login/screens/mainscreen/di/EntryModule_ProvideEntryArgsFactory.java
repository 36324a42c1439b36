/*
 * Builds EntryScreenArgs by calling EntryModule.provideEntryArgs with the fragment and two Boolean
 * flags, each taken from its own provider. get() resolves all three providers on every call and
 * then delegates to the static provideEntryArgs, which rejects a null result from the module.
 */
package ru.gardetra.sbis.login.screens.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryModule_ProvideEntryArgsFactory implements Factory<EntryScreenArgs> {
  private final EntryModule module;

  private final Provider<EntryFragment> fragmentProvider;

  private final Provider<Boolean> isFromLockScreenProvider;

  private final Provider<Boolean> isAfterExitProvider;

  public EntryModule_ProvideEntryArgsFactory(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<Boolean> isFromLockScreenProvider, Provider<Boolean> isAfterExitProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.isFromLockScreenProvider = isFromLockScreenProvider;
    this.isAfterExitProvider = isAfterExitProvider;
  }

  // Nothing is cached here: every request re-reads all three providers and calls the module method
  // again.
  @Override
  public EntryScreenArgs get() {
    return provideEntryArgs(module, fragmentProvider.get(), isFromLockScreenProvider.get(), isAfterExitProvider.get());
  }

  public static EntryModule_ProvideEntryArgsFactory create(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<Boolean> isFromLockScreenProvider, Provider<Boolean> isAfterExitProvider) {
    return new EntryModule_ProvideEntryArgsFactory(module, fragmentProvider, isFromLockScreenProvider, isAfterExitProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module method returns null. A
  // missing args object therefore fails at injection time instead of later inside the fragment.
  public static EntryScreenArgs provideEntryArgs(EntryModule instance, EntryFragment fragment, Boolean isFromLockScreen, Boolean isAfterExit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntryArgs(fragment, isFromLockScreen, isAfterExit));
  }
}

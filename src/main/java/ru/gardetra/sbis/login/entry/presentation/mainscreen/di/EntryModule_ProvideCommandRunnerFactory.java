/*
 * Supplies the AuthCommandRunner for EntryFragment by passing a LifecycleAttendant from the
 * provider to EntryModule.provideCommandRunner. The attendant type matches what
 * EntryModule_ProvideFragmentAttendant$auth_releaseFactory yields. The runner type matches what
 * EntryRouter_Factory takes, so the types line up from fragment to attendant to runner to router.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<EntryFragment>> {
  private final EntryModule module;

  // Resolved only inside get, so building this factory does not require the attendant to exist
  // yet.
  private final Provider<LifecycleAttendant<EntryFragment>> attendantProvider;

  public EntryModule_ProvideCommandRunnerFactory(EntryModule module,
      Provider<LifecycleAttendant<EntryFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<EntryFragment> get() {
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static EntryModule_ProvideCommandRunnerFactory create(EntryModule module,
      Provider<LifecycleAttendant<EntryFragment>> attendantProvider) {
    return new EntryModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<EntryFragment> provideCommandRunner(EntryModule instance,
      LifecycleAttendant<EntryFragment> attendant) {
    // A null runner from the module throws here instead of reaching EntryRouter.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(attendant));
  }
}

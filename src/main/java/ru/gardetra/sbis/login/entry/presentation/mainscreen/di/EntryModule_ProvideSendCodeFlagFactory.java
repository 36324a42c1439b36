/*
 * Supplies the Boolean bound under the SendCodeOnPhone qualifier, read from
 * EntryModule.provideSendCodeFlag for the current EntryFragment. Each get() call resolves the
 * fragment and routes it through the static provideSendCodeFlag.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata("ru.gardetra.sbis.login.di.SendCodeOnPhone")
@DaggerGenerated
public final class EntryModule_ProvideSendCodeFlagFactory implements Factory<Boolean> {
  private final EntryModule module;

  private final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvideSendCodeFlagFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here to satisfy Factory<Boolean>.
    return provideSendCodeFlag(module, fragmentProvider.get());
  }

  public static EntryModule_ProvideSendCodeFlagFactory create(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvideSendCodeFlagFactory(module, fragmentProvider);
  }

  /**
   * The return type is a primitive boolean, so a null result is impossible and, unlike the other
   * module factories here, no null check is made.
   */
  public static boolean provideSendCodeFlag(EntryModule instance, EntryFragment fragment) {
    return instance.provideSendCodeFlag(fragment);
  }
}

/*
 * Supplies the String bound under the ArgPhoneNumber qualifier. EntryModule.providePhoneNumber
 * reads it from the EntryFragment taken from the provider. The value depends on the fragment
 * instance, so it is derived again on every get.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata("ru.gardetra.sbis.login.di.ArgPhoneNumber")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvidePhoneNumberFactory implements Factory<String> {
  private final EntryModule module;

  // Resolved lazily, which means the fragment must be available by the time the phone number is
  // first requested.
  private final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvidePhoneNumberFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePhoneNumber(module, fragmentProvider.get());
  }

  public static EntryModule_ProvidePhoneNumberFactory create(EntryModule module,
      Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvidePhoneNumberFactory(module, fragmentProvider);
  }

  public static String providePhoneNumber(EntryModule instance, EntryFragment fragment) {
    // checkNotNullFromProvides means the module must always return a non-null String. A null makes
    // get throw instead of injecting null into consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumber(fragment));
  }
}

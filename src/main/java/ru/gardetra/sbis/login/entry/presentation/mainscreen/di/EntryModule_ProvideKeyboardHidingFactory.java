/*
 * Supplies an OnFocusKeyboardHiding from the held EntryModule alone. The factory takes no
 * providers, so get has nothing to resolve and just calls the static method.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideKeyboardHidingFactory implements Factory<OnFocusKeyboardHiding> {
  private final EntryModule module;

  public EntryModule_ProvideKeyboardHidingFactory(EntryModule module) {
    this.module = module;
  }

  @Override
  public OnFocusKeyboardHiding get() {
    return provideKeyboardHiding(module);
  }

  public static EntryModule_ProvideKeyboardHidingFactory create(EntryModule module) {
    return new EntryModule_ProvideKeyboardHidingFactory(module);
  }

  public static OnFocusKeyboardHiding provideKeyboardHiding(EntryModule instance) {
    // checkNotNullFromProvides rejects a null from provideKeyboardHiding, so consumers always get
    // an instance or resolution fails.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyboardHiding());
  }
}

/*
 * Supplies a PhoneConfirmCase by passing the fragment that its provider yields to
 * PhoneConfirmModule.provideCase on each get. No scope is recorded and nothing is cached here, so
 * every get asks the module again. The static provideCase makes the same call when the fragment is
 * already at hand.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneConfirmModule_ProvideCaseFactory implements Factory<PhoneConfirmCase> {
  private final PhoneConfirmModule module;

  private final Provider<PhoneConfirmFragment> fragmentProvider;

  public PhoneConfirmModule_ProvideCaseFactory(PhoneConfirmModule module, Provider<PhoneConfirmFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneConfirmCase get() {
    return provideCase(module, fragmentProvider.get());
  }

  public static PhoneConfirmModule_ProvideCaseFactory create(PhoneConfirmModule module, Provider<PhoneConfirmFragment> fragmentProvider) {
    return new PhoneConfirmModule_ProvideCaseFactory(module, fragmentProvider);
  }

  public static PhoneConfirmCase provideCase(PhoneConfirmModule instance, PhoneConfirmFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // case never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCase(fragment));
  }
}

/*
 * Exposes the module's set-pin case binding as a Dagger factory: get reads the current fragment
 * from its provider and hands it to the module's provideCase method. The static provideCase
 * rejects a null result with an exception, so a module method that returns null fails at injection
 * time rather than later.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetPinModule_ProvideCaseFactory implements Factory<SetPinCase> {
  private final SetPinModule module;

  private final Provider<SetPinFragment> fragmentProvider;

  public SetPinModule_ProvideCaseFactory(SetPinModule module,
      Provider<SetPinFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched on every call, and nothing is cached here, so each get asks the module
   * for a case again.
   */
  @Override
  public SetPinCase get() {
    return provideCase(module, fragmentProvider.get());
  }

  public static SetPinModule_ProvideCaseFactory create(SetPinModule module,
      Provider<SetPinFragment> fragmentProvider) {
    return new SetPinModule_ProvideCaseFactory(module, fragmentProvider);
  }

  public static SetPinCase provideCase(SetPinModule instance, SetPinFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCase(fragment));
  }
}

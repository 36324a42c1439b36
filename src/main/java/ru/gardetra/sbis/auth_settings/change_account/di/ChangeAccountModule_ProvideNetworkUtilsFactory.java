/*
 * Adapts ChangeAccountModule's provideNetworkUtils method to Dagger's Factory interface; the
 * component feeds the result to the executor's factory. It is marked FragmentScope and wrapped in
 * DoubleCheck by the component, so one NetworkUtils exists per component.
 */
package ru.gardetra.sbis.auth_settings.change_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final ChangeAccountModule module;

  public ChangeAccountModule_ProvideNetworkUtilsFactory(ChangeAccountModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module);
  }

  public static ChangeAccountModule_ProvideNetworkUtilsFactory create(ChangeAccountModule module) {
    return new ChangeAccountModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(ChangeAccountModule instance) {
    // A null return from the module raises NullPointerException instead of reaching the executor.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}

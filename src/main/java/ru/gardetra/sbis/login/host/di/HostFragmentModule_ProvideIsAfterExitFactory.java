/*
 * Produces a Boolean binding for the host screen by passing the HostFragment to
 * HostFragmentModule.provideIsAfterExit. The fragment is the module's only input, so the answer
 * depends only on the module and that fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideIsAfterExitFactory implements Factory<Boolean> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideIsAfterExitFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is stored. Each call fetches the fragment and asks the module again, so the flag is
    // never a snapshot taken when the factory was built.
    return provideIsAfterExit(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideIsAfterExitFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideIsAfterExitFactory(module, fragmentProvider);
  }

  // The result is a boxed Boolean. checkNotNullFromProvides turns a null into
  // NullPointerException, so consumers always receive true or false.
  public static Boolean provideIsAfterExit(HostFragmentModule instance, HostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsAfterExit(fragment));
  }
}

/*
 * Exposes HostFragmentModule.provideAuthOptions() as a Dagger Factory so the graph can obtain a
 * DependencyProvider<AuthOptions>. It needs no input other than the module.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideAuthOptionsFactory implements Factory<DependencyProvider<AuthOptions>> {
  private final HostFragmentModule module;

  public HostFragmentModule_ProvideAuthOptionsFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthOptions> get() {
    // Nothing is kept here. Every call runs the module method again, so any reuse across calls is
    // up to the module.
    return provideAuthOptions(module);
  }

  public static HostFragmentModule_ProvideAuthOptionsFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideAuthOptionsFactory(module);
  }

  // Static form that works without a factory instance. If the module method returns null,
  // checkNotNullFromProvides throws NullPointerException instead of letting null into the graph.
  public static DependencyProvider<AuthOptions> provideAuthOptions(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}

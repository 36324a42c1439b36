/*
 * Supplies MyProfileHostRouter instances for the host component by delegating to
 * MyProfileHostModule.providePersonHostRouter. The fragment and ProfileConfiguration it passes
 * come from two providers. The class does no caching of its own; the component wraps it in
 * DoubleCheck, so the router is built once per component, and ScopeMetadata records the binding's
 * scope name.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment;
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostModule_ProvidePersonHostRouterFactory implements Factory<MyProfileHostRouter> {
  private final MyProfileHostModule module;

  private final Provider<MyProfileHostFragment> fragmentProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  public MyProfileHostModule_ProvidePersonHostRouterFactory(MyProfileHostModule module,
      Provider<MyProfileHostFragment> fragmentProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MyProfileHostRouter get() {
    // Both providers are queried on every call, fragment first and then configuration. Without an
    // outer cache, each get would build a new router from whatever those providers return at that
    // moment.
    return providePersonHostRouter(module, fragmentProvider.get(), configurationProvider.get());
  }

  public static MyProfileHostModule_ProvidePersonHostRouterFactory create(
      MyProfileHostModule module, Provider<MyProfileHostFragment> fragmentProvider,
      Provider<ProfileConfiguration> configurationProvider) {
    return new MyProfileHostModule_ProvidePersonHostRouterFactory(module, fragmentProvider, configurationProvider);
  }

  public static MyProfileHostRouter providePersonHostRouter(MyProfileHostModule instance,
      MyProfileHostFragment fragment, ProfileConfiguration configuration) {
    // The module's result is checked here, so a null router throws NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePersonHostRouter(fragment, configuration));
  }
}

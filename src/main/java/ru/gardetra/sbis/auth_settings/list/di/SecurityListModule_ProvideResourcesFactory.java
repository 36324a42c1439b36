/*
 * Derives Android Resources from the security list fragment through
 * SecurityListModule.provideResources. get() reads the fragment from its provider, which in the
 * component holds exactly the fragment given to create. The static method throws when the module
 * returns null. Caching comes from the component's DoubleCheck wrapper, so the swipe menu provider
 * and session mappers see one Resources object.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideResourcesFactory implements Factory<Resources> {
  private final SecurityListModule module;

  private final Provider<SecurityListFragment> fragmentProvider;

  public SecurityListModule_ProvideResourcesFactory(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Resources get() {
    // The fragment is read at call time, not when the factory is built.
    return provideResources(module, fragmentProvider.get());
  }

  public static SecurityListModule_ProvideResourcesFactory create(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider) {
    return new SecurityListModule_ProvideResourcesFactory(module, fragmentProvider);
  }

  public static Resources provideResources(SecurityListModule module, SecurityListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideResources(fragment));
  }
}

/*
 * Dagger factory that gets an ActivityResultLauncher for AdfsInfo from MoreModule, passing it the
 * fragment taken from the fragment provider. get does no caching of its own. In
 * DaggerMoreComponent it is wrapped in DoubleCheck, so the module method runs once per component.
 * Its scope metadata names FragmentScope.
 */
package ru.gardetra.sbis.auth_social.more.di;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.auth_social.more.presentation.SocialMoreFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreModule_ProvideActivityLauncherFactory implements Factory<ActivityResultLauncher<AdfsInfo>> {
  private final MoreModule module;

  private final Provider<SocialMoreFragment> fragmentProvider;

  public MoreModule_ProvideActivityLauncherFactory(MoreModule module,
      Provider<SocialMoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityResultLauncher<AdfsInfo> get() {
    // The fragment is read from the provider on each get call, not when the factory is
    // constructed.
    return provideActivityLauncher(module, fragmentProvider.get());
  }

  public static MoreModule_ProvideActivityLauncherFactory create(MoreModule module,
      Provider<SocialMoreFragment> fragmentProvider) {
    return new MoreModule_ProvideActivityLauncherFactory(module, fragmentProvider);
  }

  public static ActivityResultLauncher<AdfsInfo> provideActivityLauncher(MoreModule instance,
      SocialMoreFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLauncher(fragment));
  }
}

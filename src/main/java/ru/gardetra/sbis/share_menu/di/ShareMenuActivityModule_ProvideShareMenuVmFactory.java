/*
 * Supplies the share menu view model by calling the module's provideShareMenuVm with the activity
 * and view model factory taken from two providers. get reads both providers every time and caches
 * nothing itself; the activity component adds caching by wrapping it in DoubleCheck. A null result
 * from the module throws NullPointerException.
 */
package ru.gardetra.sbis.share_menu.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.share_menu.ShareMenuVm;

@ScopeMetadata("ru.gardetra.sbis.share_menu.di.ShareMenuActivityScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareMenuActivityModule_ProvideShareMenuVmFactory implements Factory<ShareMenuVm> {
  private final ShareMenuActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ShareMenuVmFactory> factoryProvider;

  public ShareMenuActivityModule_ProvideShareMenuVmFactory(ShareMenuActivityModule module,
      Provider<FragmentActivity> activityProvider, Provider<ShareMenuVmFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShareMenuVm get() {
    return provideShareMenuVm(module, activityProvider.get(), factoryProvider.get());
  }

  public static ShareMenuActivityModule_ProvideShareMenuVmFactory create(
      ShareMenuActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<ShareMenuVmFactory> factoryProvider) {
    return new ShareMenuActivityModule_ProvideShareMenuVmFactory(module, activityProvider, factoryProvider);
  }

  public static ShareMenuVm provideShareMenuVm(ShareMenuActivityModule instance,
      FragmentActivity activity, ShareMenuVmFactory factory) {
    // The static form lets callers pass ready values without building a factory. The null check
    // turns a null from the module into an immediate error.
    return Preconditions.checkNotNullFromProvides(instance.provideShareMenuVm(activity, factory));
  }
}

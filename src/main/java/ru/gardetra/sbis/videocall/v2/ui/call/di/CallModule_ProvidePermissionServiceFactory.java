/*
 * Dagger factory that produces the PermissionService for a call screen: get() takes the current
 * Fragment from its provider and passes it to the module method. The static
 * providePermissionService can be called directly with a fragment already in hand. No memoisation
 * happens here; DaggerCallComponent wraps this factory in DoubleCheck so the module runs once per
 * component.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;

@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata
@DaggerGenerated
public final class CallModule_ProvidePermissionServiceFactory implements Factory<PermissionService> {
  private final CallModule module;

  private final Provider<Fragment> fragmentProvider;

  public CallModule_ProvidePermissionServiceFactory(CallModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionService get() {
    return providePermissionService(module, fragmentProvider.get());
  }

  public static CallModule_ProvidePermissionServiceFactory create(CallModule module,
      Provider<Fragment> fragmentProvider) {
    return new CallModule_ProvidePermissionServiceFactory(module, fragmentProvider);
  }

  public static PermissionService providePermissionService(CallModule instance,
      Fragment fragment) {
    // Throws NullPointerException if the module returns null, so a missing service fails at
    // creation rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionService(fragment));
  }
}

/*
 * Dagger factory that produces the WakeLockService: get() reads the Fragment from its provider and
 * hands it to the module method, and the static variant takes the fragment directly. Each get()
 * calls the module again. Single-instance behaviour comes from the DoubleCheck wrapper that
 * DaggerCallComponent puts around it.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService;

@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata
@DaggerGenerated
public final class CallModule_ProvideWakeLockServiceFactory implements Factory<WakeLockService> {
  private final CallModule module;

  /**
   * The fragment is read lazily at each get(). In DaggerCallComponent it comes from an
   * InstanceFactory, so it is the fragment the component was created with.
   */
  private final Provider<Fragment> fragmentProvider;

  public CallModule_ProvideWakeLockServiceFactory(CallModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WakeLockService get() {
    return provideWakeLockService(module, fragmentProvider.get());
  }

  public static CallModule_ProvideWakeLockServiceFactory create(CallModule module,
      Provider<Fragment> fragmentProvider) {
    return new CallModule_ProvideWakeLockServiceFactory(module, fragmentProvider);
  }

  public static WakeLockService provideWakeLockService(CallModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideWakeLockService(fragment));
  }
}

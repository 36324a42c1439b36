/*
 * Adapts BarcodeModule's resourceProvider method to the Factory interface, producing a
 * ResourceProvider built from the BarcodeFragment. The factory stores the module and a fragment
 * provider. Each get resolves the fragment and passes it with the module to the static helper. If
 * the module returns null, Dagger's Preconditions check throws a NullPointerException, so callers
 * never receive null.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeModule_ResourceProvider$auth_common_releaseFactory implements Factory<ResourceProvider> {
  private final BarcodeModule module;

  private final Provider<BarcodeFragment> fragmentProvider;

  public BarcodeModule_ResourceProvider$auth_common_releaseFactory(BarcodeModule module,
      Provider<BarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider$auth_common_release(module, fragmentProvider.get());
  }

  public static BarcodeModule_ResourceProvider$auth_common_releaseFactory create(
      BarcodeModule module, Provider<BarcodeFragment> fragmentProvider) {
    return new BarcodeModule_ResourceProvider$auth_common_releaseFactory(module, fragmentProvider);
  }

  /**
   * This call is not cached here, so every call asks the module for a new ResourceProvider built
   * from the given fragment.
   */
  public static ResourceProvider resourceProvider$auth_common_release(BarcodeModule instance,
      BarcodeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider$auth_common_release(fragment));
  }
}

/*
 * Supplies the QrProcessor that BarcodeModule makes from a BarcodeFragment. On each get it fetches
 * the fragment from its provider and passes it to the module's
 * provideQrProcessor$auth_common_release method.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeModule_ProvideQrProcessor$auth_common_releaseFactory implements Factory<QrProcessor> {
  /**
   * The module is held directly, not through a provider, because its method is called on this very
   * object.
   */
  private final BarcodeModule module;

  private final Provider<BarcodeFragment> fragmentProvider;

  public BarcodeModule_ProvideQrProcessor$auth_common_releaseFactory(BarcodeModule module,
      Provider<BarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QrProcessor get() {
    return provideQrProcessor$auth_common_release(module, fragmentProvider.get());
  }

  public static BarcodeModule_ProvideQrProcessor$auth_common_releaseFactory create(
      BarcodeModule module, Provider<BarcodeFragment> fragmentProvider) {
    return new BarcodeModule_ProvideQrProcessor$auth_common_releaseFactory(module, fragmentProvider);
  }

  public static QrProcessor provideQrProcessor$auth_common_release(BarcodeModule instance,
      BarcodeFragment fragment) {
    // A null result from the module method is refused here with a NullPointerException, so get
    // never hands out a null QrProcessor.
    return Preconditions.checkNotNullFromProvides(instance.provideQrProcessor$auth_common_release(fragment));
  }
}

/*
 * Adapts the module's provideCryptoUiHandler method to Dagger's Factory interface, so a component
 * can get a BoundCryptoUiHandler on demand. The factory holds only the module and keeps no handler
 * of its own. Each get() therefore calls the module method again.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.ui_handler.BoundCryptoUiHandler;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideCryptoUiHandlerFactory implements Factory<BoundCryptoUiHandler> {
  private final HostDiModule module;

  public HostDiModule_ProvideCryptoUiHandlerFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public BoundCryptoUiHandler get() {
    return provideCryptoUiHandler(module);
  }

  public static HostDiModule_ProvideCryptoUiHandlerFactory create(HostDiModule module) {
    return new HostDiModule_ProvideCryptoUiHandlerFactory(module);
  }

  /**
   * The static form builds the value without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a null handler never leaves this method.
   */
  public static BoundCryptoUiHandler provideCryptoUiHandler(HostDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoUiHandler());
  }
}

/*
 * Hands out the copying router from CopyingDiModule; get() and the static provideRouter both end
 * in the module's provideRouter call, which is checked for null.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideRouterFactory implements Factory<CertificateCopyingRouterImpl> {
  private final CopyingDiModule module;

  public CopyingDiModule_ProvideRouterFactory(CopyingDiModule module) {
    this.module = module;
  }

  @Override
  public CertificateCopyingRouterImpl get() {
    return provideRouter(module);
  }

  public static CopyingDiModule_ProvideRouterFactory create(CopyingDiModule module) {
    return new CopyingDiModule_ProvideRouterFactory(module);
  }

  public static CertificateCopyingRouterImpl provideRouter(CopyingDiModule instance) {
    // Unlike the crypto bindings, this returns the router directly rather than a Lazy, so the
    // module method runs on every get() of this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}

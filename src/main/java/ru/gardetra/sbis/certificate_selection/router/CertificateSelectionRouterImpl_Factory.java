/*
 * Supplies CertificateSelectionRouterImpl objects through the Factory interface. create() hands
 * out one shared factory, while get() and newInstance() build a fresh router with the no-argument
 * constructor on every call, so no router is ever cached.
 */
package ru.gardetra.sbis.certificate_selection.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateSelectionRouterImpl_Factory implements Factory<CertificateSelectionRouterImpl> {
  @Override
  public CertificateSelectionRouterImpl get() {
    return newInstance();
  }

  public static CertificateSelectionRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificateSelectionRouterImpl newInstance() {
    return new CertificateSelectionRouterImpl();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the single factory is
  // created lazily and without explicit locking.
  public static final class InstanceHolder {
    private static final CertificateSelectionRouterImpl_Factory INSTANCE = new CertificateSelectionRouterImpl_Factory();

    private InstanceHolder() {
    }
  }
}

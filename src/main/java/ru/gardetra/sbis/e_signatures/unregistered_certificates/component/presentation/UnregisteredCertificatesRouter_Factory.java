/*
 * Supplies UnregisteredCertificatesRouter, which needs no dependencies, so one stateless factory
 * instance is shared by every caller of create() while each get() still constructs a new router.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation;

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
public final class UnregisteredCertificatesRouter_Factory implements Factory<UnregisteredCertificatesRouter> {
  @Override
  public UnregisteredCertificatesRouter get() {
    return newInstance();
  }

  public static UnregisteredCertificatesRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnregisteredCertificatesRouter newInstance() {
    return new UnregisteredCertificatesRouter();
  }

  // The JVM initialises this holder on first access to INSTANCE, which creates the shared factory
  // lazily and without explicit locking.
  public static final class InstanceHolder {
    private static final UnregisteredCertificatesRouter_Factory INSTANCE = new UnregisteredCertificatesRouter_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Creates CertificateActivationRouterImpl, which takes no dependencies: get() and newInstance()
 * each construct a new router, while create() hands out one shared factory.
 */
package ru.gardetra.sbis.certificate_activation.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationRouterImpl_Factory implements Factory<CertificateActivationRouterImpl> {
  @Override
  public CertificateActivationRouterImpl get() {
    return newInstance();
  }

  public static CertificateActivationRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificateActivationRouterImpl newInstance() {
    return new CertificateActivationRouterImpl();
  }

  // The holder's static field is initialized on the first use of create(), and JVM class
  // initialization makes that single creation thread-safe.
  public static final class InstanceHolder {
    private static final CertificateActivationRouterImpl_Factory INSTANCE = new CertificateActivationRouterImpl_Factory();

    private InstanceHolder() {
    }
  }
}

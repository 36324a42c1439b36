/*
 * Supplies PayslipStubFactory objects that need no dependencies. Every get or newInstance call
 * builds a new one, while create hands back one shared factory kept in a holder class.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayslipStubFactory_Factory implements Factory<PayslipStubFactory> {
  @Override
  public PayslipStubFactory get() {
    return newInstance();
  }

  public static PayslipStubFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static PayslipStubFactory newInstance() {
    return new PayslipStubFactory();
  }

  /**
   * The JVM initialises this nested class only on the first instance() call, so the shared factory
   * is created lazily without any locking.
   */
  public static final class InstanceHolder {
    private static final PayslipStubFactory_Factory INSTANCE = new PayslipStubFactory_Factory();

    private InstanceHolder() {
    }

    public static PayslipStubFactory_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies ProxySetupRepository instances to Dagger through one shared factory object. Each get
 * call builds a fresh repository with no arguments, while create returns the same holder-owned
 * factory every time.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxySetupRepository_Factory implements Factory<ProxySetupRepository> {
  @Override
  public ProxySetupRepository get() {
    return newInstance();
  }

  public static ProxySetupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProxySetupRepository newInstance() {
    return new ProxySetupRepository();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, relying
   * on the JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    private static final ProxySetupRepository_Factory INSTANCE = new ProxySetupRepository_Factory();

    private InstanceHolder() {}
  }
}

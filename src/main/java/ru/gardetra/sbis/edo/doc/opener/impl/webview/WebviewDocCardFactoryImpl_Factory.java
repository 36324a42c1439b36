/*
 * Supplies WebviewDocCardFactoryImpl objects to Dagger. create always hands back one shared
 * factory, and each of its get calls delegates to newInstance for a new, dependency-free
 * implementation.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class WebviewDocCardFactoryImpl_Factory implements Factory<WebviewDocCardFactoryImpl> {
  @Override
  public WebviewDocCardFactoryImpl get() {
    return newInstance();
  }

  public static WebviewDocCardFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebviewDocCardFactoryImpl newInstance() {
    return new WebviewDocCardFactoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on first access to INSTANCE, so the shared factory is
     * built lazily and without explicit locking.
     */
    private static final WebviewDocCardFactoryImpl_Factory INSTANCE = new WebviewDocCardFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}

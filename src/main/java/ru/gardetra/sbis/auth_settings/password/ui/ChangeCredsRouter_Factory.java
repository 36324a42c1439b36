/*
 * Produces a new ChangeCredsRouter on each get, with no dependencies to resolve.
 */
package ru.gardetra.sbis.auth_settings.password.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCredsRouter_Factory implements Factory<ChangeCredsRouter> {
  @Override
  public ChangeCredsRouter get() {
    return newInstance();
  }

  public static ChangeCredsRouter_Factory create() {
    // Callers of create share the one stateless factory held in InstanceHolder, but the routers it
    // returns are still new each time.
    return InstanceHolder.getInstance();
  }

  public static ChangeCredsRouter newInstance() {
    return new ChangeCredsRouter();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first loaded, which the JVM does lazily and once, so no
     * locking is needed.
     */
    private static final ChangeCredsRouter_Factory INSTANCE = new ChangeCredsRouter_Factory();

    private InstanceHolder() {}

    public static ChangeCredsRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}

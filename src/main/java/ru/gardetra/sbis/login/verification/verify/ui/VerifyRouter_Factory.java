/*
 * Provides VerifyRouter instances, which need no dependencies, so a single factory object is
 * shared through a holder class.
 */
package ru.gardetra.sbis.login.verification.verify.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyRouter_Factory implements Factory<VerifyRouter> {
  /**
   * The factory is shared, but each get creates a new VerifyRouter.
   */
  @Override
  public VerifyRouter get() {
    return newInstance();
  }

  public static VerifyRouter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VerifyRouter newInstance() {
    return new VerifyRouter();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, so the shared factory
   * is created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final VerifyRouter_Factory INSTANCE = new VerifyRouter_Factory();

    private InstanceHolder() {}

    public static VerifyRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}

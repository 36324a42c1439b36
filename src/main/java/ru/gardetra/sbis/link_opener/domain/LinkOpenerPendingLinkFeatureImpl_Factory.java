/*
 * Provides LinkOpenerPendingLinkFeatureImpl to Dagger: create returns one shared stateless
 * factory, and each get on it builds a new object with the no-argument constructor.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerPendingLinkFeatureImpl_Factory implements Factory<LinkOpenerPendingLinkFeatureImpl> {
  @Override
  public LinkOpenerPendingLinkFeatureImpl get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory, which is harmless because it holds no fields to share.
   */
  public static LinkOpenerPendingLinkFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenerPendingLinkFeatureImpl newInstance() {
    return new LinkOpenerPendingLinkFeatureImpl();
  }

  public static final class InstanceHolder {
    private static final LinkOpenerPendingLinkFeatureImpl_Factory INSTANCE = new LinkOpenerPendingLinkFeatureImpl_Factory();

    /**
     * Private so the holder is never instantiated; it only hosts INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}

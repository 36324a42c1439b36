/*
 * Hands Dagger LinkOpenHandlerCreatorImpl objects through a stateless Factory whose get delegates
 * to newInstance and its no-argument constructor.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; this factory itself caches nothing, so get builds a
 * new object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenHandlerCreatorImpl_Factory implements Factory<LinkOpenHandlerCreatorImpl> {
  @Override
  public LinkOpenHandlerCreatorImpl get() {
    return newInstance();
  }

  public static LinkOpenHandlerCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenHandlerCreatorImpl newInstance() {
    return new LinkOpenHandlerCreatorImpl();
  }

  /**
   * The shared factory is created lazily, on the first create call, by class initialization.
   */
  public static final class InstanceHolder {
    private static final LinkOpenHandlerCreatorImpl_Factory INSTANCE = new LinkOpenHandlerCreatorImpl_Factory();

    private InstanceHolder() {
    }
  }
}

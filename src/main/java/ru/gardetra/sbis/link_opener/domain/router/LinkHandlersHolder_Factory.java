/*
 * Creates LinkHandlersHolder objects for Dagger with the no-argument constructor, via get or the
 * static newInstance.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded for the binding, but get below still returns a new holder on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkHandlersHolder_Factory implements Factory<LinkHandlersHolder> {
  @Override
  public LinkHandlersHolder get() {
    return newInstance();
  }

  public static LinkHandlersHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkHandlersHolder newInstance() {
    return new LinkHandlersHolder();
  }

  public static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first touched through create.
     */
    private static final LinkHandlersHolder_Factory INSTANCE = new LinkHandlersHolder_Factory();

    private InstanceHolder() {
    }
  }
}

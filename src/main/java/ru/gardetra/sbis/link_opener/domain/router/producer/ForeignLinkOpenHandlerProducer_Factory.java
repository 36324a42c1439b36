/*
 * Dagger factory for ForeignLinkOpenHandlerProducer: create returns the shared factory from
 * InstanceHolder, and get or newInstance calls the no-argument constructor, so every call yields a
 * separate producer.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignLinkOpenHandlerProducer_Factory implements Factory<ForeignLinkOpenHandlerProducer> {
  @Override
  public ForeignLinkOpenHandlerProducer get() {
    return newInstance();
  }

  public static ForeignLinkOpenHandlerProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignLinkOpenHandlerProducer newInstance() {
    return new ForeignLinkOpenHandlerProducer();
  }

  public static final class InstanceHolder {
    private static final ForeignLinkOpenHandlerProducer_Factory INSTANCE = new ForeignLinkOpenHandlerProducer_Factory();

    private InstanceHolder() {
    }
  }
}

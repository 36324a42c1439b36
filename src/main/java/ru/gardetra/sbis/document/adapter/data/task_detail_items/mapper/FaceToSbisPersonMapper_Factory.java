/*
 * Supplies FaceToSbisPersonMapper objects that take no dependencies. Because this factory holds no
 * state, create() hands out one shared factory, while get() still builds a new mapper on every
 * call.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FaceToSbisPersonMapper_Factory implements Factory<FaceToSbisPersonMapper> {
  @Override
  public FaceToSbisPersonMapper get() {
    return newInstance();
  }

  public static FaceToSbisPersonMapper_Factory create() {
    // Returns the same factory object on every call, and the holder class is initialised only on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static FaceToSbisPersonMapper newInstance() {
    return new FaceToSbisPersonMapper();
  }

  public static final class InstanceHolder {
    private static final FaceToSbisPersonMapper_Factory INSTANCE = new FaceToSbisPersonMapper_Factory();

    private InstanceHolder() {}
  }
}

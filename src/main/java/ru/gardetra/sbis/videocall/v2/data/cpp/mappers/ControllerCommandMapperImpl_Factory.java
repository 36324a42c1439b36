/*
 * Supplies ControllerCommandMapperImpl objects to Dagger through the Factory interface. The mapper
 * needs no dependencies, so one shared factory object serves every caller, while each get call
 * still builds a new mapper.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ControllerCommandMapperImpl_Factory implements Factory<ControllerCommandMapperImpl> {
  @Override
  public ControllerCommandMapperImpl get() {
    return newInstance();
  }

  public static ControllerCommandMapperImpl_Factory create() {
    // Hands out the single factory held by InstanceHolder instead of allocating a factory per
    // call; the JVM creates it when the holder class is first used.
    return InstanceHolder.getInstance();
  }

  public static ControllerCommandMapperImpl newInstance() {
    return new ControllerCommandMapperImpl();
  }

  public static final class InstanceHolder {
    private static final ControllerCommandMapperImpl_Factory INSTANCE = new ControllerCommandMapperImpl_Factory();

    private InstanceHolder() {}

    public static ControllerCommandMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}

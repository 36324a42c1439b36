/*
 * Provides NativeCallSlots, which needs no dependencies, so one stateless factory serves every
 * caller. create() returns a single shared factory, while get() builds a new slots object each
 * time.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeCallSlots_Factory implements Factory<NativeCallSlots> {
  @Override
  public NativeCallSlots get() {
    return newInstance();
  }

  public static NativeCallSlots_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeCallSlots newInstance() {
    return new NativeCallSlots();
  }

  // The JVM initializes this holder class once, on first access from create(), so INSTANCE is
  // built lazily and without locks.
  public static final class InstanceHolder {
    private static final NativeCallSlots_Factory INSTANCE = new NativeCallSlots_Factory();

    private InstanceHolder() {}
  }
}

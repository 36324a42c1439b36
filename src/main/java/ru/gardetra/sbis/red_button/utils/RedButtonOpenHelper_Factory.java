/*
 * Supplies RedButtonOpenHelper objects for Dagger: create hands out one shared factory, and each
 * get call builds a new helper through newInstance, as no scope caches it.
 */
package ru.gardetra.sbis.red_button.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedButtonOpenHelper_Factory implements Factory<RedButtonOpenHelper> {
  public static RedButtonOpenHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedButtonOpenHelper newInstance() {
    return new RedButtonOpenHelper();
  }

  @Override
  public RedButtonOpenHelper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this on first access to InstanceHolder, so the single factory appears only
     * once create is called.
     */
    private static final RedButtonOpenHelper_Factory INSTANCE = new RedButtonOpenHelper_Factory();

    private InstanceHolder() {
    }
  }
}

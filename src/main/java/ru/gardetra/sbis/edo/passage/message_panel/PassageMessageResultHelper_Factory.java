/*
 * Supplies PassageMessageResultHelper objects without dependencies; create always gives back the
 * same factory held by InstanceHolder, but each get or newInstance call constructs a fresh helper.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageMessageResultHelper_Factory implements Factory<PassageMessageResultHelper> {
  @Override
  public PassageMessageResultHelper get() {
    return newInstance();
  }

  public static PassageMessageResultHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassageMessageResultHelper newInstance() {
    return new PassageMessageResultHelper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first use through create, so this single factory
     * object is built lazily and shared by all callers.
     */
    private static final PassageMessageResultHelper_Factory INSTANCE = new PassageMessageResultHelper_Factory();

    private InstanceHolder() {
    }
  }
}

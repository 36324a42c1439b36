/*
 * Supplies ValuesFormatter objects, which need no dependencies, so one shared factory instance is
 * enough. create() returns it from InstanceHolder, while get() and newInstance() still build a new
 * formatter on every call.
 */
package ru.gardetra.sbis.achievements_impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuesFormatter_Factory implements Factory<ValuesFormatter> {
  @Override
  public ValuesFormatter get() {
    return newInstance();
  }

  public static ValuesFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuesFormatter newInstance() {
    return new ValuesFormatter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized; the JVM performs that initialization
     * a single time, even under concurrent create() calls.
     */
    private static final ValuesFormatter_Factory INSTANCE = new ValuesFormatter_Factory();

    private InstanceHolder() {}
  }
}

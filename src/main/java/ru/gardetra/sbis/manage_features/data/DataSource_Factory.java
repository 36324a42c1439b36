/*
 * Supplies DataSource objects for dependency injection: one shared factory instance, reached
 * through create(), builds a fresh DataSource on every get() call by way of newInstance().
 */
package ru.gardetra.sbis.manage_features.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSource_Factory implements Factory<DataSource> {
  @Override
  public DataSource get() {
    return newInstance();
  }

  public static DataSource_Factory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static DataSource newInstance() {
    return new DataSource();
  }

  public static final class InstanceHolder {
    private static final DataSource_Factory INSTANCE = new DataSource_Factory();

    private InstanceHolder() {
    }
  }
}

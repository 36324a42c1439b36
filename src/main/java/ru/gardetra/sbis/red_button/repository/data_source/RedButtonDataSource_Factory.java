/*
 * Supplies RedButtonDataSource objects to the dependency graph: get and newInstance each build a
 * new one with the no-argument constructor, while create always returns one shared factory object.
 */
package ru.gardetra.sbis.red_button.repository.data_source;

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
public final class RedButtonDataSource_Factory implements Factory<RedButtonDataSource> {
  @Override
  public RedButtonDataSource get() {
    return newInstance();
  }

  public static RedButtonDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedButtonDataSource newInstance() {
    return new RedButtonDataSource();
  }

  public static final class InstanceHolder {
    /**
     * The shared factory is created the first time InstanceHolder is loaded, which create
     * triggers.
     */
    private static final RedButtonDataSource_Factory INSTANCE = new RedButtonDataSource_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies StubFactory objects through Dagger's Factory interface; one shared, stateless factory
 * instance serves every caller, and each get() builds a new StubFactory.
 */
package ru.gardetra.sbis.person_card.features.card.store;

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
public final class StubFactory_Factory implements Factory<StubFactory> {
  @Override
  public StubFactory get() {
    return newInstance();
  }

  public static StubFactory_Factory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static StubFactory newInstance() {
    return new StubFactory();
  }

  public static final class InstanceHolder {
    private static final StubFactory_Factory INSTANCE = new StubFactory_Factory();

    private InstanceHolder() {
    }
  }
}

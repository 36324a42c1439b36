/*
 * Supplies DoneButtonViewModelFactory instances to Dagger. Every get call builds a new one through
 * newInstance, while create returns one shared Dagger factory object kept in a nested holder
 * class.
 */
package ru.gardetra.sbis.design_selection.domain.completion.button;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DoneButtonViewModelFactory_Factory implements Factory<DoneButtonViewModelFactory> {
  @Override
  public DoneButtonViewModelFactory get() {
    return newInstance();
  }

  public static DoneButtonViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoneButtonViewModelFactory newInstance() {
    return new DoneButtonViewModelFactory();
  }

  // Under JVM class-loading rules, INSTANCE is set on first access to this class, so create needs
  // no locking.
  private static final class InstanceHolder {
    private static final DoneButtonViewModelFactory_Factory INSTANCE = new DoneButtonViewModelFactory_Factory();
  }
}

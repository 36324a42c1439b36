/*
 * Provides PetitionsListMapper objects, which are built with no dependencies. Because this factory
 * holds no state, create hands back one shared factory. Each get call still returns a new mapper.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetitionsListMapper_Factory implements Factory<PetitionsListMapper> {
  @Override
  public PetitionsListMapper get() {
    return newInstance();
  }

  public static PetitionsListMapper_Factory create() {
    // The shared factory comes from InstanceHolder, so it is created only when InstanceHolder is
    // first used.
    return InstanceHolder.instance();
  }

  public static PetitionsListMapper newInstance() {
    return new PetitionsListMapper();
  }

  /**
   * The nested holder class defers creating INSTANCE until instance() is first called. The JVM's
   * class initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final PetitionsListMapper_Factory INSTANCE = new PetitionsListMapper_Factory();

    private InstanceHolder() {}

    public static PetitionsListMapper_Factory instance() {
      return INSTANCE;
    }
  }
}

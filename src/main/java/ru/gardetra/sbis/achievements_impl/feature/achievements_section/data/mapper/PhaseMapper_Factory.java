/*
 * Supplies PhaseMapper instances, which take no constructor arguments; one factory object serves
 * all callers of create(), and each get() builds a new mapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhaseMapper_Factory implements Factory<PhaseMapper> {
  @Override
  public PhaseMapper get() {
    return newInstance();
  }

  public static PhaseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseMapper newInstance() {
    return new PhaseMapper();
  }

  /**
   * Lazy-holder idiom: class initialisation runs once, on first access, so INSTANCE needs no
   * synchronisation.
   */
  public static final class InstanceHolder {
    private static final PhaseMapper_Factory INSTANCE = new PhaseMapper_Factory();

    private InstanceHolder() {}
  }
}

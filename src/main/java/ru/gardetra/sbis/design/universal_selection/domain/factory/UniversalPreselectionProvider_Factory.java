/*
 * Supplies UniversalPreselectionProvider objects with no dependencies: create returns one shared
 * factory from InstanceHolder, while get and newInstance build a new provider on every call.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory;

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
public final class UniversalPreselectionProvider_Factory implements Factory<UniversalPreselectionProvider> {
  @Override
  public UniversalPreselectionProvider get() {
    return newInstance();
  }

  public static UniversalPreselectionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalPreselectionProvider newInstance() {
    return new UniversalPreselectionProvider();
  }

  // The JVM initializes this nested class on first access to INSTANCE, so the shared factory is
  // created lazily and only once.
  public static final class InstanceHolder {
    private static final UniversalPreselectionProvider_Factory INSTANCE = new UniversalPreselectionProvider_Factory();

    private InstanceHolder() {
    }
  }
}

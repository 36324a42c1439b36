/*
 * Supplies PassageLicenseRestrictionResolver through its no-argument constructor. The factory has
 * no dependencies, so one shared factory object is enough, kept in a holder class, while each
 * get() still creates a new resolver.
 */
package ru.gardetra.sbis.edo.passage.domain.license;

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
public final class PassageLicenseRestrictionResolver_Factory implements Factory<PassageLicenseRestrictionResolver> {
  @Override
  public PassageLicenseRestrictionResolver get() {
    return newInstance();
  }

  public static PassageLicenseRestrictionResolver_Factory create() {
    // The JVM initialises InstanceHolder on first access, so the shared factory is created once
    // and safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static PassageLicenseRestrictionResolver newInstance() {
    return new PassageLicenseRestrictionResolver();
  }

  public static final class InstanceHolder {
    private static final PassageLicenseRestrictionResolver_Factory INSTANCE = new PassageLicenseRestrictionResolver_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies ConfigurationMapper instances to Dagger through one shared factory object, which builds
 * a new mapper on every get() call.
 */
package ru.gardetra.sbis.my_profile.features.profile.configuration;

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
public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  // Holding INSTANCE in a nested class means the JVM creates the factory only when create() first
  // reads it, and then only once.
  public static final class InstanceHolder {
    private static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();

    private InstanceHolder() {}
  }
}

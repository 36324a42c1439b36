/*
 * Creates ConfigurationMapper instances through its no-argument constructor, with no dependencies
 * and no scope. One shared factory object is handed out by create, but every get call builds a new
 * mapper.
 */
package ru.gardetra.sbis.person_card.features.card.configuration.data;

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
    "KotlinInternalInJava"
})
public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  public ConfigurationMapper_Factory() {
  }

  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    // InstanceHolder is a nested holder class, so the shared factory is built on first use of
    // create.
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    // Each call constructs a new mapper; nothing is cached at this level.
    return new ConfigurationMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}

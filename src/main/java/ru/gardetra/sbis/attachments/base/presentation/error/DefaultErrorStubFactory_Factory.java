/*
 * Provides DefaultErrorStubFactory objects to Dagger with no dependencies. One shared, stateless
 * factory instance from the holder serves all callers, and each get() constructs a new
 * DefaultErrorStubFactory through newInstance().
 */
package ru.gardetra.sbis.attachments.base.presentation.error;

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
public final class DefaultErrorStubFactory_Factory implements Factory<DefaultErrorStubFactory> {
  @Override
  public DefaultErrorStubFactory get() {
    return newInstance();
  }

  public static DefaultErrorStubFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultErrorStubFactory newInstance() {
    return new DefaultErrorStubFactory();
  }

  // Loaded only when create() first touches it, which initializes the shared factory lazily.
  public static final class InstanceHolder {
    private static final DefaultErrorStubFactory_Factory INSTANCE = new DefaultErrorStubFactory_Factory();

    private InstanceHolder() {}
  }
}

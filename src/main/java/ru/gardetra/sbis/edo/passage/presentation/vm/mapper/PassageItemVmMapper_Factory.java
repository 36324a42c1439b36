/*
 * Dagger Factory for PassageItemVmMapper: get resolves a SbisThemedContext rather than a plain
 * Context and passes it through newInstance to the mapper's constructor, so the mapper receives
 * the themed context the provider supplies.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Builds a new mapper on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageItemVmMapper_Factory implements Factory<PassageItemVmMapper> {
  // Read on every get; the factory caches neither the context nor the mapper.
  private final Provider<SbisThemedContext> contextProvider;

  public PassageItemVmMapper_Factory(Provider<SbisThemedContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassageItemVmMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PassageItemVmMapper_Factory create(Provider<SbisThemedContext> contextProvider) {
    return new PassageItemVmMapper_Factory(contextProvider);
  }

  // Builds a mapper from a themed context the caller already holds.
  public static PassageItemVmMapper newInstance(SbisThemedContext context) {
    return new PassageItemVmMapper(context);
  }
}

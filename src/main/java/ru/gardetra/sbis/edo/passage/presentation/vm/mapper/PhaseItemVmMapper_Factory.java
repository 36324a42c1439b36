/*
 * Dagger Factory for PhaseItemVmMapper: get resolves a plain Android Context, unlike the themed
 * one PassageItemVmMapper takes, and passes it through newInstance to the mapper's constructor.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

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
public final class PhaseItemVmMapper_Factory implements Factory<PhaseItemVmMapper> {
  // Held as a provider and read on each get; no context is stored in the factory.
  private final Provider<Context> contextProvider;

  public PhaseItemVmMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhaseItemVmMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PhaseItemVmMapper_Factory create(Provider<Context> contextProvider) {
    return new PhaseItemVmMapper_Factory(contextProvider);
  }

  // Builds a mapper from a context the caller already holds.
  public static PhaseItemVmMapper newInstance(Context context) {
    return new PhaseItemVmMapper(context);
  }
}

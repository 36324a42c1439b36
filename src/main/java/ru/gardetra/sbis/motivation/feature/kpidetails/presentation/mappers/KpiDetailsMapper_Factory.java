/*
 * Builds KpiDetailsMapper objects from two providers, a ValuesFormatter and an Integer accuracy.
 * Each get() call reads both providers again and passes the values to the mapper constructor
 * through newInstance.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

/**
 * The FragmentScope metadata only records the mapper's scope. This factory caches nothing, so any
 * sharing comes from whatever wraps it.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class KpiDetailsMapper_Factory implements Factory<KpiDetailsMapper> {
  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<Integer> accuracyProvider;

  public KpiDetailsMapper_Factory(Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<Integer> accuracyProvider) {
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.accuracyProvider = accuracyProvider;
  }

  @Override
  public KpiDetailsMapper get() {
    // accuracyProvider yields an Integer that is unboxed into newInstance's int parameter, so a
    // null from that provider throws NullPointerException here.
    return newInstance(valuesFormatterProvider.get(), accuracyProvider.get());
  }

  public static KpiDetailsMapper_Factory create(Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<Integer> accuracyProvider) {
    return new KpiDetailsMapper_Factory(valuesFormatterProvider, accuracyProvider);
  }

  /**
   * Lets a caller that already holds the two values build a mapper without going through
   * providers.
   */
  public static KpiDetailsMapper newInstance(ValuesFormatter valuesFormatter, int accuracy) {
    return new KpiDetailsMapper(valuesFormatter, accuracy);
  }
}

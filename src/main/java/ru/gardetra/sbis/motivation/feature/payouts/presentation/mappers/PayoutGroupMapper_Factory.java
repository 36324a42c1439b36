/*
 * Builds a PayoutGroupMapper around a ValuesFormatter taken from the injected provider, either
 * through get() or directly through newInstance.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutGroupMapper_Factory implements Factory<PayoutGroupMapper> {
  private final Provider<ValuesFormatter> valuesFormatterProvider;

  public PayoutGroupMapper_Factory(Provider<ValuesFormatter> valuesFormatterProvider) {
    this.valuesFormatterProvider = valuesFormatterProvider;
  }

  @Override
  public PayoutGroupMapper get() {
    // The formatter is fetched on every call, so each mapper gets whatever instance the provider
    // yields at that moment. Nothing is cached in this factory.
    return newInstance(valuesFormatterProvider.get());
  }

  public static PayoutGroupMapper_Factory create(
      Provider<ValuesFormatter> valuesFormatterProvider) {
    return new PayoutGroupMapper_Factory(valuesFormatterProvider);
  }

  // Direct construction path for callers that already have a formatter.
  public static PayoutGroupMapper newInstance(ValuesFormatter valuesFormatter) {
    return new PayoutGroupMapper(valuesFormatter);
  }
}

/*
 * Builds PrePaymentStateMapper objects from a Resources provider and a ValuesFormatter provider,
 * resolving both on every get() and returning a new mapper each time with no caching. Its product
 * is what PrePaymentMapper_Factory consumes through its PrePaymentStateMapper provider.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrePaymentStateMapper_Factory implements Factory<PrePaymentStateMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  public PrePaymentStateMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
  }

  @Override
  public PrePaymentStateMapper get() {
    // Resources is resolved before ValuesFormatter because Java evaluates arguments left to right;
    // neither value is checked for null before reaching the constructor.
    return newInstance(resourcesProvider.get(), valuesFormatterProvider.get());
  }

  public static PrePaymentStateMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider) {
    return new PrePaymentStateMapper_Factory(resourcesProvider, valuesFormatterProvider);
  }

  // Static path shared with get(), so callers holding resolved values can build the mapper without
  // providers.
  public static PrePaymentStateMapper newInstance(Resources resources,
      ValuesFormatter valuesFormatter) {
    return new PrePaymentStateMapper(resources, valuesFormatter);
  }
}

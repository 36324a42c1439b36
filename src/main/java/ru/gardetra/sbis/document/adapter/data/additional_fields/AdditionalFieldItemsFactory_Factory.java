/*
 * Supplies AdditionalFieldItemsFactory objects to dependency injection by pulling an
 * AdditionalFieldFormatter from the stored provider and passing it to the constructor through
 * newInstance. The provider is only stored when the factory is built, and is asked for a formatter
 * only inside get().
 */
package ru.gardetra.sbis.document.adapter.data.additional_fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdditionalFieldItemsFactory_Factory implements Factory<AdditionalFieldItemsFactory> {
  private final Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider;

  public AdditionalFieldItemsFactory_Factory(
      Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider) {
    this.additionalFieldFormatterProvider = additionalFieldFormatterProvider;
  }

  @Override
  public AdditionalFieldItemsFactory get() {
    // Each call asks the provider again and builds a new AdditionalFieldItemsFactory, so whether
    // the formatter is shared between results depends on how that provider is bound.
    return newInstance(additionalFieldFormatterProvider.get());
  }

  public static AdditionalFieldItemsFactory_Factory create(
      Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider) {
    return new AdditionalFieldItemsFactory_Factory(additionalFieldFormatterProvider);
  }

  /**
   * Static, so a caller that already holds a formatter can build the object without creating a
   * factory.
   */
  public static AdditionalFieldItemsFactory newInstance(
      AdditionalFieldFormatter additionalFieldFormatter) {
    return new AdditionalFieldItemsFactory(additionalFieldFormatter);
  }
}

/*
 * Supplies AdditionalFieldItemsFactory from DocumentModule, given an AdditionalFieldFormatter
 * drawn from its Provider when get runs. The component passes an unmemoized formatter provider but
 * memoizes this factory, so one formatter is built and kept inside the single items factory.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.adapter.data.additional_fields.AdditionalFieldItemsFactory;
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideAdditionalFieldItemsFactoryFactory implements Factory<AdditionalFieldItemsFactory> {
  private final DocumentModule module;

  private final Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider;

  public DocumentModule_ProvideAdditionalFieldItemsFactoryFactory(DocumentModule module,
      Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider) {
    this.module = module;
    this.additionalFieldFormatterProvider = additionalFieldFormatterProvider;
  }

  @Override
  public AdditionalFieldItemsFactory get() {
    // Each get asks the formatter provider again; with the component's unscoped formatter
    // provider, a call made outside DoubleCheck would receive a new formatter each time.
    return provideAdditionalFieldItemsFactory(module, additionalFieldFormatterProvider.get());
  }

  public static DocumentModule_ProvideAdditionalFieldItemsFactoryFactory create(DocumentModule module,
      Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider) {
    return new DocumentModule_ProvideAdditionalFieldItemsFactoryFactory(module, additionalFieldFormatterProvider);
  }

  public static AdditionalFieldItemsFactory provideAdditionalFieldItemsFactory(DocumentModule instance,
      AdditionalFieldFormatter additionalFieldFormatter) {
    // Throws NullPointerException if the module returns null, so a missing items factory surfaces
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldItemsFactory(additionalFieldFormatter));
  }
}

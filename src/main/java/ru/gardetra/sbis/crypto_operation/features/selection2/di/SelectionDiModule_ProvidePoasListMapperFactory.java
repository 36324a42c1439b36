/*
 * Supplies PoasListMapper for Dagger by passing a PoaPlaceholderFactory to
 * SelectionDiModule.providePoasListMapper. get() first resolves the placeholder factory from its
 * provider and then calls the static helper, so the placeholder provider is asked again on every
 * get().
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvidePoasListMapperFactory implements Factory<PoasListMapper> {
  private final SelectionDiModule module;

  // Holds the same type that SelectionDiModule_ProvidePoaPlaceholderFactoryFactory produces.
  private final Provider<PoaPlaceholderFactory> placeholderFactoryProvider;

  public SelectionDiModule_ProvidePoasListMapperFactory(SelectionDiModule module,
      Provider<PoaPlaceholderFactory> placeholderFactoryProvider) {
    this.module = module;
    this.placeholderFactoryProvider = placeholderFactoryProvider;
  }

  @Override
  public PoasListMapper get() {
    return providePoasListMapper(module, placeholderFactoryProvider.get());
  }

  public static SelectionDiModule_ProvidePoasListMapperFactory create(SelectionDiModule module,
      Provider<PoaPlaceholderFactory> placeholderFactoryProvider) {
    return new SelectionDiModule_ProvidePoasListMapperFactory(module, placeholderFactoryProvider);
  }

  // Callable with a placeholder factory already in hand; throws NullPointerException if the module
  // returns null.
  public static PoasListMapper providePoasListMapper(SelectionDiModule module,
      PoaPlaceholderFactory placeholderFactory) {
    return Preconditions.checkNotNullFromProvides(module.providePoasListMapper(placeholderFactory));
  }
}

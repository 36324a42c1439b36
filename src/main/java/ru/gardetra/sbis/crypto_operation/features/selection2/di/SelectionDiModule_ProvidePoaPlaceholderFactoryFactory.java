/*
 * Supplies PoaPlaceholderFactory for Dagger from SelectionDiModule.providePoaPlaceholderFactory,
 * which needs no dependencies. The same type is what
 * SelectionDiModule_ProvidePoasListMapperFactory takes through a Provider to build the
 * PoasListMapper.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvidePoaPlaceholderFactoryFactory implements Factory<PoaPlaceholderFactory> {
  private final SelectionDiModule module;

  public SelectionDiModule_ProvidePoaPlaceholderFactoryFactory(SelectionDiModule module) {
    this.module = module;
  }

  @Override
  public PoaPlaceholderFactory get() {
    return providePoaPlaceholderFactory(module);
  }

  public static SelectionDiModule_ProvidePoaPlaceholderFactoryFactory create(
      SelectionDiModule module) {
    return new SelectionDiModule_ProvidePoaPlaceholderFactoryFactory(module);
  }

  // The module result is checked with checkNotNullFromProvides, which throws NullPointerException
  // on null; no caching happens here.
  public static PoaPlaceholderFactory providePoaPlaceholderFactory(SelectionDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePoaPlaceholderFactory());
  }
}

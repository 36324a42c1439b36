/*
 * Supplies the SelectedMapper for Dagger by calling SelectedDiModule.provideSelectedMapper, which
 * takes no dependencies, so the factory keeps only the module instance.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedMapper;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedDiModule_ProvideSelectedMapperFactory implements Factory<SelectedMapper> {
  private final SelectedDiModule module;

  public SelectedDiModule_ProvideSelectedMapperFactory(SelectedDiModule module) {
    this.module = module;
  }

  @Override
  public SelectedMapper get() {
    return provideSelectedMapper(module);
  }

  public static SelectedDiModule_ProvideSelectedMapperFactory create(SelectedDiModule module) {
    return new SelectedDiModule_ProvideSelectedMapperFactory(module);
  }

  // The module result goes through checkNotNullFromProvides, which throws NullPointerException on
  // null instead of passing null on; each call asks the module anew, with no caching here.
  public static SelectedMapper provideSelectedMapper(SelectedDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectedMapper());
  }
}

/*
 * Supplies the MotivationStore by resolving the fragment and the MotivationStoreFactory, then
 * calling MotivationBlockModule.provideMotivationStore. Each get calls the module again; the
 * single instance per component comes from the DoubleCheck wrapper that the component applies. A
 * null result becomes a NullPointerException.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore;
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.MotivationBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationBlockModule_ProvideMotivationStoreFactory implements Factory<MotivationStore> {
  private final MotivationBlockModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MotivationStoreFactory> factoryProvider;

  public MotivationBlockModule_ProvideMotivationStoreFactory(MotivationBlockModule module,
      Provider<Fragment> fragmentProvider, Provider<MotivationStoreFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MotivationStore get() {
    // The fragment provider is resolved first, then the store factory.
    return provideMotivationStore(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MotivationBlockModule_ProvideMotivationStoreFactory create(
      MotivationBlockModule module, Provider<Fragment> fragmentProvider,
      Provider<MotivationStoreFactory> factoryProvider) {
    return new MotivationBlockModule_ProvideMotivationStoreFactory(module, fragmentProvider, factoryProvider);
  }

  public static MotivationStore provideMotivationStore(MotivationBlockModule instance,
      Fragment fragment, MotivationStoreFactory factory) {
    // Static, so it can be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationStore(fragment, factory));
  }
}

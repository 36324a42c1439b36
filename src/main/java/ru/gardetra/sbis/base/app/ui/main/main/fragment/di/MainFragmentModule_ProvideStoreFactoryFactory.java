/*
 * Supplies the StoreFactory from MainFragmentModule. get() calls the module's provideStoreFactory
 * method through a static helper that rejects null. It caches nothing itself, and the component
 * wraps it in DoubleCheck so one StoreFactory exists per component.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the provided value belongs to MainFragmentScope, the per-component lifetime the
 * component enforces with DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.base.app.ui.main.main.fragment.di.MainFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:return"
})
public final class MainFragmentModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideStoreFactoryFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MainFragmentModule_ProvideStoreFactoryFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MainFragmentModule instance) {
    // Throws NullPointerException if the module returns null, so a faulty provider method fails at
    // the first request.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}

/*
 * Creates the BackgroundsPersonalDelegate from two inputs, the shared BackgroundContext and the
 * BackgroundsCatalogDelegate. Both are pulled from their providers on each get() and handed to the
 * module's providePersonal method, and the result is checked for null before it is returned. The
 * PerApp scope comes from the component, which wraps this factory in DoubleCheck so the module
 * runs once per component.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonalDelegate;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvidePersonalFactory implements Factory<BackgroundsPersonalDelegate> {
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundContext> contextProvider;

  // The component passes in its DoubleCheck-wrapped catalog provider, so this delegate receives
  // the same catalog instance as the lifecycle delegate and the repository.
  private final Provider<BackgroundsCatalogDelegate> catalogProvider;

  public BackgroundsRepositoryModule_ProvidePersonalFactory(BackgroundsRepositoryModule module,
      Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public BackgroundsPersonalDelegate get() {
    // The context is resolved before the catalog, matching the argument order of
    // providePersonal(context, catalog).
    return providePersonal(module, contextProvider.get(), catalogProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvidePersonalFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider) {
    return new BackgroundsRepositoryModule_ProvidePersonalFactory(module, contextProvider, catalogProvider);
  }

  public static BackgroundsPersonalDelegate providePersonal(BackgroundsRepositoryModule instance,
      BackgroundContext context, BackgroundsCatalogDelegate catalog) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonal(context, catalog));
  }
}

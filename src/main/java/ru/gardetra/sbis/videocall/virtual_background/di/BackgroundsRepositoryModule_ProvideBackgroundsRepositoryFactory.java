/*
 * Assembles the BackgroundsRepository from six delegates: lifecycle, catalog, selection, personal,
 * path resolver and user photo. Each is read from its provider inside get() and passed with the
 * module to provideBackgroundsRepository. Of these types, the catalog is the one built in this
 * package from a BackgroundContext and a path resolver. The lifecycle is built from a
 * BackgroundContext, the catalog and a login interface. The result is checked for null, and no
 * instance is kept here.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycleDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolverDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonalDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsSelectionDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhotoDelegate;

/**
 * PerApp is only recorded as metadata here; the factory itself obtains a new result from the
 * module each time get() runs.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideBackgroundsRepositoryFactory implements Factory<BackgroundsRepository> {
  // The module does the actual construction; this class only collects the delegates it needs.
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundsLifecycleDelegate> lifecycleProvider;

  private final Provider<BackgroundsCatalogDelegate> catalogProvider;

  private final Provider<BackgroundsSelectionDelegate> selectionProvider;

  private final Provider<BackgroundsPersonalDelegate> personalProvider;

  private final Provider<BackgroundsPathResolverDelegate> pathResolverProvider;

  private final Provider<BackgroundsUserPhotoDelegate> userPhotoProvider;

  public BackgroundsRepositoryModule_ProvideBackgroundsRepositoryFactory(
      BackgroundsRepositoryModule module, Provider<BackgroundsLifecycleDelegate> lifecycleProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider,
      Provider<BackgroundsSelectionDelegate> selectionProvider,
      Provider<BackgroundsPersonalDelegate> personalProvider,
      Provider<BackgroundsPathResolverDelegate> pathResolverProvider,
      Provider<BackgroundsUserPhotoDelegate> userPhotoProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.catalogProvider = catalogProvider;
    this.selectionProvider = selectionProvider;
    this.personalProvider = personalProvider;
    this.pathResolverProvider = pathResolverProvider;
    this.userPhotoProvider = userPhotoProvider;
  }

  @Override
  public BackgroundsRepository get() {
    // Java evaluates these arguments left to right, so lifecycle is read first and user photo
    // last. If one provider throws, the later ones are not read and the module is not called.
    return provideBackgroundsRepository(module, lifecycleProvider.get(), catalogProvider.get(), selectionProvider.get(), personalProvider.get(), pathResolverProvider.get(), userPhotoProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideBackgroundsRepositoryFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundsLifecycleDelegate> lifecycleProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider,
      Provider<BackgroundsSelectionDelegate> selectionProvider,
      Provider<BackgroundsPersonalDelegate> personalProvider,
      Provider<BackgroundsPathResolverDelegate> pathResolverProvider,
      Provider<BackgroundsUserPhotoDelegate> userPhotoProvider) {
    // Stores the seven arguments unchanged; none of the providers is read until get().
    return new BackgroundsRepositoryModule_ProvideBackgroundsRepositoryFactory(module, lifecycleProvider, catalogProvider, selectionProvider, personalProvider, pathResolverProvider, userPhotoProvider);
  }

  public static BackgroundsRepository provideBackgroundsRepository(
      BackgroundsRepositoryModule instance, BackgroundsLifecycleDelegate lifecycle,
      BackgroundsCatalogDelegate catalog, BackgroundsSelectionDelegate selection,
      BackgroundsPersonalDelegate personal, BackgroundsPathResolverDelegate pathResolver,
      BackgroundsUserPhotoDelegate userPhoto) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // static form lets callers pass ready delegates without going through providers.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsRepository(lifecycle, catalog, selection, personal, pathResolver, userPhoto));
  }
}

/*
 * Builds a FoldersSelectionViewModelFactory for the injection graph. get() asks the held provider
 * for a ThemeFoldersInteractor and passes it to newInstance, which calls the constructor, so each
 * get() yields a new object.
 */
package ru.gardetra.sbis.communicator.themes_registry.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.ThemeFoldersInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoldersSelectionViewModelFactory_Factory implements Factory<FoldersSelectionViewModelFactory> {
  private final Provider<ThemeFoldersInteractor> foldersProvider;

  public FoldersSelectionViewModelFactory_Factory(Provider<ThemeFoldersInteractor> foldersProvider) {
    this.foldersProvider = foldersProvider;
  }

  @Override
  public FoldersSelectionViewModelFactory get() {
    // The interactor is fetched on each call rather than in the constructor, so the scope of that
    // provider decides whether these instances share one interactor.
    return newInstance(foldersProvider.get());
  }

  public static FoldersSelectionViewModelFactory_Factory create(
      Provider<ThemeFoldersInteractor> foldersProvider) {
    return new FoldersSelectionViewModelFactory_Factory(foldersProvider);
  }

  public static FoldersSelectionViewModelFactory newInstance(
      ThemeFoldersInteractor folders) {
    return new FoldersSelectionViewModelFactory(folders);
  }
}

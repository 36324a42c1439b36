/*
 * Produces the view-image presenter from two interactors: the EditImageInteractor it shares with
 * the edit presenter, and the ScannedImageListInteractor. get() resolves both and passes them to
 * the module's provideViewImagePresenter(), rejecting a null result. The component caches what it
 * returns.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvideViewImagePresenterFactory implements Factory<ViewImageContract.Presenter> {
  private final EditImageModule module;

  // The edit presenter factory holds this same cached provider, so both presenters receive one
  // interactor.
  private final Provider<EditImageInteractor> editImageInteractorProvider;

  private final Provider<ScannedImageListInteractor> imageListInteractorProvider;

  public EditImageModule_ProvideViewImagePresenterFactory(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<ScannedImageListInteractor> imageListInteractorProvider) {
    this.module = module;
    this.editImageInteractorProvider = editImageInteractorProvider;
    this.imageListInteractorProvider = imageListInteractorProvider;
  }

  @Override
  public ViewImageContract.Presenter get() {
    // The edit interactor is resolved first. Resolving the list interactor can then trigger the
    // first build of its mapper and its parent lookups, so the first call costs the most.
    return provideViewImagePresenter(module, editImageInteractorProvider.get(), imageListInteractorProvider.get());
  }

  public static EditImageModule_ProvideViewImagePresenterFactory create(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<ScannedImageListInteractor> imageListInteractorProvider) {
    return new EditImageModule_ProvideViewImagePresenterFactory(module, editImageInteractorProvider, imageListInteractorProvider);
  }

  public static ViewImageContract.Presenter provideViewImagePresenter(EditImageModule instance,
      EditImageInteractor editImageInteractor,
      ScannedImageListInteractor scannedImageListInteractor) {
    // A null from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewImagePresenter(editImageInteractor, scannedImageListInteractor));
  }
}

/*
 * Produces the edit-image presenter. get() resolves the EditImageInteractor, a UriWrapper and a
 * CornerPointListMapper and hands them to the module's providePresenter(). The interactor provider
 * it receives is the same cached one the view-image presenter factory uses, so both presenters see
 * one interactor per component.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvidePresenterFactory implements Factory<EditImageContract.Presenter> {
  private final EditImageModule module;

  private final Provider<EditImageInteractor> editImageInteractorProvider;

  // Not cached in the component; each get() here asks the parent component for a UriWrapper again.
  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<CornerPointListMapper> cornerPointListMapperProvider;

  public EditImageModule_ProvidePresenterFactory(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<CornerPointListMapper> cornerPointListMapperProvider) {
    this.module = module;
    this.editImageInteractorProvider = editImageInteractorProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.cornerPointListMapperProvider = cornerPointListMapperProvider;
  }

  @Override
  public EditImageContract.Presenter get() {
    // Each call builds a new presenter through the module; reuse comes from the DoubleCheck
    // wrapper around this factory in the component.
    return providePresenter(module, editImageInteractorProvider.get(), uriWrapperProvider.get(), cornerPointListMapperProvider.get());
  }

  // Static entry used by the component; it does the same as the constructor.
  public static EditImageModule_ProvidePresenterFactory create(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<CornerPointListMapper> cornerPointListMapperProvider) {
    return new EditImageModule_ProvidePresenterFactory(module, editImageInteractorProvider, uriWrapperProvider, cornerPointListMapperProvider);
  }

  public static EditImageContract.Presenter providePresenter(EditImageModule instance,
      EditImageInteractor editImageInteractor, UriWrapper uriWrapper,
      CornerPointListMapper cornerPointListMapper) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(editImageInteractor, uriWrapper, cornerPointListMapper));
  }
}

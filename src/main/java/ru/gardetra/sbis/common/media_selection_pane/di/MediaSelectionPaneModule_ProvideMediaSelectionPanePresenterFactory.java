/*
 * Adapts MediaSelectionPaneModule.provideMediaSelectionPanePresenter to Dagger's Factory
 * interface. The instance form keeps one Provider per presenter input, and on get() it pulls every
 * value once and passes them to the module. DaggerMediaSelectionPaneComponent skips the instance
 * and calls the static provideMediaSelectionPanePresenter with values it already holds. Either
 * path returns a new presenter per call and checks that the module did not return null.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory implements Factory<MediaSelectionPaneContract.Presenter> {
  private final MediaSelectionPaneModule module;

  // Each provider field supplies one parameter of the module method. The seven @Named inputs
  // arrive through the fields from isPermissionGrantedProvider down to
  // supportedTypesRecentMediaProvider.
  private final Provider<ExternalMediaInteractor> externalMediaInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Boolean> isPermissionGrantedProvider;

  private final Provider<Boolean> showRecentMediaProvider;

  private final Provider<Boolean> isSingleChoiceProvider;

  private final Provider<MediaOption[]> optionsProvider;

  // landscapeOptionsProvider, mediaAttachmentParamsProvider and supportedTypesRecentMediaProvider
  // may yield null. Nothing here checks them, and a null is passed through to the presenter
  // unchanged.
  private final Provider<MediaOption[]> landscapeOptionsProvider;

  private final Provider<MediaAttachmentsParams> mediaAttachmentParamsProvider;

  private final Provider<String[]> supportedTypesRecentMediaProvider;

  private final Provider<MediaSelectionPaneDependency> mediaSelectionPaneDependencyProvider;

  public MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory(
      MediaSelectionPaneModule module,
      Provider<ExternalMediaInteractor> externalMediaInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> isPermissionGrantedProvider,
      Provider<Boolean> showRecentMediaProvider,
      Provider<Boolean> isSingleChoiceProvider, Provider<MediaOption[]> optionsProvider,
      Provider<MediaOption[]> landscapeOptionsProvider,
      Provider<MediaAttachmentsParams> mediaAttachmentParamsProvider,
      Provider<String[]> supportedTypesRecentMediaProvider,
      Provider<MediaSelectionPaneDependency> mediaSelectionPaneDependencyProvider) {
    this.module = module;
    this.externalMediaInteractorProvider = externalMediaInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.isPermissionGrantedProvider = isPermissionGrantedProvider;
    this.showRecentMediaProvider = showRecentMediaProvider;
    this.isSingleChoiceProvider = isSingleChoiceProvider;
    this.optionsProvider = optionsProvider;
    this.landscapeOptionsProvider = landscapeOptionsProvider;
    this.mediaAttachmentParamsProvider = mediaAttachmentParamsProvider;
    this.supportedTypesRecentMediaProvider = supportedTypesRecentMediaProvider;
    this.mediaSelectionPaneDependencyProvider = mediaSelectionPaneDependencyProvider;
  }

  @Override
  public MediaSelectionPaneContract.Presenter get() {
    // Each provider is called exactly once per get(). The arguments are positional:
    // isPermissionGranted, showRecentMedia and isSingleChoice are all Boolean, so getting two of
    // them swapped would still compile.
    return provideMediaSelectionPanePresenter(module, externalMediaInteractorProvider.get(), resourceProvider.get(), isPermissionGrantedProvider.get(), showRecentMediaProvider.get(), isSingleChoiceProvider.get(), optionsProvider.get(), landscapeOptionsProvider.get(), mediaAttachmentParamsProvider.get(), supportedTypesRecentMediaProvider.get(), mediaSelectionPaneDependencyProvider.get());
  }

  // Stores the module and the providers without calling any of them; the work happens only in
  // get().
  public static MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory create(
      MediaSelectionPaneModule module,
      Provider<ExternalMediaInteractor> externalMediaInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> isPermissionGrantedProvider,
      Provider<Boolean> showRecentMediaProvider,
      Provider<Boolean> isSingleChoiceProvider, Provider<MediaOption[]> optionsProvider,
      Provider<MediaOption[]> landscapeOptionsProvider,
      Provider<MediaAttachmentsParams> mediaAttachmentParamsProvider,
      Provider<String[]> supportedTypesRecentMediaProvider,
      Provider<MediaSelectionPaneDependency> mediaSelectionPaneDependencyProvider) {
    return new MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory(module, externalMediaInteractorProvider, resourceProvider, isPermissionGrantedProvider, showRecentMediaProvider, isSingleChoiceProvider, optionsProvider, landscapeOptionsProvider, mediaAttachmentParamsProvider, supportedTypesRecentMediaProvider, mediaSelectionPaneDependencyProvider);
  }

  public static MediaSelectionPaneContract.Presenter provideMediaSelectionPanePresenter(
      MediaSelectionPaneModule instance, ExternalMediaInteractor externalMediaInteractor,
      ResourceProvider resourceProvider, Boolean isPermissionGranted, Boolean showRecentMedia,
      Boolean isSingleChoice, MediaOption[] options, MediaOption[] landscapeOptions,
      MediaAttachmentsParams mediaAttachmentParams, String[] supportedTypesRecentMedia,
      MediaSelectionPaneDependency mediaSelectionPaneDependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. So
    // neither the factory path nor the component's direct call hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSelectionPanePresenter(externalMediaInteractor, resourceProvider, isPermissionGranted, showRecentMedia, isSingleChoice, options, landscapeOptions, mediaAttachmentParams, supportedTypesRecentMedia, mediaSelectionPaneDependency));
  }
}

/*
 * Assembles the media selection pane's object graph by hand. Builder gathers the pane's flags,
 * option arrays and the two outer components, and build() checks the required ones and passes them
 * to MediaSelectionPaneComponentImpl, which keeps them in final fields. Each call to
 * getMediaSelectionPanePresenter makes a new ExternalMediaInteractor from the common component's
 * ContentResolver. It passes that interactor, the stored values and the common component's
 * ResourceProvider to the module's presenter factory. Nothing is cached, so two calls give two
 * separate presenters.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMediaSelectionPaneComponent {
  private DaggerMediaSelectionPaneComponent() {
  }

  // Each call returns a new, empty Builder, so values set on one builder never reach another
  // component.
  public static MediaSelectionPaneComponent.Builder builder() {
    return new Builder();
  }

  // Setters for required values reject null at once through checkNotNull. landOptions,
  // mediaAttachmentsParams, supportedTypesRecentMedia and title store whatever they get, null
  // included. Every setter returns this, so calls can be chained in any order.
  public static final class Builder implements MediaSelectionPaneComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    /**
     * The boxed Booleans stay null until their setter runs, which is how build() tells an unset
     * flag from false.
     */
    private Boolean isSingleChoice;

    private Boolean permissionGranted;

    private Boolean needToShowRecentMedia;

    private MediaOption[] options;

    private MediaOption[] landOptions;

    private MediaAttachmentsParams mediaAttachmentsParams;

    private String[] supportedTypesRecentMedia;

    private String title;

    private MediaSelectionPaneDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public MediaSelectionPaneComponent build() {
      // Six values must be set before build(): the three flags, options, the common component and
      // the dependency. If any is still null, building stops here instead of failing later inside
      // the presenter. The four optional values are not checked.
      Preconditions.checkBuilderRequirement(permissionGranted, Boolean.class);
      Preconditions.checkBuilderRequirement(needToShowRecentMedia, Boolean.class);
      Preconditions.checkBuilderRequirement(isSingleChoice, Boolean.class);
      Preconditions.checkBuilderRequirement(options, MediaOption[].class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, MediaSelectionPaneDependency.class);
      // A new MediaSelectionPaneModule is created for every component. Arguments are matched by
      // position only, and three are Boolean and two are MediaOption[]. Swapping two of the same
      // type would still compile but would feed the wrong flag or array to the presenter.
      return new MediaSelectionPaneComponentImpl(new MediaSelectionPaneModule(), commonSingletonComponent, permissionGranted, needToShowRecentMedia, isSingleChoice, options, landOptions, mediaAttachmentsParams, title, dependency, supportedTypesRecentMedia);
    }

    @Override
    public Builder isSingleChoice(Boolean isSingleChoice) {
      this.isSingleChoice = Preconditions.checkNotNull(isSingleChoice);
      return this;
    }

    @Override
    public Builder permissionGranted(Boolean permissionGranted) {
      this.permissionGranted = Preconditions.checkNotNull(permissionGranted);
      return this;
    }

    @Override
    public Builder needToShowRecentMedia(Boolean needToShowRecentMedia) {
      this.needToShowRecentMedia = Preconditions.checkNotNull(needToShowRecentMedia);
      return this;
    }

    @Override
    public Builder options(MediaOption[] options) {
      this.options = Preconditions.checkNotNull(options);
      return this;
    }

    @Override
    public Builder landOptions(MediaOption[] landOptions) {
      // There is no null check, so landOptions may stay null and reaches the presenter as null.
      this.landOptions = landOptions;
      return this;
    }

    @Override
    public Builder mediaAttachmentsParams(MediaAttachmentsParams mediaAttachmentsParams) {
      this.mediaAttachmentsParams = mediaAttachmentsParams;
      return this;
    }

    @Override
    public Builder supportedTypesRecentMedia(String[] supportedTypesRecentMedia) {
      this.supportedTypesRecentMedia = supportedTypesRecentMedia;
      return this;
    }

    @Override
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Builder dependency(MediaSelectionPaneDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }
  }

  // Holds the builder's values for the component's lifetime and reads them again on each presenter
  // request. Presenters from one component therefore share the same flags and the same array
  // objects.
  public static final class MediaSelectionPaneComponentImpl implements MediaSelectionPaneComponent {
    private final Boolean permissionGranted;

    private final Boolean needToShowRecentMedia;

    private final Boolean isSingleChoice;

    private final MediaOption[] options;

    private final MediaOption[] landOptions;

    private final MediaAttachmentsParams mediaAttachmentsParams;

    private final String[] supportedTypesRecentMedia;

    private final MediaSelectionPaneDependency dependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final MediaSelectionPaneModule mediaSelectionPaneModule;

    private final MediaSelectionPaneComponentImpl mediaSelectionPaneComponentImpl = this;

    private MediaSelectionPaneComponentImpl(MediaSelectionPaneModule mediaSelectionPaneModuleParam, CommonSingletonComponent commonSingletonComponentParam, Boolean permissionGrantedParam, Boolean needToShowRecentMediaParam, Boolean isSingleChoiceParam, MediaOption[] optionsParam, MediaOption[] landOptionsParam, MediaAttachmentsParams mediaAttachmentsParamsParam, String titleParam, MediaSelectionPaneDependency dependencyParam, String[] supportedTypesRecentMediaParam) {

      this.permissionGranted = permissionGrantedParam;
      this.needToShowRecentMedia = needToShowRecentMediaParam;
      this.isSingleChoice = isSingleChoiceParam;
      this.options = optionsParam;
      this.landOptions = landOptionsParam;
      this.mediaAttachmentsParams = mediaAttachmentsParamsParam;
      this.supportedTypesRecentMedia = supportedTypesRecentMediaParam;
      this.dependency = dependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.mediaSelectionPaneModule = mediaSelectionPaneModuleParam;
    }

    private ExternalMediaInteractor externalMediaInteractor() {
      // Makes a new ExternalMediaInteractor on each call. checkNotNullFromComponent throws if the
      // common component returns a null ContentResolver, rather than passing null on.
      return MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory.provideExternalImagesInteractor(mediaSelectionPaneModule, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContentResolver()));
    }

    @Override
    public MediaSelectionPaneContract.Presenter getMediaSelectionPanePresenter() {
      // The arguments follow the order of the module method's parameters. The ResourceProvider
      // taken from the common component is null-checked the same way as the ContentResolver.
      return MediaSelectionPaneModule_ProvideMediaSelectionPanePresenterFactory.provideMediaSelectionPanePresenter(mediaSelectionPaneModule, externalMediaInteractor(), Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider()), permissionGranted, needToShowRecentMedia, isSingleChoice, options, landOptions, mediaAttachmentsParams, supportedTypesRecentMedia, dependency);
    }
  }
}

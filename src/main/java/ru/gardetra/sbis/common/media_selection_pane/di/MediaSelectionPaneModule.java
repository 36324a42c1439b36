/*
 * Dagger module that tells the graph how to build the media selection pane's pieces. Plain values
 * from the pane's setup arrive as @Named bindings keyed by the string constants below. The
 * provides methods combine them with a ContentResolver, a Context or a ResourceProvider to make an
 * ExternalMediaInteractor, a FileInteractor or a presenter. Each provides method makes a new
 * object per call.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.ContentResolver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPanePresenterImpl;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractor;
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractorImpl;

@Module
public class MediaSelectionPaneModule {

    public static final String PERMISSION_GRANTED = "PermissionGranted";
    public static final String SHOW_RECENT_MEDIA = "ShowRecentMedia";
    public static final String SUPPORTED_TYPES_RECENT_MEDIA = "SupportedTypesRecentMedia";
    public static final String IS_SINGLE_CHOICE = "IsSingleChoice";
    public static final String OPTIONS = "Options";
    public static final String LANDSCAPE_OPTIONS = "LandscapeOptions";
    public static final String MEDIA_ATTACHMENT_PARAMS = "MediaAttachmentParams";
    public static final String TITLE = "Title";

    /**
     * Wraps the given ContentResolver, and since nothing is cached here, each request gives a new
     * interactor.
     */
    @Provides
    @NonNull
    public ExternalMediaInteractor provideExternalImagesInteractor(@NonNull ContentResolver contentResolver) {
        return new ExternalMediaInteractorImpl(contentResolver);
    }

    /**
     * Needs a Context binding in the graph and returns a new FileInteractor on each call.
     */
    @Provides
    @NonNull
    public FileInteractor provideFileInteractor(@NonNull Context context) {
        return new FileInteractor(context);
    }

    @Provides
    public MediaSelectionPaneContract.Presenter provideMediaSelectionPanePresenter(@NonNull ExternalMediaInteractor externalMediaInteractor,
                                                                                   @NonNull ResourceProvider resourceProvider,
                                                                                   @Named(PERMISSION_GRANTED) @NonNull Boolean isPermissionGranted,
                                                                                   @Named(SHOW_RECENT_MEDIA) @NonNull Boolean showRecentMedia,
                                                                                   @Named(IS_SINGLE_CHOICE) @NonNull Boolean isSingleChoice,
                                                                                   @Named(OPTIONS) @NonNull MediaOption[] options,
                                                                                   @Named(LANDSCAPE_OPTIONS) @Nullable MediaOption[] landscapeOptions,
                                                                                   @Named(MEDIA_ATTACHMENT_PARAMS) @Nullable MediaAttachmentsParams mediaAttachmentParams,
                                                                                   @Named(SUPPORTED_TYPES_RECENT_MEDIA) @Nullable String[] supportedTypesRecentMedia,
                                                                                   @NonNull MediaSelectionPaneDependency mediaSelectionPaneDependency) {
        // Only the dependency's buffer documents provider reaches the presenter, not the
        // dependency itself.
        return new MediaSelectionPanePresenterImpl(externalMediaInteractor,
                resourceProvider,
                isPermissionGranted,
                showRecentMedia,
                isSingleChoice,
                options,
                landscapeOptions,
                mediaAttachmentParams,
                supportedTypesRecentMedia,
                mediaSelectionPaneDependency.getBufferDocumentsProvider());
    }
}

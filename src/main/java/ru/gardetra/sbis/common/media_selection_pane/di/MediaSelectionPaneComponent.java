/*
 * Dagger component that builds the media pane presenter. The builder takes the common singleton
 * component as a dependency, binds the external MediaSelectionPaneDependency by type, and binds
 * each pane argument as a named instance keyed by the module's constants. MediaSelectionPane calls
 * every setter and reads only the presenter.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Named;

import dagger.BindsInstance;
import dagger.Component;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPaneContract;
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;

/**
 * Компонент панели выбора медиаконтента.
 */
@Component(modules = MediaSelectionPaneModule.class, dependencies = CommonSingletonComponent.class)
public interface MediaSelectionPaneComponent {

    /** Презентер панели. */
    MediaSelectionPaneContract.Presenter getMediaSelectionPanePresenter();

    /**
     * Построитель компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Not bound as an instance: Dagger takes provisions from this component.
         */
        Builder commonSingletonComponent(@NonNull CommonSingletonComponent commonSingletonComponent);

        /**
         * Each named binding is matched by its module constant, so a wrong name resolves a
         * different value.
         */
        @BindsInstance
        Builder permissionGranted(@Named(MediaSelectionPaneModule.PERMISSION_GRANTED) Boolean permissionGranted);

        @BindsInstance
        Builder needToShowRecentMedia(@Named(MediaSelectionPaneModule.SHOW_RECENT_MEDIA) Boolean needToShowRecentMedia);

        @BindsInstance
        Builder isSingleChoice(@Named(MediaSelectionPaneModule.IS_SINGLE_CHOICE) Boolean isSingleChoice);

        @BindsInstance
        Builder options(@Named(MediaSelectionPaneModule.OPTIONS) MediaOption[] options);

        /**
         * Nullable bindings accept null; MediaSelectionPane passes null here and for supported
         * types and title.
         */
        @BindsInstance
        Builder landOptions(@Named(MediaSelectionPaneModule.LANDSCAPE_OPTIONS) @Nullable MediaOption[] landOptions);

        @BindsInstance
        Builder mediaAttachmentsParams(@Named(MediaSelectionPaneModule.MEDIA_ATTACHMENT_PARAMS) @Nullable MediaAttachmentsParams mediaAttachmentsParams);

        @BindsInstance
        Builder supportedTypesRecentMedia(@Named(MediaSelectionPaneModule.SUPPORTED_TYPES_RECENT_MEDIA) @Nullable String[] supportedTypesRecentMedia);

        @BindsInstance
        Builder title(@Named(MediaSelectionPaneModule.TITLE) @Nullable String title);

        /**
         * Bound without a qualifier, so it is looked up by type.
         */
        @BindsInstance
        Builder dependency(MediaSelectionPaneDependency dependency);

        /**
         * Dagger's generated builder throws IllegalStateException if a required non-null setter
         * was not called.
         */
        MediaSelectionPaneComponent build();
    }
}

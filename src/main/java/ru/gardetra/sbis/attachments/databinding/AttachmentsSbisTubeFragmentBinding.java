/*
 * Binds the views of the attachments_sbis_tube_fragment layout: a FrameLayout root holding a play
 * button, a media player view and a preview loading indicator. Both inflate overloads end in bind,
 * which can also be called on an existing view tree. It finds each child by id and returns a
 * holder whose public fields reference them directly.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.mediaplayer.sbistube.SbisTubePlayerView;

/**
 * Класс привязки представлений для макета {@code attachments_sbis_tube_fragment}.
 */
public final class AttachmentsSbisTubeFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final SbisTubePlayerView playerView;

    @NonNull
    public final SbisLoadingIndicator previewLoadingIndicator;

    private AttachmentsSbisTubeFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView playButton,
            @NonNull SbisTubePlayerView playerView,
            @NonNull SbisLoadingIndicator previewLoadingIndicator) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.playerView = playerView;
        this.previewLoadingIndicator = previewLoadingIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsSbisTubeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsSbisTubeFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.attachments_sbis_tube_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsSbisTubeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id in id before searching. When a break leaves the block, id
            // therefore names the first view that was not found, and the exception below reports
            // that view's resource name.
            id = R.id.playButton;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // The player view id is taken from the media player module's resources, not from this
            // module's R.
            id = ru.gardetra.sbis.mediaplayer.R.id.player_view;
            SbisTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.previewLoadingIndicator;
            SbisLoadingIndicator previewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (previewLoadingIndicator == null) {
                break missingId;
            }

            // The root is not looked up by id; this cast throws ClassCastException if the layout
            // root is not a FrameLayout.
            return new AttachmentsSbisTubeFragmentBinding((FrameLayout) rootView, playButton, playerView,
                    previewLoadingIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

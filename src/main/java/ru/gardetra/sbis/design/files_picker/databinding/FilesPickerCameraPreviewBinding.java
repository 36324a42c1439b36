/*
 * Binds the camera preview layout to typed view references. inflate adds the layout's views to a
 * given parent and hands that parent to bind. bind then finds the icon text view, the stub and the
 * CameraX PreviewView by ID.
 */
package ru.gardetra.sbis.design.files_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.files_picker.R;
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerCameraStub;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Разметка превью камеры в медиа пикере
 */
public final class FilesPickerCameraPreviewBinding implements ViewBinding {

    /**
     * Whatever view bind received; after inflate this is the caller's parent, not a view created
     * here.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final SbisTextView cameraIconView;
    @NonNull
    public final FilesPickerCameraStub cameraStub;
    @NonNull
    public final PreviewView previewView;

    private FilesPickerCameraPreviewBinding(
            @NonNull View rootView,
            @NonNull SbisTextView cameraIconView,
            @NonNull FilesPickerCameraStub cameraStub,
            @NonNull PreviewView previewView
    ) {
        this.rootView = rootView;
        this.cameraIconView = cameraIconView;
        this.cameraStub = cameraStub;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilesPickerCameraPreviewBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so a failed lookup leaves the exception
        // naming that view; a missing stub, for example, stops the chain with id at
        // R.id.cameraStub.
        int id = R.id.cameraIconView;
        SbisTextView cameraIconView = ViewBindings.findChildViewById(rootView, id);
        if (cameraIconView != null) {
            id = R.id.cameraStub;
            FilesPickerCameraStub cameraStub = (FilesPickerCameraStub) ViewBindings.findChildViewById(rootView, id);
            if (cameraStub != null) {
                id = R.id.previewView;
                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                if (previewView != null) {
                    return new FilesPickerCameraPreviewBinding(rootView, cameraIconView, cameraStub, previewView);
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FilesPickerCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent is rejected here explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate with a non-null root attaches the layout's views to parent,
            // so bind must search parent itself.
            inflater.inflate(R.layout.files_picker_camera_preview, parent);
            return bind(parent);
        }
    }
}

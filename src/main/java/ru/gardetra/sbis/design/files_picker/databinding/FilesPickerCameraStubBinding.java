package ru.gardetra.sbis.design.files_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.files_picker.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Заменитель окна камеры в пикере
 */
public final class FilesPickerCameraStubBinding implements ViewBinding {

    /**
     * The view bind searched; when created through inflate it is the parent given by the caller.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final SbisTextView galleryCameraStubDesc;
    @NonNull
    public final AppCompatImageView galleryCameraStubMain;

    private FilesPickerCameraStubBinding(
            @NonNull View rootView,
            @NonNull SbisTextView galleryCameraStubDesc,
            @NonNull AppCompatImageView galleryCameraStubMain
    ) {
        this.rootView = rootView;
        this.galleryCameraStubDesc = galleryCameraStubDesc;
        this.galleryCameraStubMain = galleryCameraStubMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilesPickerCameraStubBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before searching, so if the image is missing the message below
        // names gallery_camera_stub_main rather than the description.
        int id = R.id.gallery_camera_stub_desc;
        SbisTextView galleryCameraStubDesc = ViewBindings.findChildViewById(rootView, id);
        if (galleryCameraStubDesc != null) {
            id = R.id.gallery_camera_stub_main;
            AppCompatImageView galleryCameraStubMain = ViewBindings.findChildViewById(rootView, id);
            if (galleryCameraStubMain != null) {
                return new FilesPickerCameraStubBinding(rootView, galleryCameraStubDesc, galleryCameraStubMain);
            }
        }
        // getResourceName converts the numeric ID into its full resource name for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FilesPickerCameraStubBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null parent at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Attaching to parent means the stub's views become parent's children, which is why
            // parent doubles as the binding root.
            inflater.inflate(R.layout.files_picker_camera_stub, parent);
            return bind(parent);
        }
    }
}

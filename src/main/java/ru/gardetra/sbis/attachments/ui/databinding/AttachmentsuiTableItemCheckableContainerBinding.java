/*
 * Wraps a layout whose root is an AttachmentCheckableContainer with no child views exposed, and
 * hands that root back from getRoot.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer;

/**
 * Класс {@link ViewBinding} для layout-файла attachmentsui_table_item_checkable_container.xml.
 */
public final class AttachmentsuiTableItemCheckableContainerBinding implements ViewBinding {

    @NonNull
    private final AttachmentCheckableContainer rootView;

    private AttachmentsuiTableItemCheckableContainerBinding(@NonNull AttachmentCheckableContainer rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AttachmentsuiTableItemCheckableContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsuiTableItemCheckableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is then added by hand, so a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.attachmentsui_table_item_checkable_container, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static AttachmentsuiTableItemCheckableContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the view is not an
            // AttachmentCheckableContainer.
            return new AttachmentsuiTableItemCheckableContainerBinding((AttachmentCheckableContainer)rootView);
        }
    }

    @Override
    @NonNull
    public AttachmentCheckableContainer getRoot() {
        return this.rootView;
    }

}

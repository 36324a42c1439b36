/*
 * Wraps the attachments_signature_list_fragment layout, whose root view is itself a
 * ListComponentView. rootView and listComponent therefore always refer to the same object. inflate
 * creates the view and passes it to bind, which checks it for null and casts it.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.crud3.ListComponentView;

/**
 * Класс привязки представлений для макета {@code attachments_signature_list_fragment}.
 */
public final class AttachmentsSignatureListFragmentBinding implements ViewBinding {

    @NonNull
    private final ListComponentView rootView;

    @NonNull
    public final ListComponentView listComponent;

    private AttachmentsSignatureListFragmentBinding(
            @NonNull ListComponentView rootView,
            @NonNull ListComponentView listComponent) {
        this.rootView = rootView;
        this.listComponent = listComponent;
    }

    @Override
    @NonNull
    public ListComponentView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsSignatureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsSignatureListFragmentBinding inflate(
            @NonNull LayoutInflater rootInflater,
            @Nullable ViewGroup rootParent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View rootView = rootInflater.inflate(R.layout.attachments_signature_list_fragment, rootParent, false);
        if (attachToParent) {
            rootParent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AttachmentsSignatureListFragmentBinding bind(@NonNull View rootView) {
        // The root view itself is the list component.
        if (rootView == null) {
            // The message is just the parameter name. A non-null root that is not a
            // ListComponentView fails with ClassCastException at the cast below instead.
            throw new NullPointerException("rootView");
        }
        ListComponentView listComponent = (ListComponentView) rootView;

        return new AttachmentsSignatureListFragmentBinding((ListComponentView) rootView, listComponent);
    }
}

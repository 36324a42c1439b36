/*
 * Binds the encrypted-attachment dialog layout to typed fields. inflate creates the view tree from
 * attachments_encrypted_dialog_content, and bind looks up seven required child views by id,
 * returning a binding whose fields are all non-null. If any id is missing, bind throws instead of
 * returning a partial binding, naming the first missing id in lookup order.
 */
package ru.gardetra.sbis.attachments.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.encryption.R;

/**
 * Binding for attachments_encrypted_dialog_content
 */
public final class AttachmentsEncryptedDialogContentBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, unlike the child views.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout passwordInputContainer;

    @NonNull
    public final EditText passwordInputView;

    @NonNull
    public final TextView progressBarMessageView;

    @NonNull
    public final LinearLayout progressBarRoot;

    private AttachmentsEncryptedDialogContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView descriptionView, @NonNull TextView errorView,
            @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout passwordInputContainer,
            @NonNull EditText passwordInputView, @NonNull TextView progressBarMessageView,
            @NonNull LinearLayout progressBarRoot) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.errorView = errorView;
        this.fragmentContainer = fragmentContainer;
        this.passwordInputContainer = passwordInputContainer;
        this.passwordInputView = passwordInputView;
        this.progressBarMessageView = progressBarMessageView;
        this.progressBarRoot = progressBarRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsEncryptedDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsEncryptedDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // detached during inflation; attaching happens on the next line, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.attachments_encrypted_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsEncryptedDialogContentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed,
        // which the error path below reports.
        int id;
        // The labeled block stands in for seven nested ifs: any null lookup jumps past the
        // constructor call straight to the error path.
        missingId: {
            id = R.id.descriptionView;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches.
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.passwordInputContainer;
            FrameLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputContainer == null) {
                break missingId;
            }

            id = R.id.passwordInputView;
            EditText passwordInputView = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputView == null) {
                break missingId;
            }

            id = R.id.progressBarMessageView;
            TextView progressBarMessageView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMessageView == null) {
                break missingId;
            }

            id = R.id.progressBarRoot;
            LinearLayout progressBarRoot = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRoot == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type fails
            // here with ClassCastException even when every child was found.
            return new AttachmentsEncryptedDialogContentBinding((LinearLayout) rootView, descriptionView,
                    errorView, fragmentContainer, passwordInputContainer, passwordInputView,
                    progressBarMessageView, progressBarRoot);
        }
        // getResourceName returns the full name in the form package:id/entry, e.g.
        // "<package>:id/errorView" when descriptionView was found but errorView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

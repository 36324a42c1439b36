/*
 * Wraps the confirmation_text_input_content layout: a LinearLayout root with a comment text view,
 * a message text view and a text input. bind looks the three children up by id in that order and
 * throws on the first one it does not find, naming its resource. The inflate methods inflate
 * without attaching, add the root to the parent only on request, and then bind. A returned
 * instance therefore always has every view field non-null.
 */
package ru.gardetra.sbis.design.design_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

import ru.gardetra.sbis.design.design_confirmation.R;

/**
 * Сгенерированный класс, представляющий собой разметку `confirmation_text_input_content.xml` в виде байнд-слоя.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ConfirmationTextInputContentBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView designConfirmationComment;

    @NonNull
    public final SbisTextView designConfirmationMessage;

    @NonNull
    public final TextInputView designConfirmationTextInput;

    /**
     * Private: instances come only from bind, once all three views have been found.
     */
    private ConfirmationTextInputContentBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView designConfirmationComment, @NonNull SbisTextView designConfirmationMessage, @NonNull TextInputView designConfirmationTextInput) {
        this.rootView = rootView;
        this.designConfirmationComment = designConfirmationComment;
        this.designConfirmationMessage = designConfirmationMessage;
        this.designConfirmationTextInput = designConfirmationTextInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает новый экземпляр ConfirmationTextInputContentBinding для данных представлений.
     */
    @NonNull
    public static ConfirmationTextInputContentBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the failing id survives the break and can be
        // reported.
        int id;
        // Each failed lookup breaks here and skips the return, falling through to the exception.
        missingId: {
            id = R.id.design_confirmation_comment;
            SbisTextView designConfirmationComment = ViewBindings.findChildViewById(rootView, id);
            if (designConfirmationComment == null) {
                break missingId;
            }

            id = R.id.design_confirmation_message;
            SbisTextView designConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
            if (designConfirmationMessage == null) {
                break missingId;
            }

            // The text input is looked up last, so a layout missing both message and input reports
            // the message.
            id = R.id.design_confirmation_text_input;
            TextInputView designConfirmationTextInput = ViewBindings.findChildViewById(rootView, id);
            if (designConfirmationTextInput == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another view type throws
            // ClassCastException.
            return new ConfirmationTextInputContentBinding((LinearLayout) rootView, designConfirmationComment, designConfirmationMessage, designConfirmationTextInput);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Возвращает новый экземпляр ConfirmationTextInputContentBinding, заполненный из переданного LayoutInflater.
     */
    @NonNull
    public static ConfirmationTextInputContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false returns a detached root for the caller to place.
        return ConfirmationTextInputContentBinding.inflate(inflater, null, false);
    }

    /**
     * Возвращает новый экземпляр ConfirmationTextInputContentBinding, заполненный из переданного LayoutInflater.
     * Параметр attachToParent управляет тем, следует ли присоединить новое представление к родителю или нет.
     */
    @NonNull
    public static ConfirmationTextInputContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params before the view is
        // added.
        View root = inflater.inflate(R.layout.confirmation_text_input_content, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

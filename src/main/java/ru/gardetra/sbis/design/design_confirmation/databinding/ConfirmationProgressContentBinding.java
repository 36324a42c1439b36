/*
 * Wraps the confirmation_progress_content layout: a LinearLayout root holding a loading indicator
 * and a message text view. bind looks each child up by id in order and fails on the first one it
 * cannot find. Both inflate variants inflate the layout and then call bind, so every returned
 * instance has all three views set.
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

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

import ru.gardetra.sbis.design.design_confirmation.R;

/**
 * Сгенерированный класс, представляющий собой разметку `confirmation_progress_content.xml` в виде байнд-слоя.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ConfirmationProgressContentBinding implements ViewBinding {
    /**
     * The inflated root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisLoadingIndicator designConfirmationLoadingIndicator;

    @NonNull
    public final SbisTextView designConfirmationMessage;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private ConfirmationProgressContentBinding(@NonNull LinearLayout rootView, @NonNull SbisLoadingIndicator designConfirmationLoadingIndicator, @NonNull SbisTextView designConfirmationMessage) {
        this.rootView = rootView;
        this.designConfirmationLoadingIndicator = designConfirmationLoadingIndicator;
        this.designConfirmationMessage = designConfirmationMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает новый экземпляр ConfirmationProgressContentBinding для данных представлений.
     */
    @NonNull
    public static ConfirmationProgressContentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id that failed is still available after the
        // break.
        int id;
        // Any missing view breaks out of this block, skipping the return and reaching the
        // exception below.
        missingId: {
            id = R.id.design_confirmation_loading_indicator;
            SbisLoadingIndicator designConfirmationLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (designConfirmationLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.design_confirmation_message;
            SbisTextView designConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
            if (designConfirmationMessage == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new ConfirmationProgressContentBinding((LinearLayout) rootView, designConfirmationLoadingIndicator, designConfirmationMessage);
        }
        // The id still holds the lookup that failed, so the message names the missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Возвращает новый экземпляр ConfirmationProgressContentBinding, заполненный из переданного LayoutInflater.
     */
    @NonNull
    public static ConfirmationProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root has no parent until the caller adds
        // it.
        return ConfirmationProgressContentBinding.inflate(inflater, null, false);
    }

    /**
     * Возвращает новый экземпляр ConfirmationProgressContentBinding, заполненный из переданного LayoutInflater.
     * Параметр attachToParent управляет тем, следует ли присоединить новое представление к родителю или нет.
     */
    @NonNull
    public static ConfirmationProgressContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view yet.
        View root = inflater.inflate(R.layout.confirmation_progress_content, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Declares the binding for the attachment section spoiler row: it exposes the spoiler icon and
 * title text views from the edodoccardext_attachment_section_spoiler_item layout, and the
 * AttachmentSectionSpoiler bound to them. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass sets
 * which dirty bit a new model raises.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionSpoiler;

public abstract class EdodoccardextAttachmentSectionSpoilerItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and by the subclass while rebinding; null leaves both views hidden
     * after the next pass.
     */
    @Bindable
    protected AttachmentSectionSpoiler mViewModel;
    @NonNull
    public final SbisTextView edodoccardextAttachmentSpoilerIcon;
    @NonNull
    public final SbisTextView edodoccardextAttachmentSpoilerTitle;

    /**
     * The subclass passes in views resolved from the mapped array, and _localFieldCount is the
     * number of observable flows the subclass registers.
     */
    public EdodoccardextAttachmentSectionSpoilerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView edodoccardextAttachmentSpoilerIcon,
        SbisTextView edodoccardextAttachmentSpoilerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edodoccardextAttachmentSpoilerIcon = edodoccardextAttachmentSpoilerIcon;
        this.edodoccardextAttachmentSpoilerTitle = edodoccardextAttachmentSpoilerTitle;
    }

    public abstract void setViewModel(@Nullable AttachmentSectionSpoiler viewModel);

    @Nullable
    public AttachmentSectionSpoiler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdodoccardextAttachmentSectionSpoilerItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdodoccardextAttachmentSectionSpoilerItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdodoccardextAttachmentSectionSpoilerItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false skip attaching; the cast assumes this layout id resolves to a
        // spoiler binding.
        return ((EdodoccardextAttachmentSectionSpoilerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_attachment_section_spoiler_item, null, false, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static EdodoccardextAttachmentSectionSpoilerItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root at once, so root must be non-null.
        return ((EdodoccardextAttachmentSectionSpoilerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_attachment_section_spoiler_item, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds an existing view inflated from the spoiler layout instead of inflating a new one.
     */
    public static EdodoccardextAttachmentSectionSpoilerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdodoccardextAttachmentSectionSpoilerItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the base lookup select the concrete spoiler binding.
        return (EdodoccardextAttachmentSectionSpoilerItemBinding)bind(bindingComponent, view, R.layout.edodoccardext_attachment_section_spoiler_item);
    }
}

/*
 * Declares the binding for the attachment section header row: it exposes the add-icon and title
 * text views taken from the edodoccardext_attachment_section_header_item layout, and the
 * AttachmentSectionHeader bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete
 * subclass decides how a new model marks views for rebinding.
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
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionHeader;

public abstract class EdodoccardextAttachmentSectionHeaderItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and by the subclass when it rebinds or handles a click; null means no
     * model is bound.
     */
    @Bindable
    protected AttachmentSectionHeader mViewModel;
    @NonNull
    public final SbisTextView edodoccardextAttachmentAddIcon;
    @NonNull
    public final SbisTextView edodoccardextAttachmentHeaderTitle;

    /**
     * The subclass passes in views already resolved from the mapped view array, and
     * _localFieldCount tells the base class how many observable fields it watches.
     */
    public EdodoccardextAttachmentSectionHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView edodoccardextAttachmentAddIcon,
        SbisTextView edodoccardextAttachmentHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edodoccardextAttachmentAddIcon = edodoccardextAttachmentAddIcon;
        this.edodoccardextAttachmentHeaderTitle = edodoccardextAttachmentHeaderTitle;
    }

    public abstract void setViewModel(@Nullable AttachmentSectionHeader viewModel);

    @Nullable
    public AttachmentSectionHeader getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdodoccardextAttachmentSectionHeaderItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that never set one get the same result as the
        // component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdodoccardextAttachmentSectionHeaderItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdodoccardextAttachmentSectionHeaderItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means layout params from a parent are not applied; the
        // cast relies on the layout id resolving to this binding type.
        return ((EdodoccardextAttachmentSectionHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_attachment_section_header_item, null, false, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static EdodoccardextAttachmentSectionHeaderItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root right away; root must then be
        // non-null.
        return ((EdodoccardextAttachmentSectionHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edodoccardext_attachment_section_header_item, root, attachToRoot, bindingComponent));
    }

    /**
     * Wraps a view already inflated from the header layout rather than inflating a new one.
     */
    public static EdodoccardextAttachmentSectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdodoccardextAttachmentSectionHeaderItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the base lookup choose the matching concrete binding for the view.
        return (EdodoccardextAttachmentSectionHeaderItemBinding)bind(bindingComponent, view, R.layout.edodoccardext_attachment_section_header_item);
    }
}

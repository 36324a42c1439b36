/*
 * Declares the binding type for the document_item_reason layout. It exposes the reason TextView
 * and two bindable values, the reason text and a visibility flag, whose setters are left to the
 * implementation. It also offers static factories that inflate the layout or bind an existing
 * view.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.R;

public abstract class DocumentItemReasonBinding extends ViewDataBinding {

    @NonNull
    public final TextView documentReason;

    /**
     * Backing values for the bindable properties; the getters return them directly.
     */
    @Bindable
    public CharSequence mReason;
    @Bindable
    public boolean mReasonVisibility;

    public DocumentItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView documentReason
        ) {
        // _localFieldCount is the number of observable fields the implementation watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.documentReason = documentReason;
    }

    public abstract void setReason(@Nullable CharSequence reason);
    @Nullable
    public CharSequence getReason() { return mReason; }
    public abstract void setReasonVisibility(boolean reasonVisibility);
    public boolean getReasonVisibility() { return mReasonVisibility; }

    @NonNull
    public static DocumentItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DocumentItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout producing this binding type.
        return (DocumentItemReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_item_reason, root, attachToRoot, component);
    }
    @NonNull
    public static DocumentItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DocumentItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DocumentItemReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_item_reason, null, false, component);
    }
    /**
     * Binds a view already inflated from document_item_reason, using the default component.
     */
    public static DocumentItemReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DocumentItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentItemReasonBinding)bind(component, view, R.layout.document_item_reason);
    }
}

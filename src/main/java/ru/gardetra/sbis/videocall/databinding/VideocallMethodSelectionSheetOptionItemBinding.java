/*
 * Declares the binding for one option row of a selection sheet. The row has a RelativeLayout root,
 * an icon view and a text view, and four bindable values: a click listener, separator visibility,
 * a font icon and the item text. The setters are abstract, so the concrete binding decides how a
 * new value reaches the views. Callers get an instance through inflate, which builds the view from
 * the videocall_method_selection_sheet_option_item layout, or through bind, which attaches to a
 * view already inflated from that layout. Each getter returns the last value given to its setter,
 * or null before any call.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;

public abstract class VideocallMethodSelectionSheetOptionItemBinding extends ViewDataBinding {

    /**
     * Icon view of the row; the concrete binding passes mItemIcon to it on each relevant pass.
     */
    @NonNull
    public final SbisTextView videocallMenuIcon;

    @NonNull
    public final SbisTextView videocallMenuItemText;

    /**
     * Root of the row, which receives the click listener built from mActionClick.
     */
    @NonNull
    public final RelativeLayout videocallRootOfElement;

    /**
     * Last listener passed to setActionClick; it stays null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mActionClick;

    /**
     * Boxed so it can be null; the concrete binding treats null the same as false and hides the
     * separator.
     */
    @Bindable
    protected java.lang.Boolean mIsSeparatorVisible;

    @Bindable
    protected ru.gardetra.sbis.sabyfonts.SabyFontIcon mItemIcon;

    @Bindable
    protected java.lang.String mItemText;

    /**
     * The three views must come from the inflated layout; this constructor only stores them and
     * leaves tag cleanup and the first binding pass to the subclass.
     */
    public VideocallMethodSelectionSheetOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView videocallMenuIcon, SbisTextView videocallMenuItemText
        , RelativeLayout videocallRootOfElement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallMenuIcon = videocallMenuIcon;
        this.videocallMenuItemText = videocallMenuItemText;
        this.videocallRootOfElement = videocallRootOfElement;
    }

    /**
     * Abstract so the concrete binding can set its own dirty bit and request a rebind after it
     * stores the value.
     */
    public abstract void setActionClick(@Nullable android.view.View.OnClickListener actionClick);

    @Nullable
    public android.view.View.OnClickListener getActionClick() {
        return mActionClick;
    }

    public abstract void setIsSeparatorVisible(@Nullable java.lang.Boolean IsSeparatorVisible);

    @Nullable
    public java.lang.Boolean getIsSeparatorVisible() {
        return mIsSeparatorVisible;
    }

    public abstract void setItemIcon(@Nullable ru.gardetra.sbis.sabyfonts.SabyFontIcon ItemIcon);

    @Nullable
    public ru.gardetra.sbis.sabyfonts.SabyFontIcon getItemIcon() {
        return mItemIcon;
    }

    public abstract void setItemText(@Nullable java.lang.String ItemText);

    @Nullable
    public java.lang.String getItemText() {
        return mItemText;
    }

    /**
     * With attachToRoot true the new row is added to root at once; with false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static VideocallMethodSelectionSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideocallMethodSelectionSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideocallMethodSelectionSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<VideocallMethodSelectionSheetOptionItemBinding>inflateInternal(inflater, R.layout.videocall_method_selection_sheet_option_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static VideocallMethodSelectionSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallMethodSelectionSheetOptionItemBinding>inflateInternal(inflater, R.layout.videocall_method_selection_sheet_option_item, root, attachToRoot, component);
    }
    /**
     * The result is cast to this type, so view must be the root of a view inflated from this same
     * layout.
     */
    public static VideocallMethodSelectionSheetOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideocallMethodSelectionSheetOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMethodSelectionSheetOptionItemBinding)bind(component, view, R.layout.videocall_method_selection_sheet_option_item);
    }
}

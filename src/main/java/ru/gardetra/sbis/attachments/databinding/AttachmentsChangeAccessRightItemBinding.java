/*
 * Declares the data-binding contract for the attachments_change_access_right_item layout. It holds
 * four non-null view references taken from the inflated layout, plus six bindable variables: a
 * title, a description, three AccessRightType values and a click handler. Static inflate and bind
 * methods create an instance from a LayoutInflater or from an existing view, with or without an
 * explicit binding component. The abstract setters are implemented by a subclass.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AttachmentsChangeAccessRightItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they stay fixed for the
     * binding's life.
     */
    @NonNull
    public final SbisTextView attachmentsTypeDesc;
    @NonNull
    public final SbisTextView attachmentsTypeMark;
    @NonNull
    public final SbisLoadingIndicator attachmentsTypeProgress;
    @NonNull
    public final SbisTextView attachmentsTypeTitle;
    /**
     * Java leaves these variables null until a value is assigned, so every getter below can return
     * null.
     */
    @Bindable
    public AccessRightType mChangingAccessRightType;
    @Bindable
    public AccessRightTypeClickHandler mClickHandler;
    @Bindable
    public AccessRightType mCurrentAccessRightType;
    @Bindable
    public String mDescription;
    @Bindable
    public AccessRightType mThisAccessRightType;
    @Bindable
    public String mTitle;
    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * records the four views.
     */
    public AttachmentsChangeAccessRightItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisTextView attachmentsTypeDesc, SbisTextView attachmentsTypeMark,
            SbisLoadingIndicator attachmentsTypeProgress, SbisTextView attachmentsTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsTypeDesc = attachmentsTypeDesc;
        this.attachmentsTypeMark = attachmentsTypeMark;
        this.attachmentsTypeProgress = attachmentsTypeProgress;
        this.attachmentsTypeTitle = attachmentsTypeTitle;
    }

    @Nullable
    public AccessRightType getChangingAccessRightType() {
        return mChangingAccessRightType;
    }

    @Nullable
    public AccessRightTypeClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public AccessRightType getCurrentAccessRightType() {
        return mCurrentAccessRightType;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public AccessRightType getThisAccessRightType() {
        return mThisAccessRightType;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract, so the implementing subclass decides how a new value is stored and reflected in
     * the views; the getters read the m-prefixed fields directly.
     */
    public abstract void setChangingAccessRightType(@Nullable AccessRightType changingAccessRightType);

    public abstract void setClickHandler(@Nullable AccessRightTypeClickHandler clickHandler);

    public abstract void setCurrentAccessRightType(@Nullable AccessRightType currentAccessRightType);

    public abstract void setDescription(@Nullable String description);

    public abstract void setThisAccessRightType(@Nullable AccessRightType thisAccessRightType);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one; otherwise it behaves
        // like the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and no parent layout
        // parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AttachmentsChangeAccessRightItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here, passing this layout's resource id so the returned binding
        // matches attachments_change_access_right_item.
        return ViewDataBinding.<AttachmentsChangeAccessRightItemBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AttachmentsChangeAccessRightItemBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_item, null, false, component);
    }

    @Deprecated
    public static AttachmentsChangeAccessRightItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this type, so the view is expected to come from this
        // layout.
        return (AttachmentsChangeAccessRightItemBinding)bind(component, view, R.layout.attachments_change_access_right_item);
    }
}

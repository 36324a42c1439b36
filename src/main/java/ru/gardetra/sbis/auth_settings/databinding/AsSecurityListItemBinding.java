/*
 * Declares the binding for one row of the security list: eight view references passed in by the
 * subclass, and the bindable row view model. The static inflate overloads build the binding from
 * the as_security_list_item layout, while bind attaches one to a view already inflated from that
 * layout. Setting the model is left to the subclass, AsSecurityListItemBindingImpl, which marks
 * the row for rebinding.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AsSecurityListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView activityStatusView;
    @NonNull
    public final android.widget.TextView asSecurityListDeviceDate;
    @NonNull
    public final android.widget.TextView asSecurityListDeviceDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView asSecurityListDeviceIcon;
    @NonNull
    public final android.widget.FrameLayout asSecurityListDeviceIconFrame;
    @NonNull
    public final android.widget.TextView asSecurityListDeviceName;
    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout asSecurityListSwipeMenu;
    @NonNull
    public final android.widget.TextView asSecurityListType;
    /**
     * Holds the model read on each binding pass; it stays null until setViewModel runs, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm mViewModel;

    public AsSecurityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView activityStatusView
        , android.widget.TextView asSecurityListDeviceDate
        , android.widget.TextView asSecurityListDeviceDescription
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView asSecurityListDeviceIcon
        , android.widget.FrameLayout asSecurityListDeviceIconFrame
        , android.widget.TextView asSecurityListDeviceName
        , ru.gardetra.sbis.swipeablelayout.SwipeableLayout asSecurityListSwipeMenu
        , android.widget.TextView asSecurityListType
    ) {
        // The local field count is the number of observable fields tracked;
        // AsSecurityListItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStatusView = activityStatusView;
        this.asSecurityListDeviceDate = asSecurityListDeviceDate;
        this.asSecurityListDeviceDescription = asSecurityListDeviceDescription;
        this.asSecurityListDeviceIcon = asSecurityListDeviceIcon;
        this.asSecurityListDeviceIconFrame = asSecurityListDeviceIconFrame;
        this.asSecurityListDeviceName = asSecurityListDeviceName;
        this.asSecurityListSwipeMenu = asSecurityListSwipeMenu;
        this.asSecurityListType = asSecurityListType;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm viewModel);
    @Nullable
    public ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AsSecurityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the row is not
        // added to it; with true the row is added and the binding is still returned.
        return ViewDataBinding.<AsSecurityListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AsSecurityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, as the overload below shows, so the
        // returned row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AsSecurityListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_item, null, false, bindingComponent);
    }

    public static AsSecurityListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecurityListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view, and the
        // result is cast to this type.
        return (AsSecurityListItemBinding)bind(bindingComponent, view, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_item);
    }
}

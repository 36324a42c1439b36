/*
 * Exposes the text view of the assistant item layout together with the MenuAssistantItem it shows,
 * and offers the static ways to obtain such a binding. Each inflate overload without a component
 * fills in DataBindingUtil's default component, and all of them end in inflateInternal with this
 * layout's resource id. The bind overloads wrap a view that is already inflated. The subclass
 * decides what setViewModel does: callers set the model here, and the subclass pushes it into the
 * view on the next rebind.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;

/**
 * Holds the text of the videocall_menu_assistant_item layout and its bindable item.
 */
public abstract class VideocallMenuAssistantItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView videocallMenuAssistantItem;

    /**
     * Marked bindable so that notifyPropertyChanged for the viewModel id reaches observers; it is
     * written through setViewModel in the subclass and read back unchanged by getViewModel.
     */
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem mViewModel;

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass calls this with the text view it has already found in the inflated layout; the
     * field is final, so the view cannot be swapped after construction.
     */
    public VideocallMenuAssistantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView videocallMenuAssistantItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallMenuAssistantItem = videocallMenuAssistantItem;
    }

    @NonNull
    public static VideocallMenuAssistantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideocallMenuAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideocallMenuAssistantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached nowhere and the caller
        // must add it to a container itself.
        return ViewDataBinding.<VideocallMenuAssistantItemBinding>inflateInternal(inflater, R.layout.videocall_menu_assistant_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideocallMenuAssistantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideocallMenuAssistantItemBinding>inflateInternal(inflater, R.layout.videocall_menu_assistant_item, root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from videocall_menu_assistant_item, since the result is cast to this
     * binding type.
     */
    public static VideocallMenuAssistantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideocallMenuAssistantItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideocallMenuAssistantItemBinding)bind(component, view, R.layout.videocall_menu_assistant_item);
    }
}

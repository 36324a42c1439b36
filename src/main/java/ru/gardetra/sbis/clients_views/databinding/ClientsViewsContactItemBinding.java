/*
 * Holds the views of one contact row and the contact model shown in them, and creates rows by
 * inflating the row layout or by binding an existing view. Overloads without a component pass the
 * default binding component to those that take one, which give the library the row layout id. The
 * model is set through an abstract setter that the concrete subclass implements.
 */
package ru.gardetra.sbis.clients_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_views.R;
import ru.gardetra.sbis.clients_views.contacts.ContactVM;

public abstract class ClientsViewsContactItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clientsViewsContactComment;
    @NonNull
    public final TextView clientsViewsContactIcon;
    @NonNull
    public final TextView clientsViewsContactValue;
    /**
     * Null until a model is set; the getter reads it and the subclass setter writes it, so
     * assigning the public field directly does not schedule a rebind.
     */
    @Bindable
    public ContactVM mViewModel;

    /**
     * Receives the three text views already found in the inflated layout; the local field count
     * tells the base class how many observable fields it tracks.
     */
    public ClientsViewsContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView clientsViewsContactComment, TextView clientsViewsContactIcon,
                                          TextView clientsViewsContactValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsViewsContactComment = clientsViewsContactComment;
        this.clientsViewsContactIcon = clientsViewsContactIcon;
        this.clientsViewsContactValue = clientsViewsContactValue;
    }

    /**
     * Implementations must store the model and schedule a rebind so the row texts follow it.
     */
    public abstract void setViewModel(@Nullable ContactVM viewModel);

    @Nullable
    public ContactVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsViewsContactItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached row, with no parent and not attached, via the component overload below.
     */
    @NonNull
    public static ClientsViewsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsViewsContactItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ClientsViewsContactItemBinding>inflateInternal(inflater, R.layout.clients_views_contact_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ClientsViewsContactItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ClientsViewsContactItemBinding>inflateInternal(inflater, R.layout.clients_views_contact_item, root, attachToRoot, component);
    }

    /**
     * Binds a view inflated from the contact row layout, matched to this binding by that layout
     * id.
     */
    public static ClientsViewsContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsViewsContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClientsViewsContactItemBinding)bind(component, view, R.layout.clients_views_contact_item);
    }
}

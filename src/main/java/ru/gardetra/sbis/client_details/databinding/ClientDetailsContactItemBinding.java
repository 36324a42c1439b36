/*
 * Base binding for one contact row, in which a contact view sits inside a swipeable layout, paired
 * with a ContactOfCardModel view model. The model lives in a bindable field, and its setter is
 * left abstract for the concrete subclass. getViewModel returns whatever is held there, which may
 * be null. The static factories work like the card binding's: overloads without a component use
 * DataBindingUtil's default one, and all of them inflate or bind the contact item layout.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.ContactView;
import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class ClientDetailsContactItemBinding extends ViewDataBinding {
    @NonNull
    public final ContactView clientDetailsContactView;
    @NonNull
    public final SwipeableLayout clientDetailsSwipeableLayout;
    @Bindable
    protected ContactOfCardModel mViewModel;

    public ClientDetailsContactItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ContactView clientDetailsContactView,
            SwipeableLayout clientDetailsSwipeableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsContactView = clientDetailsContactView;
        this.clientDetailsSwipeableLayout = clientDetailsSwipeableLayout;
    }

    /**
     * Left to the subclass, which decides how the model is stored and how the row is rebound.
     */
    public abstract void setViewModel(@Nullable ContactOfCardModel viewModel);
    @Nullable
    public ContactOfCardModel getViewModel() {
        return mViewModel;
    }
    public static ClientDetailsContactItemBinding bind(@NonNull View view) {
        // Binds an existing contact row view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDetailsContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ClientDetailsContactItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsContactItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ClientDetailsContactItemBinding)ViewDataBinding.bind(component, view, R.layout.client_details_contact_item);
    }
    @Deprecated
    @NonNull
    public static ClientDetailsContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads with a parent end here, inflating the contact item layout with
        // the given attach flag and component.
        return (ClientDetailsContactItemBinding)inflateInternal(inflater, R.layout.client_details_contact_item, root, attachToRoot, component);
    }
    @NonNull
    public static ClientDetailsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ClientDetailsContactItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the returned root gets no layout parameters from a container until the caller
        // attaches it.
        return (ClientDetailsContactItemBinding)inflateInternal(inflater, R.layout.client_details_contact_item, null, false, component);
    }
}

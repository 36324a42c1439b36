/*
 * Base binding type for the representative-item layout. It exposes the four views a caller needs
 * and holds the bindable RepresentativeOfCardModel. Static inflate and bind methods build an
 * instance from a LayoutInflater or from an already inflated View of
 * client_details_representative_item. Subclasses supply setViewModel and the actual view updates.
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

import ru.gardetra.sbis.client_details.R;

/**
 * Базовый класс для {@link androidx.databinding.ViewDataBinding}.
 * Используется библиотекой DataBinding.
 */
public abstract class ClientDetailsRepresentativeItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.client_contact_utils.GroupContactsView clientDetailsContactsView;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsRepresentativeDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsRepresentativeFullname;
    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout clientDetailsSwipeableLayout;
    /**
     * Holds the model last given to setViewModel in the implementing class; getViewModel returns
     * it as is, and it may be null.
     */
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel mViewModel;

    /**
     * The views are passed in by the subclass after it has located them in the inflated layout;
     * _localFieldCount is the number of observables the subclass tracks.
     */
    public ClientDetailsRepresentativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.client_contact_utils.GroupContactsView clientDetailsContactsView
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsRepresentativeDescription
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView clientDetailsRepresentativeFullname
        , ru.gardetra.sbis.swipeablelayout.SwipeableLayout clientDetailsSwipeableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsContactsView = clientDetailsContactsView;
        this.clientDetailsRepresentativeDescription = clientDetailsRepresentativeDescription;
        this.clientDetailsRepresentativeFullname = clientDetailsRepresentativeFullname;
        this.clientDetailsSwipeableLayout = clientDetailsSwipeableLayout;
    }
    /**
     * An implementation stores the model and schedules a rebind, instead of updating the views
     * straight away.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel viewModel);
    @Nullable
    public ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientDetailsRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientDetailsRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Always passes a null parent and false for attaching, whatever component is given.
        return ViewDataBinding.<ClientDetailsRepresentativeItemBinding>inflateInternal(inflater, R.layout.client_details_representative_item, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ClientDetailsRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ClientDetailsRepresentativeItemBinding>inflateInternal(inflater, R.layout.client_details_representative_item, root, attachToRoot, _bindingComponent);
    }
    /**
     * Binds an existing view of this layout using the default binding component.
     */
    public static ClientDetailsRepresentativeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsRepresentativeItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from client_details_representative_item.
        return (ClientDetailsRepresentativeItemBinding)bind(_bindingComponent, view, R.layout.client_details_representative_item);
    }
}

/*
 * Holds the views of the representative item layout and the RepresentativeBlock view-model bound
 * to them. The views are a selection checkbox, a group of contacts, full name and description text
 * views and a swipeable layout. The static bind and inflate overloads pass
 * R.layout.clients_contact_list_representative_item to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal and cast the result to this type. When no component is given,
 * they fill in DataBindingUtil.getDefaultComponent(). A subclass stores the view-model in
 * setViewModel, and getViewModel returns that stored field.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.GroupContactsView;
import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Базовый класс для работы с layout clients_contact_list_representative_item.xml.
 *
 */
public abstract class ClientsContactListRepresentativeItemBinding extends ViewDataBinding {

    //region variables
    /**
     * Чекбокс для выбора представителя.
     */
    @NonNull
    public final SbisCheckboxView clientsContactListCheckbox;

    /**
     * Контейнер с контактами представителя.
     */
    @NonNull
    public final GroupContactsView clientsContactListContactsView;

    /**
     * Описание представителя.
     */
    @NonNull
    public final SbisTextView clientsContactListRepresentativeDescription;

    /**
     * Полное имя представителя.
     */
    @NonNull
    public final SbisTextView clientsContactListRepresentativeFullname;

    /**
     * Swipeable layout.
     */
    @NonNull
    public final SwipeableLayout clientsContactListSwipeableLayout;

    /**
     * View-модель блока представителя.
     */
    @Bindable
    protected RepresentativeBlock mViewModel;
    //endregion

    public ClientsContactListRepresentativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisCheckboxView clientsContactListCheckbox, GroupContactsView clientsContactListContactsView, SbisTextView clientsContactListRepresentativeDescription, SbisTextView clientsContactListRepresentativeFullname, SwipeableLayout clientsContactListSwipeableLayout) {
        // A subclass must pass the five views in exactly this parameter order. The description and
        // full name views share a type, so swapping them would compile without error and bind text
        // to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsContactListCheckbox = clientsContactListCheckbox;
        this.clientsContactListContactsView = clientsContactListContactsView;
        this.clientsContactListRepresentativeDescription = clientsContactListRepresentativeDescription;
        this.clientsContactListRepresentativeFullname = clientsContactListRepresentativeFullname;
        this.clientsContactListSwipeableLayout = clientsContactListSwipeableLayout;
    }

    /**
     * Получение view-модели блока представителя.
     *
     * @return view-модель блока представителя, в случае если ранее она не была установлена - {@code null}.
     */
    @Nullable
    public RepresentativeBlock getViewModel() {
        return mViewModel;
    }

    /**
     * Установка view-модели блока представителя.
     *
     * @param viewModel устанавливаемая view-модель.
     */
    public abstract void setViewModel(@Nullable RepresentativeBlock viewModel);

    @Deprecated
    public static ClientsContactListRepresentativeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding ViewDataBinding creates. The cast holds only for a
        // view inflated from the representative item layout.
        return (ClientsContactListRepresentativeItemBinding)ViewDataBinding.bind(component, view, R.layout.clients_contact_list_representative_item);
    }

    public static ClientsContactListRepresentativeItemBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsContactListRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root is not attached and gets no layout params from a parent.
        return (inflate(inflater, null, false, component));
    }

    @NonNull
    public static ClientsContactListRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same detached inflation as above, but with the default component.
        return (inflate(inflater, null, false, DataBindingUtil.getDefaultComponent()));
    }

    @Deprecated
    @NonNull
    public static ClientsContactListRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding. When attachToRoot is true,
        // the view is also added to root.
        return (ClientsContactListRepresentativeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clients_contact_list_representative_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClientsContactListRepresentativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated counterpart of the four-argument overload, supplying the default
        // component.
        return (inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

}

/*
 * Holds the views of the contact list item layout and the ContactBlock view-model bound to them.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.clients_contact_list_contact_item and casts the
 * result to this type. Where no component is passed, the overload uses
 * DataBindingUtil.getDefaultComponent(). The three views are fixed at construction. The view-model
 * is stored by setViewModel, which a subclass implements, and is read back through getViewModel.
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

import ru.gardetra.sbis.client_contact_utils.ContactView;
import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.clients_contact_list.data.ContactBlock;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Базовый класс для работы с layout clients_contact_list_contact_item.xml.
 *
 */
public abstract class ClientsContactListContactItemBinding extends ViewDataBinding {

    //region variables
    /**
     * Чекбокс для выбора контакта.
     */
    @NonNull
    public final SbisCheckboxView clientsContactListCheckbox;

    /**
     * Вью контакта.
     */
    @NonNull
    public final ContactView clientsContactListContactView;

    /**
     * Swipeable layout.
     */
    @NonNull
    public final SwipeableLayout clientsContactListSwipeableLayout;

    /**
     * View-модель блока контакта.
     */
    @Bindable
    protected ContactBlock mViewModel;
    //endregion

    public ClientsContactListContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisCheckboxView clientsContactListCheckbox, ContactView clientsContactListContactView, SwipeableLayout clientsContactListSwipeableLayout) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding. The three view references below are final, so they are set once here
        // and stay for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsContactListCheckbox = clientsContactListCheckbox;
        this.clientsContactListContactView = clientsContactListContactView;
        this.clientsContactListSwipeableLayout = clientsContactListSwipeableLayout;
    }

    /**
     * Получение view-модели блока контакта.
     *
     * @return view-модель блока контакта, в случае если ранее она не была установлена - {@code null}.
     */
    @Nullable
    public ContactBlock getViewModel() {
        return mViewModel;
    }

    /**
     * Установка view-модели блока контакта.
     *
     * @param viewModel устанавливаемая view-модель.
     */
    public abstract void setViewModel(@Nullable ContactBlock viewModel);

    @Deprecated
    public static ClientsContactListContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view. The cast holds
        // only when the view was inflated from the contact item layout.
        return (ClientsContactListContactItemBinding)ViewDataBinding.bind(component, view, R.layout.clients_contact_list_contact_item);
    }

    public static ClientsContactListContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsContactListContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the inflated root is not attached and takes no layout params
        // from a parent.
        return (inflate(inflater, null, false, component));
    }

    @NonNull
    public static ClientsContactListContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (inflate(inflater, null, false, DataBindingUtil.getDefaultComponent()));
    }

    @Deprecated
    @NonNull
    public static ClientsContactListContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is true,
        // the new view is also added to root.
        return (ClientsContactListContactItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clients_contact_list_contact_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClientsContactListContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but it supplies the default component so callers need
        // not pass one.
        return (inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

}

/*
 * Holds the views of the person avatar item, namely the avatar image view and its bottom gradient
 * view, together with the current PersonAvatarModel. Static factories inflate or bind the
 * client_details_person_avatar_item layout, and the subclass's setViewModel decides what storing
 * the model does.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ClientDetailsPersonAvatarItemBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Bindable so the property can be observed. The subclass writes it and getViewModel reads it
     * back.
     */
    @Bindable
    protected ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel mViewModel;
   /**
    * Both view fields are final and are assigned once in the constructor from the views found in
    * the layout.
    */
   @NonNull
    public final android.view.View clientDetailsAvatarBottomGradient;
  @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView clientDetailsClientAvatar;

    /**
     * Вызывает конструктор базового класса для установки связанных переменных
     * в {@code binding data}.
     * @param _root Корневой {@link android.view.View}.
     */
    public ClientDetailsPersonAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View clientDetailsAvatarBottomGradient
        , com.facebook.drawee.view.SimpleDraweeView clientDetailsClientAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailsAvatarBottomGradient = clientDetailsAvatarBottomGradient;
        this.clientDetailsClientAvatar = clientDetailsClientAvatar;
    }

    @NonNull
    public static ClientDetailsPersonAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the global default binding component, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsPersonAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching. inflateInternal returns the binding
        // created for this layout id, which is then cast to this type.
        return (ClientDetailsPersonAvatarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_person_avatar_item, null, false, component);
    }
    @NonNull
    public static ClientDetailsPersonAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through; with attachToRoot true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClientDetailsPersonAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ClientDetailsPersonAvatarItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.client_details.R.layout.client_details_person_avatar_item, root, attachToRoot, component);
    }
    /**
     * Expects the root view of an already inflated client_details_person_avatar_item layout.
     */
    public static ClientDetailsPersonAvatarItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailsPersonAvatarItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ClientDetailsPersonAvatarItemBinding)bind(component, view, ru.gardetra.sbis.client_details.R.layout.client_details_person_avatar_item);
    }

    /**
     * Abstract, so each implementation decides whether setting the model marks anything for
     * rebinding.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel ViewModel);
    @Nullable
    public ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel getViewModel() {
        // Returns the last stored model, or null before one is stored.
        return mViewModel;
    }
}

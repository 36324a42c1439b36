/*
 * Declares the typed view holder for the autousage item layout of the card screen. Public fields
 * expose the container, the switch and three text views, and mViewModel holds the
 * CardItemData.AutousageState that a subclass binds. The static inflate and bind methods fall back
 * to the default binding component and then go through ViewDataBinding with
 * R.layout.esigns_card_autousage_item. ViewDataBinding then returns the concrete binding for that
 * layout.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.sbis_switch.Switch;

public abstract class EsignsCardAutousageItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout esignsCertificateAutousageContainer;
    @NonNull
    public final Switch esignsCertificateAutousageSwitcher;
    @NonNull
    public final SbisTextView esignsCertificateAutousageSwitcherDescription;
    @NonNull
    public final SbisTextView esignsCertificateAutousageSwitcherTitle;
    @NonNull
    public final SbisTextView esignsCertificateAutousageSwitcherWarning;
    @Bindable
    protected ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState mViewModel;

    /**
     * The order of the view parameters is the order in which the implementing class passes them.
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    public EsignsCardAutousageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout esignsCertificateAutousageContainer
        , Switch esignsCertificateAutousageSwitcher, SbisTextView esignsCertificateAutousageSwitcherDescription
        , SbisTextView esignsCertificateAutousageSwitcherTitle
        , SbisTextView esignsCertificateAutousageSwitcherWarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esignsCertificateAutousageContainer = esignsCertificateAutousageContainer;
        this.esignsCertificateAutousageSwitcher = esignsCertificateAutousageSwitcher;
        this.esignsCertificateAutousageSwitcherDescription = esignsCertificateAutousageSwitcherDescription;
        this.esignsCertificateAutousageSwitcherTitle = esignsCertificateAutousageSwitcherTitle;
        this.esignsCertificateAutousageSwitcherWarning = esignsCertificateAutousageSwitcherWarning;
    }

    /**
     * EsignsCardAutousageItemBindingImpl stores the value, marks it dirty and requests a rebind,
     * so the views change on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState ViewModel);

    @Nullable
    public ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.AutousageState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EsignsCardAutousageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EsignsCardAutousageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EsignsCardAutousageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EsignsCardAutousageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EsignsCardAutousageItemBinding>inflateInternal(inflater, R.layout.esigns_card_autousage_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EsignsCardAutousageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<EsignsCardAutousageItemBinding>inflateInternal(inflater, R.layout.esigns_card_autousage_item, null, false, component);
    }
    @Deprecated
    public static EsignsCardAutousageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists and was inflated from this layout, instead of inflating
        // a new one.
        return (EsignsCardAutousageItemBinding)bind(component, view, R.layout.esigns_card_autousage_item);
    }
}

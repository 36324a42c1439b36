/*
 * Holds typed references to the thirteen views of the compact petition registry row and the
 * Petition.Valid.Compact view model bound to it. The static inflate overloads build the row from
 * R.layout.esigns_registry_petition_compact_item through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. A subclass
 * supplies setViewModel and the binding logic, and passes the located views into the constructor.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Abstract so that callers get a fixed field set, while the subclass returned by inflate or bind
 * decides how view model values reach the views.
 */
public abstract class EsignsRegistryPetitionCompactItemBinding extends ViewDataBinding {
    @NonNull
    public final View esignsLimiterEnd;
    @NonNull
    public final View esignsLimiterStart;
    @NonNull
    public final View esignsOperationStartAnchor;
    @NonNull
    public final SbisButton esignsPetitionButton;
    @NonNull
    public final SbisTextView esignsPetitionContractorLabel;
    @NonNull
    public final SbisTextView esignsPetitionOperationLabel;
    @NonNull
    public final SbisTextView esignsPetitionStatusLabel;
    @NonNull
    public final SwipeableLayout esignsPetitionSwipeableLayout;
    @NonNull
    public final SuperEllipseDraweeView esignsPetitionTypeBackground;
    @NonNull
    public final SbisTextView esignsPetitionTypeIcon;
    @NonNull
    public final SbisTextView esignsPetitionTypeLabel;
    @NonNull
    public final SbisTextView esignsPetitionUsageLabel;
    @NonNull
    public final SbisTextView esignsPetitionValidityLabel;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null means no petition
     * is bound.
     */
    @Bindable
    protected RegistryItemData.Petition.Valid.Compact mViewModel;

    /**
     * Implementations store the model and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setViewModel(@Nullable RegistryItemData.Petition.Valid.Compact compact);

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in exactly this parameter order; obj, view and i go unchanged to the ViewDataBinding
     * constructor.
     */
    public EsignsRegistryPetitionCompactItemBinding(Object obj, View view, int i, View esignsLimiterEnd, View esignsLimiterStart, View esignsOperationStartAnchor, SbisButton esignsPetitionButton, SbisTextView esignsPetitionContractorLabel, SbisTextView esignsPetitionOperationLabel, SbisTextView esignsPetitionStatusLabel, SwipeableLayout esignsPetitionSwipeableLayout, SuperEllipseDraweeView esignsPetitionTypeBackground, SbisTextView esignsPetitionTypeIcon, SbisTextView esignsPetitionTypeLabel, SbisTextView esignsPetitionUsageLabel, SbisTextView esignsPetitionValidityLabel) {
        super(obj, view, i);
        this.esignsLimiterEnd = esignsLimiterEnd;
        this.esignsLimiterStart = esignsLimiterStart;
        this.esignsOperationStartAnchor = esignsOperationStartAnchor;
        this.esignsPetitionButton = esignsPetitionButton;
        this.esignsPetitionContractorLabel = esignsPetitionContractorLabel;
        this.esignsPetitionOperationLabel = esignsPetitionOperationLabel;
        this.esignsPetitionStatusLabel = esignsPetitionStatusLabel;
        this.esignsPetitionSwipeableLayout = esignsPetitionSwipeableLayout;
        this.esignsPetitionTypeBackground = esignsPetitionTypeBackground;
        this.esignsPetitionTypeIcon = esignsPetitionTypeIcon;
        this.esignsPetitionTypeLabel = esignsPetitionTypeLabel;
        this.esignsPetitionUsageLabel = esignsPetitionUsageLabel;
        this.esignsPetitionValidityLabel = esignsPetitionValidityLabel;
    }

    @Nullable
    public RegistryItemData.Petition.Valid.Compact getViewModel() {
        return this.mViewModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with a null root it is not
     * attached to any parent.
     */
    @Deprecated
    @NonNull
    public static EsignsRegistryPetitionCompactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (EsignsRegistryPetitionCompactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.esigns_registry_petition_compact_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static EsignsRegistryPetitionCompactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload above, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EsignsRegistryPetitionCompactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (EsignsRegistryPetitionCompactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.esigns_registry_petition_compact_item, null, false, dataBindingComponent);
    }

    @NonNull
    public static EsignsRegistryPetitionCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EsignsRegistryPetitionCompactItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of a view tree inflated from the compact item layout, since
        // that layout id is what ViewDataBinding.bind is given.
        return (EsignsRegistryPetitionCompactItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.esigns_registry_petition_compact_item);
    }

    public static EsignsRegistryPetitionCompactItemBinding bind(@NonNull View view) {
        // Binds an existing row view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

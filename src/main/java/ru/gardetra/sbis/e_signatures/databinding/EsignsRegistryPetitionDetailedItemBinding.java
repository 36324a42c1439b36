/*
 * Holds typed references to the fifteen views of the detailed petition registry row and the
 * Petition.Valid.Detailed view model bound to it. Rows are built from
 * R.layout.esigns_registry_petition_detailed_item by the static inflate overloads, or wrapped from
 * an existing view by the bind overloads, all of them going through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores views handed to it by a subclass, which also implements setViewModel and the logic that
 * fills the views.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Abstract, so the concrete object returned by inflate or bind comes from a subclass that carries
 * the binding behaviour.
 */
public abstract class EsignsRegistryPetitionDetailedItemBinding extends ViewDataBinding {
    @NonNull
    public final SbisButton esignsPetitionActionButton;
    @NonNull
    public final SbisTextView esignsPetitionContractorLabel;
    @NonNull
    public final SbisTextView esignsPetitionGovernmentRegistryInfoLabel;
    @NonNull
    public final SbisTextView esignsPetitionHintLabel;
    @NonNull
    public final View esignsPetitionLimiterEnd;
    @NonNull
    public final View esignsPetitionLimiterStart;
    @NonNull
    public final SbisTextView esignsPetitionNameLabel;
    @NonNull
    public final SbisTextView esignsPetitionRoleLabel;
    @NonNull
    public final SbisTextView esignsPetitionSettlementLabel;
    @NonNull
    public final SbisTextView esignsPetitionStatusLabel;
    @NonNull
    public final LinearLayout esignsPetitionStatusLayout;
    @NonNull
    public final SwipeableLayout esignsPetitionSwipeableLayout;
    @NonNull
    public final SbisTextView esignsPetitionTypeIcon;
    /**
     * A plain TextView, unlike the other labels, which are SbisTextView instances.
     */
    @NonNull
    public final TextView esignsPetitionUsageDescriptionLabel;
    @NonNull
    public final SbisTextView esignsPetitionUsageTitleLabel;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null when no petition
     * is bound.
     */
    @Bindable
    protected RegistryItemData.Petition.Valid.Detailed mViewModel;

    /**
     * Implementations are expected to store the model and request a rebind rather than update the
     * views directly.
     */
    public abstract void setViewModel(@Nullable RegistryItemData.Petition.Valid.Detailed detailed);

    /**
     * Views are assigned strictly by position, so a subclass that swaps two arguments of the same
     * type, for example two SbisTextView labels, compiles but wires the wrong view into the field.
     */
    public EsignsRegistryPetitionDetailedItemBinding(Object obj, View view, int i, SbisButton esignsPetitionActionButton, SbisTextView esignsPetitionContractorLabel, SbisTextView esignsPetitionGovernmentRegistryInfoLabel, SbisTextView esignsPetitionHintLabel, View esignsPetitionLimiterEnd, View esignsPetitionLimiterStart, SbisTextView esignsPetitionNameLabel, SbisTextView esignsPetitionRoleLabel, SbisTextView esignsPetitionSettlementLabel, SbisTextView esignsPetitionStatusLabel, LinearLayout esignsPetitionStatusLayout, SwipeableLayout esignsPetitionSwipeableLayout, SbisTextView esignsPetitionTypeIcon, TextView esignsPetitionUsageDescriptionLabel, SbisTextView esignsPetitionUsageTitleLabel) {
        super(obj, view, i);
        this.esignsPetitionActionButton = esignsPetitionActionButton;
        this.esignsPetitionContractorLabel = esignsPetitionContractorLabel;
        this.esignsPetitionGovernmentRegistryInfoLabel = esignsPetitionGovernmentRegistryInfoLabel;
        this.esignsPetitionHintLabel = esignsPetitionHintLabel;
        this.esignsPetitionLimiterEnd = esignsPetitionLimiterEnd;
        this.esignsPetitionLimiterStart = esignsPetitionLimiterStart;
        this.esignsPetitionNameLabel = esignsPetitionNameLabel;
        this.esignsPetitionRoleLabel = esignsPetitionRoleLabel;
        this.esignsPetitionSettlementLabel = esignsPetitionSettlementLabel;
        this.esignsPetitionStatusLabel = esignsPetitionStatusLabel;
        this.esignsPetitionStatusLayout = esignsPetitionStatusLayout;
        this.esignsPetitionSwipeableLayout = esignsPetitionSwipeableLayout;
        this.esignsPetitionTypeIcon = esignsPetitionTypeIcon;
        this.esignsPetitionUsageDescriptionLabel = esignsPetitionUsageDescriptionLabel;
        this.esignsPetitionUsageTitleLabel = esignsPetitionUsageTitleLabel;
    }

    @Nullable
    public RegistryItemData.Petition.Valid.Detailed getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    @NonNull
    public static EsignsRegistryPetitionDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When root is null the row is inflated without a parent, and attachToRoot then has no
        // container to attach to.
        return (EsignsRegistryPetitionDetailedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.esigns_registry_petition_detailed_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static EsignsRegistryPetitionDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload above with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EsignsRegistryPetitionDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Always detached: the caller must add the returned root view to a container.
        return (EsignsRegistryPetitionDetailedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.esigns_registry_petition_detailed_item, null, false, dataBindingComponent);
    }

    @NonNull
    public static EsignsRegistryPetitionDetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EsignsRegistryPetitionDetailedItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of a tree inflated from the detailed item layout, because that
        // layout id is passed to ViewDataBinding.bind.
        return (EsignsRegistryPetitionDetailedItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.esigns_registry_petition_detailed_item);
    }

    public static EsignsRegistryPetitionDetailedItemBinding bind(@NonNull View view) {
        // Binds an existing detailed row view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

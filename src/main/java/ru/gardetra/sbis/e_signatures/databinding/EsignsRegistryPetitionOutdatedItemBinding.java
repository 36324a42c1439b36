/*
 * Declares the typed binding for the outdated petition item layout: public final references to its
 * views, a bindable view model slot and static factories. The inflate overloads inflate
 * R.layout.esigns_registry_petition_outdated_item, and bind attaches to a view that is already
 * inflated. The non-deprecated forms fill in DataBindingUtil's default component and delegate to
 * the deprecated forms, which take the component explicitly. A subclass supplies setViewModel and
 * passes the mapped views to this constructor.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class EsignsRegistryPetitionOutdatedItemBinding extends ViewDataBinding {
    /**
     * These views come from the layout and are fixed at construction; none of them can be
     * reassigned afterwards.
     */
    @NonNull
    public final View esignsLimiterEnd;
    @NonNull
    public final View esignsLimiterStart;
    @NonNull
    public final View esignsOperationStartAnchor;
    @NonNull
    public final SbisTextView esignsPetitionContractorLabel;
    @NonNull
    public final SbisTextView esignsPetitionOperationLabel;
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
     * Holds the last model passed to setViewModel. It is read back through getViewModel and may be
     * null.
     */
    @Bindable
    protected RegistryItemData.Petition.Outdated mViewModel;

    /**
     * The parameter order is the contract with the subclass, which passes its mapped views in
     * exactly this sequence.
     */
    public EsignsRegistryPetitionOutdatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View esignsLimiterEnd
        , View esignsLimiterStart
        , View esignsOperationStartAnchor
        , SbisTextView esignsPetitionContractorLabel
        , SbisTextView esignsPetitionOperationLabel
        , SwipeableLayout esignsPetitionSwipeableLayout
        , SuperEllipseDraweeView esignsPetitionTypeBackground
        , SbisTextView esignsPetitionTypeIcon
        , SbisTextView esignsPetitionTypeLabel
        , SbisTextView esignsPetitionUsageLabel
        , SbisTextView esignsPetitionValidityLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esignsLimiterEnd = esignsLimiterEnd;
        this.esignsLimiterStart = esignsLimiterStart;
        this.esignsOperationStartAnchor = esignsOperationStartAnchor;
        this.esignsPetitionContractorLabel = esignsPetitionContractorLabel;
        this.esignsPetitionOperationLabel = esignsPetitionOperationLabel;
        this.esignsPetitionSwipeableLayout = esignsPetitionSwipeableLayout;
        this.esignsPetitionTypeBackground = esignsPetitionTypeBackground;
        this.esignsPetitionTypeIcon = esignsPetitionTypeIcon;
        this.esignsPetitionTypeLabel = esignsPetitionTypeLabel;
        this.esignsPetitionUsageLabel = esignsPetitionUsageLabel;
        this.esignsPetitionValidityLabel = esignsPetitionValidityLabel;
    }

    /**
     * EsignsRegistryPetitionOutdatedItemBindingImpl stores the model in mViewModel, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RegistryItemData.Petition.Outdated viewModel);

    @Nullable
    public RegistryItemData.Petition.Outdated getViewModel() {
        // Returns the stored model unchanged, or null if no model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static EsignsRegistryPetitionOutdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EsignsRegistryPetitionOutdatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the inflated view is not added to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EsignsRegistryPetitionOutdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EsignsRegistryPetitionOutdatedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_petition_outdated_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static EsignsRegistryPetitionOutdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller chooses the parent and whether the view is attached; the layout id is fixed
        // to this item.
        return ViewDataBinding.<EsignsRegistryPetitionOutdatedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_petition_outdated_item, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static EsignsRegistryPetitionOutdatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EsignsRegistryPetitionOutdatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EsignsRegistryPetitionOutdatedItemBinding)bind(component, view, R.layout.esigns_registry_petition_outdated_item);
    }
}

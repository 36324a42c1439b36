package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A data binding class for the layout file {@code cadres_documents_vacations_working_periods_without_count_item.xml}.
 */
public abstract class CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel. Null until the first call.
     */
    @Bindable
    protected WorkingPeriodsWithoutCountItem mViewModel;

    /**
     * A {@link SbisTextView} with an identifier {@code period_details}.
     */
    @NonNull
    public final SbisTextView periodDetails;

    /**
     * A {@link LinearLayout} with an identifier {@code period_info_container}.
     */
    @NonNull
    public final LinearLayout periodInfoContainer;

    /**
     * A {@link SbisTextView} with an identifier {@code period_title}.
     */
    @NonNull
    public final SbisTextView periodTitle;

    /**
     * A layout wrapper for managing {@code View} bindings in the file {@code cadres_documents_vacations_working_periods_without_count_item.xml}.
     *
     * @param bindingComponent The data binding component
     * @param root The root {@code View}
     * @param localFieldCount data-bound fields count
     * @param periodDetails A {@link SbisTextView} with an identifier {@code period_details}
     * @param periodInfoContainer A {@link LinearLayout} with an identifier {@code period_info_container}
     * @param periodTitle A {@link SbisTextView} with an identifier {@code period_title}
     */
    public CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding(Object bindingComponent, View root,
            int localFieldCount, SbisTextView periodDetails, LinearLayout periodInfoContainer,
            SbisTextView periodTitle) {
        // localFieldCount comes from the concrete subclass and sizes the observed fields in the
        // base class.
        super(bindingComponent, root, localFieldCount);
        this.periodDetails = periodDetails;
        this.periodInfoContainer = periodInfoContainer;
        this.periodTitle = periodTitle;
    }

    /**
     * Gets the view model.
     *
     * @return the view model or null if not set
     */
    @Nullable
    public WorkingPeriodsWithoutCountItem getViewModel() {
        // Returns the last value given to setViewModel, even if no rebind has run yet.
        return mViewModel;
    }

    /**
     * Sets the view model.
     *
     * @param viewModel The view model to set
     */
    public abstract void setViewModel(@Nullable WorkingPeriodsWithoutCountItem viewModel);

    /**
     * Inflates the view bindings from the given {@link LayoutInflater}, with the root view being the {@link ViewGroup}.
     *
     * @param inflater The {@code LayoutInflater} object.
     * @param root The parent view to which the returned view bindings will be added
     * @param attachToRoot Whether the returned binding will be added directly to the parent view as a child
     * @return The new view bindings
     */
    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil. Null is passed
        // along as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view bindings from the given {@link LayoutInflater}.
     *
     * @param inflater The {@code LayoutInflater} object.
     * @return The new view bindings
     */
    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached with no parent. The caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout to an existing view.
     *
     * @param view             The {@code View} to bind.
     * @param bindingComponent The data binding component to use.
     * @return The view bindings
     *
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // Binds by this item layout's id. The cast assumes the view was inflated from that layout.
        return (CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding) bind(bindingComponent,
                view, R.layout.cadres_documents_vacations_working_periods_without_count_item);
    }

    /**
     * Inflates the view bindings from the given {@link LayoutInflater}, with the root view being the {@link ViewGroup}.
     *
     * @param inflater The {@code LayoutInflater} object.
     * @param root The parent view to which the returned view bindings may be added
     * @param attachToRoot Whether the returned binding will be added directly to the parent view as a child
     * @param component The data binding component to use.
     * @return New view bindings
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed here. Only the parent, attach flag and component vary between the
        // inflate overloads.
        return (CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding) inflateInternal(inflater, R.layout.cadres_documents_vacations_working_periods_without_count_item, root, attachToRoot, component);
    }

    /**
     * Inflates the view bindings from the given {@link LayoutInflater}.
     *
     * @param inflater The {@code LayoutInflater} object.
     * @param component The data binding component to use.
     * @return New view bindings
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached, with a null parent.
        return (CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding) inflateInternal(inflater, R.layout.cadres_documents_vacations_working_periods_without_count_item, null, false, component);
    }

    /**
     * Same as the deprecated overload with the default component, and the same cast rule.
     */
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the typed binding for the selector divider layout, which has no child view references
 * and only a bindable slot typed as Kotlin Unit. The static inflate and bind factories all resolve
 * the same layout resource through ViewDataBinding, and the concrete subclass supplies
 * setViewModel.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.achievements_impl.R;

public abstract class AchievementsSelectorItemDividerWithoutRegulationBinding extends ViewDataBinding {

    /**
     * Holds whatever Unit value was last passed to setViewModel; it is null until one is set.
     */
    @Bindable
    public Unit mViewModel;

    /**
     * No child views are stored, so only the component, root and local field count are forwarded.
     */
    public AchievementsSelectorItemDividerWithoutRegulationBinding(Object _bindingComponent,
        View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Unit viewModel);

    @Nullable
    public Unit getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementsSelectorItemDividerWithoutRegulationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemDividerWithoutRegulationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only because the layout resource passed here is the divider layout this
        // class describes.
        return (AchievementsSelectorItemDividerWithoutRegulationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item_divider_without_regulation, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementsSelectorItemDividerWithoutRegulationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemDividerWithoutRegulationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return (AchievementsSelectorItemDividerWithoutRegulationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item_divider_without_regulation, null, false, component);
    }

    public static AchievementsSelectorItemDividerWithoutRegulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AchievementsSelectorItemDividerWithoutRegulationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this divider layout, otherwise the cast fails.
        return (AchievementsSelectorItemDividerWithoutRegulationBinding)bind(component, view, R.layout.achievements_selector_item_divider_without_regulation);
    }
}

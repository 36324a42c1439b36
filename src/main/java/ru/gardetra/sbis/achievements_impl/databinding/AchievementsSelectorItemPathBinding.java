/*
 * Declares the typed binding for the selector path row layout, which exposes one text view and a
 * bindable TextCell slot. The static inflate and bind factories resolve the path layout resource
 * through ViewDataBinding. The concrete subclass fills the text view from the TextCell in
 * setViewModel and its later binding pass.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.TextCell;

public abstract class AchievementsSelectorItemPathBinding extends ViewDataBinding {

    /**
     * The single text child of the layout; the subclass writes text, size and colour into it.
     */
    @NonNull
    public final TextView achievementsSelectorPathView;

    /**
     * Last TextCell given to setViewModel; it is null until one is set, and a null value makes the
     * subclass set null text.
     */
    @Bindable
    public TextCell mViewModel;

    public AchievementsSelectorItemPathBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView achievementsSelectorPathView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsSelectorPathView = achievementsSelectorPathView;
    }

    public abstract void setViewModel(@Nullable TextCell viewModel);

    @Nullable
    public TextCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the path layout resource passed in this call.
        return (AchievementsSelectorItemPathBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item_path, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must place the returned root view.
        return (AchievementsSelectorItemPathBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item_path, null, false, component);
    }

    public static AchievementsSelectorItemPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AchievementsSelectorItemPathBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only on a view inflated from the path layout; any other layout fails the cast.
        return (AchievementsSelectorItemPathBinding)bind(component, view, R.layout.achievements_selector_item_path);
    }
}

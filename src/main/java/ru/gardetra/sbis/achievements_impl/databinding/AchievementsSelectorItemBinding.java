/*
 * Declares the typed binding for the achievements selector list item layout. It holds final
 * references to the seven child views found in that layout and a bindable SelectorItemVM slot.
 * Callers obtain an instance through one of the static inflate or bind factories, which all route
 * through ViewDataBinding with the same layout resource, and then hand it a view model through
 * setViewModel. The concrete subclass implements setViewModel and copies the view-model values
 * into these views.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.SelectorItemVM;

public abstract class AchievementsSelectorItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView achievementsSelectorItemBalance;

    @NonNull
    public final TextView achievementsSelectorItemFundDesc;

    @NonNull
    public final TextView achievementsSelectorItemPivDesc;

    @NonNull
    public final TextView achievementsSelectorItemSecondDesc;

    @NonNull
    public final TextView achievementsSelectorListArrow;

    @NonNull
    public final SimpleDraweeView achievementsSelectorListIcon;

    @NonNull
    public final View achievementsSelectorListIconMarginView;

    /**
     * Last view model given to setViewModel; the subclass reads it when it rebinds, and it stays
     * null until a model is set.
     */
    @Bindable
    public SelectorItemVM mViewModel;

    /**
     * The views arrive already resolved and cast by the subclass, and this constructor only stores
     * them, so the argument order must match the subclass call.
     */
    public AchievementsSelectorItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView achievementsSelectorItemBalance,
        TextView achievementsSelectorItemFundDesc, TextView achievementsSelectorItemPivDesc,
        TextView achievementsSelectorItemSecondDesc, TextView achievementsSelectorListArrow,
        SimpleDraweeView achievementsSelectorListIcon,
        View achievementsSelectorListIconMarginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsSelectorItemBalance = achievementsSelectorItemBalance;
        this.achievementsSelectorItemFundDesc = achievementsSelectorItemFundDesc;
        this.achievementsSelectorItemPivDesc = achievementsSelectorItemPivDesc;
        this.achievementsSelectorItemSecondDesc = achievementsSelectorItemSecondDesc;
        this.achievementsSelectorListArrow = achievementsSelectorListArrow;
        this.achievementsSelectorListIcon = achievementsSelectorListIcon;
        this.achievementsSelectorListIconMarginView = achievementsSelectorListIconMarginView;
    }

    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable SelectorItemVM viewModel);

    @Nullable
    public SelectorItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementsSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding created for this exact layout
        // resource.
        return (AchievementsSelectorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementsSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to any container
        // and the caller must add it.
        return (AchievementsSelectorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.achievements_selector_item, null, false, component);
    }

    public static AchievementsSelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AchievementsSelectorItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to an already inflated view, which must come from the same layout or the cast
        // fails.
        return (AchievementsSelectorItemBinding)bind(component, view, R.layout.achievements_selector_item);
    }
}

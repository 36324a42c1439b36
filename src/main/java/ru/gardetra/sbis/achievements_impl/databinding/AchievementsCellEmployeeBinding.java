/*
 * Declares the views of the employee cell layout and one bindable slot for an EmployeeExpandCell,
 * leaving setViewModel to a subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.achievements_cell_employee. Overloads that take no component pass DataBindingUtil's
 * default component.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract  class AchievementsCellEmployeeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView achievementsOneEmployeeAmountLevelIcon;

    @NonNull
    public final TextView achievementsOneEmployeeComment;

    @NonNull
    public final TextView achievementsOneEmployeeCommonValue;

    @NonNull
    public final TextView achievementsOneEmployeePersonName;

    @NonNull
    public final TextView achievementsOneEmployeePersonPosition;

    @NonNull
    public final PersonView achievementsOneEmployeePersonView;

    @NonNull
    public final TextView achievementsOneEmployeeSecondSum;

    @NonNull
    public final Guideline achievementsOneEmployeeSumBoundGuideline;

    @NonNull
    public final SwipeableLayout achievementsOneEmployeeSwipeLayout;

    /**
     * Holds the current model for getViewModel; it is null until a subclass's setViewModel stores
     * one.
     */
    @Bindable
    public EmployeeExpandCell mViewModel;

    /**
     * Stores the nine view references once, and they stay final; _localFieldCount tells the base
     * class how many observable slots the subclass uses.
     */
    public AchievementsCellEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView achievementsOneEmployeeAmountLevelIcon,
                                              TextView achievementsOneEmployeeComment,
                                              TextView achievementsOneEmployeeCommonValue, TextView achievementsOneEmployeePersonName,
                                              TextView achievementsOneEmployeePersonPosition,
                                              PersonView achievementsOneEmployeePersonView, TextView achievementsOneEmployeeSecondSum,
                                              Guideline achievementsOneEmployeeSumBoundGuideline,
                                              SwipeableLayout achievementsOneEmployeeSwipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsOneEmployeeAmountLevelIcon = achievementsOneEmployeeAmountLevelIcon;
        this.achievementsOneEmployeeComment = achievementsOneEmployeeComment;
        this.achievementsOneEmployeeCommonValue = achievementsOneEmployeeCommonValue;
        this.achievementsOneEmployeePersonName = achievementsOneEmployeePersonName;
        this.achievementsOneEmployeePersonPosition = achievementsOneEmployeePersonPosition;
        this.achievementsOneEmployeePersonView = achievementsOneEmployeePersonView;
        this.achievementsOneEmployeeSecondSum = achievementsOneEmployeeSecondSum;
        this.achievementsOneEmployeeSumBoundGuideline = achievementsOneEmployeeSumBoundGuideline;
        this.achievementsOneEmployeeSwipeLayout = achievementsOneEmployeeSwipeLayout;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind; the
     * declaration itself fixes no behaviour.
     */
    public abstract void setViewModel(@Nullable EmployeeExpandCell viewModel);

    @Nullable
    public EmployeeExpandCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementsCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AchievementsCellEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsCellEmployeeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates R.layout.achievements_cell_employee and binds it with the given component, here
        // with no parent and attachToRoot false.
        return ViewDataBinding.<AchievementsCellEmployeeBinding>inflateInternal(inflater,
                R.layout.achievements_cell_employee, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AchievementsCellEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Same as above, but passes the caller's parent and attach flag through to inflation.
        return ViewDataBinding.<AchievementsCellEmployeeBinding>inflateInternal(inflater,
                R.layout.achievements_cell_employee, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static AchievementsCellEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AchievementsCellEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the achievements_cell_employee layout id, so the view passed in
        // should come from that layout for the cast to hold.
        return (AchievementsCellEmployeeBinding)ViewDataBinding.bind(component, view, R.layout.achievements_cell_employee);
    }
}

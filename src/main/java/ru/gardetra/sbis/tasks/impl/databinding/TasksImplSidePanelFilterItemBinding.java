/*
 * Declares the binding type for the side panel filter item layout: a counter, a person photo, a
 * selection mark and a title view, plus the bindable FilterItemViewModel. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in the base class bind, each
 * with R.layout.tasks_impl_side_panel_filter_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and the concrete binding
 * records the new model and schedules a rebind.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel;

public abstract class TasksImplSidePanelFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextCounter tasksImplFolderCounters;

    @NonNull
    public final PersonView tasksImplPersonPhoto;

    @NonNull
    public final View tasksImplSelectionMark;

    @NonNull
    public final TextView tasksImplTitle;

    /**
     * Holds the model last passed to setViewModel; it may be null, and getViewModel returns it as
     * stored.
     */
    @Bindable
    public FilterItemViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * fields the subclass may register listeners on.
     */
    public TasksImplSidePanelFilterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextCounter tasksImplFolderCounters, PersonView tasksImplPersonPhoto,
        View tasksImplSelectionMark, TextView tasksImplTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplFolderCounters = tasksImplFolderCounters;
        this.tasksImplPersonPhoto = tasksImplPersonPhoto;
        this.tasksImplSelectionMark = tasksImplSelectionMark;
        this.tasksImplTitle = tasksImplTitle;
    }

    public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);

    @Nullable
    public FilterItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the filter item layout and returns the binding created for its root, typed as
        // this class.
        return ViewDataBinding.<TasksImplSidePanelFilterItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_filter_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<TasksImplSidePanelFilterItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_filter_item, null, false, bindingComponent);
    }

    /**
     * The view passed in must be the root of an inflated filter item layout for the cast in the
     * overload below to hold.
     */
    public static TasksImplSidePanelFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplSidePanelFilterItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base class bind looks up or creates the binding for this layout id and view, and the
        // result is cast to this type.
        return (TasksImplSidePanelFilterItemBinding)bind(bindingComponent, view, R.layout.tasks_impl_side_panel_filter_item);
    }
}

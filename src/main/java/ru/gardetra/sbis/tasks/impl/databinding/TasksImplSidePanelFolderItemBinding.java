/*
 * Declares the binding type for the side panel folder item layout: a counter, a folder name, a
 * status icon, a selection mark and a SwipeableLayout, plus the bindable FolderItemViewModel. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in the base
 * class bind, each with R.layout.tasks_impl_side_panel_folder_item. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract and belongs to
 * the concrete binding, which stores the model and schedules a rebind.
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
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel;

public abstract class TasksImplSidePanelFolderItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextCounter tasksImplFolderCounters;

    @NonNull
    public final TextView tasksImplFolderName;

    @NonNull
    public final TextView tasksImplFolderStatusIcon;

    @NonNull
    public final View tasksImplSelectionMark;

    /**
     * A SwipeableLayout is held as a view field like the others, so callers can reach it directly
     * from the binding.
     */
    @NonNull
    public final SwipeableLayout tasksImplSwipeMenu;

    /**
     * Holds the model last passed to setViewModel; it may be null, and getViewModel returns it as
     * stored.
     */
    @Bindable
    public FolderItemViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * fields the subclass may register listeners on.
     */
    public TasksImplSidePanelFolderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextCounter tasksImplFolderCounters, TextView tasksImplFolderName,
        TextView tasksImplFolderStatusIcon, View tasksImplSelectionMark,
        SwipeableLayout tasksImplSwipeMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplFolderCounters = tasksImplFolderCounters;
        this.tasksImplFolderName = tasksImplFolderName;
        this.tasksImplFolderStatusIcon = tasksImplFolderStatusIcon;
        this.tasksImplSelectionMark = tasksImplSelectionMark;
        this.tasksImplSwipeMenu = tasksImplSwipeMenu;
    }

    public abstract void setViewModel(@Nullable FolderItemViewModel viewModel);

    @Nullable
    public FolderItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the folder item layout and returns the binding created for its root, typed as
        // this class.
        return ViewDataBinding.<TasksImplSidePanelFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<TasksImplSidePanelFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_item, null, false, bindingComponent);
    }

    /**
     * The view passed in must be the root of an inflated folder item layout for the cast in the
     * overload below to hold.
     */
    public static TasksImplSidePanelFolderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplSidePanelFolderItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base class bind looks up or creates the binding for this layout id and view, and the
        // result is cast to this type.
        return (TasksImplSidePanelFolderItemBinding)bind(bindingComponent, view, R.layout.tasks_impl_side_panel_folder_item);
    }
}

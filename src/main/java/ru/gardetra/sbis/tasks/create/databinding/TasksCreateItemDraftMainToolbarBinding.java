/*
 * Declares the binding type for the draft form's toolbar layout: it holds the bound view model and
 * the round button view, and its static methods create instances by inflating that layout or
 * binding an already inflated view.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.R;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public abstract class TasksCreateItemDraftMainToolbarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Meant to be set through setViewModel, which in the implementing class also marks the flags
     * and schedules a rebind; assigning the field directly does neither.
     */
    @Bindable
    public DraftMainItemViewModel mViewModel;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisRoundButton tasksCreateToolbarProgress;

    /**
     * _localFieldCount is the number of observable-field listener slots the implementing class
     * registers.
     */
    public TasksCreateItemDraftMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisRoundButton tasksCreateToolbarProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCreateToolbarProgress = tasksCreateToolbarProgress;
    }
// Methods
    public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);
    @Nullable
    public DraftMainItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component and delegate to the
     * variants that take one.
     */
    @NonNull
    public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TasksCreateItemDraftMainToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the toolbar layout and returns its binding; with attachToRoot
        // false the view is not added to root.
        return ViewDataBinding.<TasksCreateItemDraftMainToolbarBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main_toolbar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TasksCreateItemDraftMainToolbarBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main_toolbar, null, false, component);
    }
    @Deprecated
    public static TasksCreateItemDraftMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this toolbar layout; the cast assumes the view came
        // from that layout.
        return (TasksCreateItemDraftMainToolbarBinding)bind(component, view, R.layout.tasks_create_item_draft_main_toolbar);
    }
}

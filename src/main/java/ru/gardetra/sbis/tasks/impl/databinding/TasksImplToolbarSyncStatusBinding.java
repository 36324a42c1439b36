/*
 * Declares the binding for the toolbar sync-status layout and keeps its two views as final fields:
 * a text view for the network-waiting icon and a loading indicator for sync progress. The static
 * inflate and bind methods all pass R.layout.tasks_impl_toolbar_sync_status to ViewDataBinding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplToolbarSyncStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView tasksImplToolbarNetworkWaitingIcon;

    @NonNull
    public final SbisLoadingIndicator tasksImplToolbarSyncProgressBar;

    /**
     * _localFieldCount is passed through to the base class, and the subclass constructor supplies
     * the views already cast.
     */
    public TasksImplToolbarSyncStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tasksImplToolbarNetworkWaitingIcon,
            SbisLoadingIndicator tasksImplToolbarSyncProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplToolbarNetworkWaitingIcon = tasksImplToolbarNetworkWaitingIcon;
        this.tasksImplToolbarSyncProgressBar = tasksImplToolbarSyncProgressBar;
    }

    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tasks_impl_toolbar_sync_status, null, false, bindingComponent);
    }

    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tasks_impl_toolbar_sync_status, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * tasks_impl_toolbar_sync_status.
     */
    public static TasksImplToolbarSyncStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplToolbarSyncStatusBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (TasksImplToolbarSyncStatusBinding)bind(bindingComponent, view, R.layout.tasks_impl_toolbar_sync_status);
    }
}

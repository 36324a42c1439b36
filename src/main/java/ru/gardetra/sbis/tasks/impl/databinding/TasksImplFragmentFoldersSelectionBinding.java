/*
 * Abstract binding for the tasks_impl_fragment_folders_selection layout that exposes its list, the
 * list's top decor view and its title as final fields set by a subclass constructor. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id. They fall back to DataBindingUtil's default component when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.tasks.impl.R;

@SuppressWarnings("unchecked")
public abstract class TasksImplFragmentFoldersSelectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tasksImplFoldersSelectionList;

    @NonNull
    public final View tasksImplFoldersSelectionListTopDecor;

    @NonNull
    public final TextView tasksImplFoldersSelectionTitle;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the concrete
     * selection binding passes 0.
     */
    public TasksImplFragmentFoldersSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView tasksImplFoldersSelectionList,
            View tasksImplFoldersSelectionListTopDecor, TextView tasksImplFoldersSelectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplFoldersSelectionList = tasksImplFoldersSelectionList;
        this.tasksImplFoldersSelectionListTopDecor = tasksImplFoldersSelectionListTopDecor;
        this.tasksImplFoldersSelectionTitle = tasksImplFoldersSelectionTitle;
    }

    @NonNull
    public static TasksImplFragmentFoldersSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and routes through the component overload, keeping one
        // inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplFragmentFoldersSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentFoldersSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with this layout id; root may be null, and attachToRoot then has nothing to
        // attach to.
        return ViewDataBinding.<TasksImplFragmentFoldersSelectionBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_folders_selection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentFoldersSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement of the root to the
        // caller.
        return ViewDataBinding.<TasksImplFragmentFoldersSelectionBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_folders_selection, null, false, component);
    }

    public static TasksImplFragmentFoldersSelectionBinding bind(@NonNull View view) {
        // The view must be the root of this layout for its children to be mapped.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplFragmentFoldersSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from tasks_impl_fragment_folders_selection.
        return (TasksImplFragmentFoldersSelectionBinding)bind(component, view, R.layout.tasks_impl_fragment_folders_selection);
    }
}

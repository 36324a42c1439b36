/*
 * Abstract binding for the tasks_impl_fragment_filters layout that exposes its six views as final
 * fields filled by a subclass constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * use DataBindingUtil's default component. Callers then reach views through the fields instead of
 * looking them up by id.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.tasks.impl.R;

@SuppressWarnings("unchecked")
public abstract class TasksImplFragmentFiltersBinding extends ViewDataBinding {
    @NonNull
    public final SbisRoundButton tasksImplFiltersAccept;

    @NonNull
    public final Barrier tasksImplFiltersHeaderBarrier;

    @NonNull
    public final RecyclerView tasksImplFiltersList;

    @NonNull
    public final View tasksImplFiltersListTopDecor;

    @NonNull
    public final SbisButton tasksImplFiltersReset;

    @NonNull
    public final TextView tasksImplFiltersTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the concrete filters
     * binding passes 0.
     */
    public TasksImplFragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisRoundButton tasksImplFiltersAccept, Barrier tasksImplFiltersHeaderBarrier,
            RecyclerView tasksImplFiltersList, View tasksImplFiltersListTopDecor, SbisButton tasksImplFiltersReset,
            TextView tasksImplFiltersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplFiltersAccept = tasksImplFiltersAccept;
        this.tasksImplFiltersHeaderBarrier = tasksImplFiltersHeaderBarrier;
        this.tasksImplFiltersList = tasksImplFiltersList;
        this.tasksImplFiltersListTopDecor = tasksImplFiltersListTopDecor;
        this.tasksImplFiltersReset = tasksImplFiltersReset;
        this.tasksImplFiltersTitle = tasksImplFiltersTitle;
    }

    @NonNull
    public static TasksImplFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component so every inflate path
        // shares one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed on as given; root may be null, in which case
        // attachToRoot does not apply.
        return ViewDataBinding.<TasksImplFragmentFiltersBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_filters, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<TasksImplFragmentFiltersBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_filters, null, false, component);
    }

    public static TasksImplFragmentFiltersBinding bind(@NonNull View view) {
        // The view must be the root inflated from this layout for the binding to map its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplFragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so it assumes the view belongs to
        // tasks_impl_fragment_filters.
        return (TasksImplFragmentFiltersBinding)bind(component, view, R.layout.tasks_impl_fragment_filters);
    }
}

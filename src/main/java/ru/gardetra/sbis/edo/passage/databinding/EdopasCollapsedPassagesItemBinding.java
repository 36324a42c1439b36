/*
 * A typed binding for the collapsed passages group layout, which exposes no views as fields. Its
 * content comes entirely from two bindable variables, a PassageItemClickHandler and a
 * PassageCollapsedGroupItemVm. The protected fields are assigned by the subclass setters and read
 * back by the getters here. The inflate and bind overloads supply the default binding component
 * when none is given and create the binding for the edopas_collapsed_passages_item layout id.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageCollapsedGroupItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

public abstract class EdopasCollapsedPassagesItemBinding extends ViewDataBinding {

    /**
     * Passed along with the model's children each time the group view is bound.
     */
    @Bindable
    protected PassageItemClickHandler mClickHandler;
    /**
     * The group view shows this model's children list; a null model binds a null list.
     */
    @Bindable
    protected PassageCollapsedGroupItemVm mViewModel;

    /**
     * Takes no view parameters, because the only bound view is the root, which the subclass keeps
     * privately.
     */
    public EdopasCollapsedPassagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the handler, sets its dirty bit and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable PassageItemClickHandler clickHandler);

    @Nullable
    public PassageItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * The implementation stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PassageCollapsedGroupItemVm viewModel);

    @Nullable
    public PassageCollapsedGroupItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasCollapsedPassagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasCollapsedPassagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasCollapsedPassagesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasCollapsedPassagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for this layout id through ViewDataBinding and returns it typed.
        return ViewDataBinding.<EdopasCollapsedPassagesItemBinding>inflateInternal(inflater, R.layout.edopas_collapsed_passages_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasCollapsedPassagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EdopasCollapsedPassagesItemBinding>inflateInternal(inflater, R.layout.edopas_collapsed_passages_item, null, false, component);
    }

    @Deprecated
    public static EdopasCollapsedPassagesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view under this layout id.
        return (EdopasCollapsedPassagesItemBinding)bind(component, view, R.layout.edopas_collapsed_passages_item);
    }

}

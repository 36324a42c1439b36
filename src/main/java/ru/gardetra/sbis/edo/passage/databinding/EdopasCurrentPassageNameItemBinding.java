/*
 * Declares the binding for the current-passage header row. It holds the three text views of that
 * layout and the click handler and view model variables, and a subclass supplies the setters that
 * store them and schedule a rebind. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with this row's layout resource and cast the result to
 * this type.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageCurrentItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler;

public abstract class EdopasCurrentPassageNameItemBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView edopasCurrentPassageArrow;

    @NonNull
    public final SbisTextView edopasCurrentPassageDate;

    @NonNull
    public final SbisTextView edopasCurrentPassageName;

    /**
     * Set only through the abstract setter; the getter returns whatever was last stored, and null
     * before any call.
     */
    @Bindable
    protected PassageCurrentItemClickHandler mClickHandler;

    @Bindable
    protected PassageCurrentItemVm mViewModel;

    /**
     * The subclass finds the views and passes them in; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public EdopasCurrentPassageNameItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisTextView edopasCurrentPassageArrow,
            SbisTextView edopasCurrentPassageDate, SbisTextView edopasCurrentPassageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasCurrentPassageArrow = edopasCurrentPassageArrow;
        this.edopasCurrentPassageDate = edopasCurrentPassageDate;
        this.edopasCurrentPassageName = edopasCurrentPassageName;
    }

    /**
     * The subclass stores the value in mClickHandler, so getClickHandler sees it afterwards.
     */
    public abstract void setClickHandler(@Nullable PassageCurrentItemClickHandler clickHandler);

    @Nullable
    public PassageCurrentItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PassageCurrentItemVm viewModel);

    @Nullable
    public PassageCurrentItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasCurrentPassageNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasCurrentPassageNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (EdopasCurrentPassageNameItemBinding) inflateInternal(inflater, R.layout.edopas_current_passage_name_item, root, attachToRoot, component);
    }

    @NonNull
    public static EdopasCurrentPassageNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasCurrentPassageNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated row is returned detached, and
        // the caller adds it to a container itself.
        return (EdopasCurrentPassageNameItemBinding) inflateInternal(inflater, R.layout.edopas_current_passage_name_item, null, false, component);
    }

    public static EdopasCurrentPassageNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdopasCurrentPassageNameItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Used on a view already inflated from this layout, where the cast holds; no new views are
        // created.
        return (EdopasCurrentPassageNameItemBinding)bind(component, view, R.layout.edopas_current_passage_name_item);
    }
}

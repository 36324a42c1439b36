/*
 * Gives typed access to the views of the edopas_description_item layout and keeps the
 * PassageDescriptionItemVm variable declared for it. Callers get an instance only through the
 * inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm;
import ru.gardetra.sbis.richtext.view.RichTextView;

/**
 * Binding for edopas_description_item. A description text driven by a PassageDescriptionItemVm.
 */
public abstract class EdopasDescriptionItemBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setViewModel can store the model here; getViewModel returns
     * it as is, and it is null while nothing has been stored.
     */
    @Bindable
    protected PassageDescriptionItemVm mViewModel;

    @NonNull
    public final RichTextView edopasDescTextView;

    /**
     * The text view arrives already found by the framework; the constructor only keeps it in a
     * final field.
     */
    public EdopasDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RichTextView edopasDescTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasDescTextView = edopasDescTextView;
    }

    /**
     * Abstract, so what setting a model does depends on the concrete binding that inflation
     * returns.
     */
    public abstract void setViewModel(@Nullable PassageDescriptionItemVm viewModel);

    @Nullable
    public PassageDescriptionItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // routes inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view already inflated from edopas_description_item; it goes through the
     * deprecated two-argument bind with the default component.
     */
    public static EdopasDescriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; otherwise the inflated view is added
        // to it.
        return ViewDataBinding.<EdopasDescriptionItemBinding>inflateInternal(inflater, R.layout.edopas_description_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view group itself.
        return ViewDataBinding.<EdopasDescriptionItemBinding>inflateInternal(inflater, R.layout.edopas_description_item, null, false, component);
    }

    @Deprecated
    public static EdopasDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from edopas_description_item.
        return (EdopasDescriptionItemBinding)bind(component, view, R.layout.edopas_description_item);
    }
}

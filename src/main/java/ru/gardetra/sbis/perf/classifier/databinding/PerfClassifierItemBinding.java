/*
 * Declares the typed handle for the perf_classifier_item layout: four view references that a
 * concrete subclass receives at construction, plus a bindable HeuristicListItem slot. Every static
 * inflate or bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the perf_classifier_item layout id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Callers inflate or
 * bind first, then call setViewModel so the views are filled on the next binding pass.
 */
package ru.gardetra.sbis.perf.classifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.perf.classifier.R;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.HeuristicListItem;
import ru.gardetra.sbis.sbis_switch.Switch;

public abstract class PerfClassifierItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView perfMeta;

    @NonNull
    public final SbisTextView perfResult;

    @NonNull
    public final Switch perfSwitch;

    @NonNull
    public final SbisTextView perfTitle;

    /**
     * Read through getViewModel and written by the subclass's setViewModel; it stays null until
     * that first call.
     */
    @Bindable
    protected HeuristicListItem mViewModel;

    /**
     * The four views arrive already located by the subclass, so this constructor only stores them.
     * _localFieldCount goes to ViewDataBinding for observable-field tracking.
     */
    public PerfClassifierItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbisTextView perfMeta, SbisTextView perfResult, Switch perfSwitch, SbisTextView perfTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.perfMeta = perfMeta;
        this.perfResult = perfResult;
        this.perfSwitch = perfSwitch;
        this.perfTitle = perfTitle;
    }

    /**
     * Each implementation stores the item in mViewModel and schedules a rebind, so the views
     * change only after that pass runs.
     */
    public abstract void setViewModel(@Nullable HeuristicListItem viewModel);

    @Nullable
    public HeuristicListItem getViewModel() {
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot unchanged to the four-argument overload, supplying the default
     * binding component.
     */
    @NonNull
    public static PerfClassifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerfClassifierItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerfClassifierItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PerfClassifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path produces the same view tree and the
        // same binding type.
        return ViewDataBinding.<PerfClassifierItemBinding>inflateInternal(inflater, R.layout.perf_classifier_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PerfClassifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PerfClassifierItemBinding>inflateInternal(inflater, R.layout.perf_classifier_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PerfClassifierItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the perf_classifier_item layout id; the
        // result is then cast to this type.
        return (PerfClassifierItemBinding)bind(component, view, R.layout.perf_classifier_item);
    }
}

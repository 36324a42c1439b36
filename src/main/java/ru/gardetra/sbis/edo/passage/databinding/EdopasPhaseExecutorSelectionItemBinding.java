/*
 * Declares the views and variables of edopas_phase_executor_selection_item: a phase title view, an
 * executors view, a click handler and a PhaseExecutorSelectionItemVm. The setters are abstract.
 * EdopasPhaseExecutorSelectionItemBindingImpl stores each value and rebinds, filling both texts.
 * It makes the root clickable only when the model allows selection and a handler is set.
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
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler;

/**
 * Binding for edopas_phase_executor_selection_item: a phase with its executors; a tap chooses them when the phase allows it.
 */
public abstract class EdopasPhaseExecutorSelectionItemBinding extends ViewDataBinding {

    /**
     * Receives the root view's clicks together with the model they were bound with; while it is
     * null, the root is not clickable.
     */
    @Bindable
    protected PhaseExecutorSelectionItemClickHandler mClickHandler;
    /**
     * Supplies the title, the executors description and getCanSelectExecutor.
     */
    @Bindable
    protected PhaseExecutorSelectionItemVm mViewModel;
    @NonNull
    public final SbisTextView edopasPhaseTitle;
    @NonNull
    public final SbisTextView edopasPhaseExecutors;

    /**
     * The views arrive from the bindings array: index 1 is the title and index 2 is the executors
     * view.
     */
    public EdopasPhaseExecutorSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edopasPhaseTitle,
            SbisTextView edopasPhaseExecutors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasPhaseTitle = edopasPhaseTitle;
        this.edopasPhaseExecutors = edopasPhaseExecutors;
    }

    /**
     * Abstract; EdopasPhaseExecutorSelectionItemBindingImpl stores the handler and schedules a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable PhaseExecutorSelectionItemClickHandler clickHandler);

    @Nullable
    public PhaseExecutorSelectionItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PhaseExecutorSelectionItemVm viewModel);

    @Nullable
    public PhaseExecutorSelectionItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasPhaseExecutorSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component directly; root may be null only when attachToRoot is false.
        return ViewDataBinding.<EdopasPhaseExecutorSelectionItemBinding>inflateInternal(inflater, R.layout.edopas_phase_executor_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasPhaseExecutorSelectionItemBinding bind(@NonNull View view) {
        // The cast assumes that the view came from edopas_phase_executor_selection_item.
        return (EdopasPhaseExecutorSelectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_phase_executor_selection_item);
    }
}

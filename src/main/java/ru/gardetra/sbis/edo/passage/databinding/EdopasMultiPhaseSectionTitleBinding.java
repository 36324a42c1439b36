/*
 * Declares the views and variables of the edopas_multi_phase_section_title layout: two text views,
 * a click handler and a section title view model. Both setters are abstract.
 * EdopasMultiPhaseSectionTitleBindingImpl implements them by storing the value and scheduling a
 * rebind. The getters just return the stored fields, and inflate and bind resolve the layout
 * through ViewDataBinding with the default component.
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
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler;

/**
 * Binding for edopas_multi_phase_section_title: the title of the section of phases whose executors are chosen, with a back button when the user may go back.
 */
public abstract class EdopasMultiPhaseSectionTitleBinding extends ViewDataBinding {

    /**
     * Read at bind time to wire the back view's click; while it is null, the back view has no
     * listener.
     */
    @Bindable
    protected PhaseExecutorSelectionItemClickHandler mClickHandler;
    /**
     * Source of isCanBack, which decides whether the back view is shown.
     */
    @Bindable
    protected PassageMassPhaseSectionTitleItemVm mViewModel;
    @NonNull
    public final SbisTextView edopasMultiPhaseSectionBack;
    @NonNull
    public final SbisTextView edopasMultiPhaseSectionTitle;

    /**
     * The views arrive in bindings-array order from EdopasMultiPhaseSectionTitleBindingImpl: index
     * 1 is the back view and index 2 is the title.
     */
    public EdopasMultiPhaseSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edopasMultiPhaseSectionBack,
            SbisTextView edopasMultiPhaseSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasMultiPhaseSectionBack = edopasMultiPhaseSectionBack;
        this.edopasMultiPhaseSectionTitle = edopasMultiPhaseSectionTitle;
    }

    public abstract void setClickHandler(@Nullable PhaseExecutorSelectionItemClickHandler clickHandler);

    @Nullable
    public PhaseExecutorSelectionItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PassageMassPhaseSectionTitleItemVm viewModel);

    @Nullable
    public PassageMassPhaseSectionTitleItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasMultiPhaseSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component directly; root may be null only when attachToRoot is false.
        return ViewDataBinding.<EdopasMultiPhaseSectionTitleBinding>inflateInternal(inflater, R.layout.edopas_multi_phase_section_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasMultiPhaseSectionTitleBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from edopas_multi_phase_section_title.
        return (EdopasMultiPhaseSectionTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_multi_phase_section_title);
    }
}

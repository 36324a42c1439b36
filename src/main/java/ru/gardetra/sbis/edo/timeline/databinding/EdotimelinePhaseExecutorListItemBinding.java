/*
 * Declares the views of the phase-executor list item layout and the PhaseExecutorVM variable bound
 * to them, leaving setViewModel to a subclass. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the matching overload that takes one. Those
 * overloads then hand the edotimeline_phase_executor_list_item layout id to ViewDataBinding.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.common.ExpandableRichTextView;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM;

public abstract class EdotimelinePhaseExecutorListItemBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView arrow;

    @NonNull
    public final AttachmentsView attachmentsView;

    @NonNull
    public final ExpandableRichTextView comment;

    @NonNull
    public final SbisTextView date;

    @NonNull
    public final SbisTextView endExecutorName;

    @NonNull
    public final ConstraintLayout executionInfoLayout;

    @NonNull
    public final SbisTextView executorName;

    @NonNull
    public final SbisTextView pasageName;

    @NonNull
    public final LinearLayout passageChain;

    @NonNull
    public final PersonView personView;

    /**
     * Holds the last model passed to setViewModel; it stays null until one is set.
     */
    @Bindable
    protected PhaseExecutorVM mViewModel;

    /**
     * Stores the views found by the subclass; _localFieldCount is passed to ViewDataBinding to
     * size the slots for the observable fields it watches.
     */
    public EdotimelinePhaseExecutorListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView arrow, AttachmentsView attachmentsView,
        ExpandableRichTextView comment, SbisTextView date, SbisTextView endExecutorName,
        ConstraintLayout executionInfoLayout, SbisTextView executorName, SbisTextView pasageName,
        LinearLayout passageChain, PersonView personView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.attachmentsView = attachmentsView;
        this.comment = comment;
        this.date = date;
        this.endExecutorName = endExecutorName;
        this.executionInfoLayout = executionInfoLayout;
        this.executorName = executorName;
        this.pasageName = pasageName;
        this.passageChain = passageChain;
        this.personView = personView;
    }

    /**
     * The subclass stores the model and schedules the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable PhaseExecutorVM viewModel);

    @Nullable
    public PhaseExecutorVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdotimelinePhaseExecutorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdotimelinePhaseExecutorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout into root when attachToRoot is true; otherwise root is used
        // only for the layout parameters of the inflated view.
        return ViewDataBinding.<EdotimelinePhaseExecutorListItemBinding>inflateInternal(inflater, R.layout.edotimeline_phase_executor_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static EdotimelinePhaseExecutorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdotimelinePhaseExecutorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout_ attributes on the item's root view have nothing to build
        // layout parameters from, so the caller must set them when adding the view.
        return ViewDataBinding.<EdotimelinePhaseExecutorListItemBinding>inflateInternal(inflater, R.layout.edotimeline_phase_executor_list_item, null, false, component);
    }

    public static EdotimelinePhaseExecutorListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdotimelinePhaseExecutorListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of the phase-executor list item layout named by the
        // passed layout id.
        return (EdotimelinePhaseExecutorListItemBinding)bind(component, view, R.layout.edotimeline_phase_executor_list_item);
    }
}

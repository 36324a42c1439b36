/*
 * Declares the views and the view model slot of a row showing a milestone, a priority, the
 * responsible person and a term, plus static factories that inflate or attach the
 * tasks_card_item_milestones_term_responsible layout. The constructor only stores the view
 * references handed to it by a concrete subclass, and setViewModel is left to that subclass, which
 * decides when views refresh. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload calls
 * inflateInternal or bind with this layout id.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.card.R;

public abstract class TasksCardItemMilestonesTermResponsibleBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemMilestone;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemPriority;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonView tasksCardItemResponsiblePhoto;
    @NonNull
    public final android.widget.LinearLayout tasksCardItemResponsibleRoot;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemResponsibleTitle;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemTerm;
    /**
     * Container that the subclass locates by id; it is stored here and never given values.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tasksCardItemTermMilestoneRoot;

    @Bindable
    protected ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible mViewModel;

    public TasksCardItemMilestonesTermResponsibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemMilestone
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemPriority
        , ru.gardetra.sbis.design.profile.person.PersonView tasksCardItemResponsiblePhoto
        , android.widget.LinearLayout tasksCardItemResponsibleRoot
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemResponsibleTitle
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView tasksCardItemTerm
        , androidx.constraintlayout.widget.ConstraintLayout tasksCardItemTermMilestoneRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardItemMilestone = tasksCardItemMilestone;
        this.tasksCardItemPriority = tasksCardItemPriority;
        this.tasksCardItemResponsiblePhoto = tasksCardItemResponsiblePhoto;
        this.tasksCardItemResponsibleRoot = tasksCardItemResponsibleRoot;
        this.tasksCardItemResponsibleTitle = tasksCardItemResponsibleTitle;
        this.tasksCardItemTerm = tasksCardItemTerm;
        this.tasksCardItemTermMilestoneRoot = tasksCardItemTermMilestoneRoot;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible ViewModel);

    @Nullable
    public ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsible getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemMilestonesTermResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksCardItemMilestonesTermResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksCardItemMilestonesTermResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<TasksCardItemMilestonesTermResponsibleBinding>inflateInternal(inflater, R.layout.tasks_card_item_milestones_term_responsible, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TasksCardItemMilestonesTermResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a parent.
        return androidx.databinding.ViewDataBinding.<TasksCardItemMilestonesTermResponsibleBinding>inflateInternal(inflater, R.layout.tasks_card_item_milestones_term_responsible, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout; the cast in the overload
     * below assumes exactly that layout.
     */
    public static TasksCardItemMilestonesTermResponsibleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksCardItemMilestonesTermResponsibleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TasksCardItemMilestonesTermResponsibleBinding)bind(bindingComponent, view, R.layout.tasks_card_item_milestones_term_responsible);
    }
}

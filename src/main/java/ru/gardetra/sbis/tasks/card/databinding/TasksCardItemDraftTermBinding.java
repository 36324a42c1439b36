/*
 * Declares the view references for the draft-term layout, plus a bindable DraftTerm view model
 * whose setter a subclass supplies. The views are five SbisTextViews, a PersonView, a LinearLayout
 * and a ConstraintLayout. The static inflate and bind methods produce an instance for
 * R.layout.tasks_card_item_draft_term. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package ru.gardetra.sbis.tasks.card.databinding;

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

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.draft.term.DraftTerm;

public abstract class TasksCardItemDraftTermBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView tasksCardClear;
    @NonNull
    public final SbisTextView tasksCardMilestone;
    @NonNull
    public final SbisTextView tasksCardPriority;
    @NonNull
    public final PersonView tasksCardResponsiblePhoto;
    @NonNull
    public final LinearLayout tasksCardResponsibleRoot;
    @NonNull
    public final SbisTextView tasksCardResponsibleTitle;
    @NonNull
    public final SbisTextView tasksCardTerm;
    @NonNull
    public final ConstraintLayout tasksCardTermMilestoneRoot;
    /**
     * Assigned by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected DraftTerm mViewModel;

    /**
     * The views arrive in parameter order and are stored unchanged. _localFieldCount goes to the
     * base class, which uses it to size the slots for observable fields.
     */
    public TasksCardItemDraftTermBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView tasksCardClear, SbisTextView tasksCardMilestone, SbisTextView tasksCardPriority, PersonView tasksCardResponsiblePhoto, LinearLayout tasksCardResponsibleRoot, SbisTextView tasksCardResponsibleTitle, SbisTextView tasksCardTerm, ConstraintLayout tasksCardTermMilestoneRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardClear = tasksCardClear;
        this.tasksCardMilestone = tasksCardMilestone;
        this.tasksCardPriority = tasksCardPriority;
        this.tasksCardResponsiblePhoto = tasksCardResponsiblePhoto;
        this.tasksCardResponsibleRoot = tasksCardResponsibleRoot;
        this.tasksCardResponsibleTitle = tasksCardResponsibleTitle;
        this.tasksCardTerm = tasksCardTerm;
        this.tasksCardTermMilestoneRoot = tasksCardTermMilestoneRoot;
    }

    public abstract void setViewModel(@Nullable DraftTerm viewModel);

    @Nullable
    public DraftTerm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemDraftTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TasksCardItemDraftTermBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the inflated root has no parent layout params and stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TasksCardItemDraftTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, the same as the single-argument overload
        // above.
        return ((TasksCardItemDraftTermBinding)inflateInternal(inflater, R.layout.tasks_card_item_draft_term, null, false, component));
    }
    @Deprecated
    @NonNull
    public static TasksCardItemDraftTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TasksCardItemDraftTermBinding)inflateInternal(inflater, R.layout.tasks_card_item_draft_term, root, attachToRoot, component));
    }
    /**
     * view must be the root of a view inflated from tasks_card_item_draft_term for the cast to
     * hold.
     */
    public static TasksCardItemDraftTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TasksCardItemDraftTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The component may be null; the cast narrows the base binding to this type.
        return (TasksCardItemDraftTermBinding)bind(component, view, R.layout.tasks_card_item_draft_term);
    }
}

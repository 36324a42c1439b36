/*
 * Declares the view references and the bindable DraftMain view model for the draft-main layout,
 * and leaves setViewModel to a subclass. The static inflate and bind methods turn a
 * LayoutInflater, or an existing view, into an instance for R.layout.tasks_card_item_draft_main.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.draft.details.DraftMain;

public abstract class TasksCardItemDraftMainBinding extends ViewDataBinding {

    @NonNull
    public final MultilineInputView tasksCardDescription;
    @NonNull
    public final AudioRecordView tasksCardDescriptionRecorder;
    /**
     * Written by the subclass setter; getViewModel returns null until a view model is set.
     */
    @Bindable
    protected DraftMain mViewModel;

    /**
     * _localFieldCount is passed to the base class to size the observable slots. The two views are
     * stored exactly as given.
     */
    public TasksCardItemDraftMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MultilineInputView tasksCardDescription, AudioRecordView tasksCardDescriptionRecorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardDescription = tasksCardDescription;
        this.tasksCardDescriptionRecorder = tasksCardDescriptionRecorder;
    }

    public abstract void setViewModel(@Nullable DraftMain viewModel);

    @Nullable
    public DraftMain getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TasksCardItemDraftMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a parent and is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TasksCardItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TasksCardItemDraftMainBinding)inflateInternal(inflater, R.layout.tasks_card_item_draft_main, null, false, component));
    }
    @Deprecated
    @NonNull
    public static TasksCardItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TasksCardItemDraftMainBinding)inflateInternal(inflater, R.layout.tasks_card_item_draft_main, root, attachToRoot, component));
    }
    public static TasksCardItemDraftMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TasksCardItemDraftMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a view inflated from this layout.
        return (TasksCardItemDraftMainBinding)bind(component, view, R.layout.tasks_card_item_draft_main);
    }
}

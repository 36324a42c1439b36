/*
 * Binding type for the tasks_card_item_draft_description_audio_player layout: it exposes that
 * layout's AudioMessageView and keeps the DraftDescriptionAudioPlayer view model in mViewModel.
 * The static inflate and bind factories pass this layout's id to the ViewDataBinding helpers and
 * cast the result to this type. The overloads without a component argument use DataBindingUtil's
 * default component. TasksCardItemDraftDescriptionAudioPlayerBindingImpl implements setViewModel
 * and the binding pass.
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

import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionAudioPlayer;

public abstract class TasksCardItemDraftDescriptionAudioPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AudioMessageView tasksCardDraftDescriptionAudioPlayer;

    /**
     * The subclass's setViewModel writes this field and then notifies BR.viewModel; getViewModel
     * returns it unchanged, including null.
     */
    @Bindable
    protected DraftDescriptionAudioPlayer mViewModel;

    public TasksCardItemDraftDescriptionAudioPlayerBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AudioMessageView tasksCardDraftDescriptionAudioPlayer) {
        // _localFieldCount sizes the observable-field table; the implementation passes 1 for the
        // view model's syncDetails field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardDraftDescriptionAudioPlayer = tasksCardDraftDescriptionAudioPlayer;
    }

    public abstract void setViewModel(@Nullable DraftDescriptionAudioPlayer viewModel);

    @Nullable
    public DraftDescriptionAudioPlayer getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemDraftDescriptionAudioPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksCardItemDraftDescriptionAudioPlayerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TasksCardItemDraftDescriptionAudioPlayerBinding bind(@NonNull View view) {
        // The cast in the delegated bind assumes view is the root of
        // tasks_card_item_draft_description_audio_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDraftDescriptionAudioPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TasksCardItemDraftDescriptionAudioPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_draft_description_audio_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDraftDescriptionAudioPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TasksCardItemDraftDescriptionAudioPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_draft_description_audio_player, null, false, bindingComponent);
    }

    @Deprecated
    public static TasksCardItemDraftDescriptionAudioPlayerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view must belong to before it is
        // cast to this type.
        return (TasksCardItemDraftDescriptionAudioPlayerBinding)bind(bindingComponent, view, R.layout.tasks_card_item_draft_description_audio_player);
    }
}

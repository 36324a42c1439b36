/*
 * Binding type for the tasks_card_item_draft_description_video_player layout: it exposes that
 * layout's VideoMessageView and keeps a DraftDescriptionVideoPlayer view model in mViewModel. The
 * static inflate and bind factories pass this layout's id to the ViewDataBinding helpers and cast
 * the result to this type. The overloads without a component argument use DataBindingUtil's
 * default component. Subclasses must implement setViewModel, which stores the model and schedules
 * the views to be refreshed from it.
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

import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionVideoPlayer;

public abstract class TasksCardItemDraftDescriptionVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final VideoMessageView tasksCardDraftDescriptionVideoPlayer;

    /**
     * Subclasses assign this in setViewModel; getViewModel returns it as is, including null.
     */
    @Bindable
    protected DraftDescriptionVideoPlayer mViewModel;

    public TasksCardItemDraftDescriptionVideoPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, VideoMessageView tasksCardDraftDescriptionVideoPlayer) {
        // _localFieldCount sizes the table of observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardDraftDescriptionVideoPlayer = tasksCardDraftDescriptionVideoPlayer;
    }

    public abstract void setViewModel(@Nullable DraftDescriptionVideoPlayer viewModel);

    @Nullable
    public DraftDescriptionVideoPlayer getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemDraftDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksCardItemDraftDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TasksCardItemDraftDescriptionVideoPlayerBinding bind(@NonNull View view) {
        // The cast in the delegated bind assumes view is the root of
        // tasks_card_item_draft_description_video_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDraftDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TasksCardItemDraftDescriptionVideoPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_draft_description_video_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDraftDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TasksCardItemDraftDescriptionVideoPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_draft_description_video_player, null, false, bindingComponent);
    }

    @Deprecated
    public static TasksCardItemDraftDescriptionVideoPlayerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view must belong to before it is
        // cast to this type.
        return (TasksCardItemDraftDescriptionVideoPlayerBinding)bind(bindingComponent, view, R.layout.tasks_card_item_draft_description_video_player);
    }
}

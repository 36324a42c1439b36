/*
 * Binding type for the tasks_card_item_description_video_player layout: it exposes that layout's
 * VideoMessageView and keeps the DescriptionVideoPlayer view model in mViewModel. The static
 * inflate and bind factories pass this layout's id to the ViewDataBinding helpers and cast the
 * result to this type. The overloads without a component argument substitute DataBindingUtil's
 * default component. TasksCardItemDescriptionVideoPlayerBindingImpl supplies setViewModel and the
 * code that pushes view model values into the view.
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
import ru.gardetra.sbis.tasks.card.details.DescriptionVideoPlayer;

public abstract class TasksCardItemDescriptionVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final VideoMessageView tasksCardDescriptionVideoPlayer;

    /**
     * The subclass's setViewModel writes this field and then notifies BR.viewModel; getViewModel
     * only reads it back.
     */
    @Bindable
    protected DescriptionVideoPlayer mViewModel;

    public TasksCardItemDescriptionVideoPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, VideoMessageView tasksCardDescriptionVideoPlayer) {
        // _localFieldCount sizes the table of observable fields a subclass may register; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksCardDescriptionVideoPlayer = tasksCardDescriptionVideoPlayer;
    }

    public abstract void setViewModel(@Nullable DescriptionVideoPlayer viewModel);

    @Nullable
    public DescriptionVideoPlayer getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TasksCardItemDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater,
        // and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksCardItemDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TasksCardItemDescriptionVideoPlayerBinding bind(@NonNull View view) {
        // The cast in the delegated bind assumes view is the root of
        // tasks_card_item_description_video_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TasksCardItemDescriptionVideoPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_description_video_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TasksCardItemDescriptionVideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TasksCardItemDescriptionVideoPlayerBinding) inflateInternal(inflater, R.layout.tasks_card_item_description_video_player, null, false, bindingComponent);
    }

    @Deprecated
    public static TasksCardItemDescriptionVideoPlayerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (TasksCardItemDescriptionVideoPlayerBinding)bind(bindingComponent, view, R.layout.tasks_card_item_description_video_player);
    }
}

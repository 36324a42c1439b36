/*
 * Declares the invitation item's binding surface: the included actions-container binding and two
 * bindable variables, the invitation view model and the action listener. The getters return the
 * stored fields, and the setters are abstract for the concrete subclass. The static factories
 * inflate or bind the news_invitation_action_item layout.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_invitation_action_item.xml
 */
@SuppressWarnings("unused")
public abstract class NewsInvitationActionItemBinding extends ViewDataBinding {
    /**
     * This field is the included layout's own binding, not a plain view, so the buttons are
     * reached through it.
     */
    @NonNull
    public final ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding newsInvitationActionsContainer;

    /**
     * Null until set. Clicks read its invitation data, so without it they do nothing.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM mNewsInvitationActionVM;

    /**
     * Null until set. It receives the news uuid and the action type of the button that was
     * clicked.
     */
    @Bindable
    protected ru.gardetra.sbis.news.adapter.listener.NewsActionListener mNewsInvitationActionListener;

    /**
     * The included container's binding is passed in whole, since the layout has no other view with
     * an id.
     */
    protected NewsInvitationActionItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding newsInvitationActionsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsInvitationActionsContainer = newsInvitationActionsContainer;
    }

    /**
     * Abstract; the implementation stores the model and marks the binding dirty.
     */
    public abstract void setNewsInvitationActionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM vm);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM getNewsInvitationActionVM() {
        return mNewsInvitationActionVM;
    }

    /**
     * Abstract; a null listener makes clicks do nothing.
     */
    public abstract void setNewsInvitationActionListener(@Nullable ru.gardetra.sbis.news.adapter.listener.NewsActionListener listener);

    @Nullable
    public ru.gardetra.sbis.news.adapter.listener.NewsActionListener getNewsInvitationActionListener() {
        return mNewsInvitationActionListener;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsInvitationActionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsInvitationActionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this binding.
        return (NewsInvitationActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_invitation_action_item, root, attachToRoot, bindingComponent);
    }
    public static NewsInvitationActionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsInvitationActionItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (NewsInvitationActionItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.news_invitation_action_item);
    }
}

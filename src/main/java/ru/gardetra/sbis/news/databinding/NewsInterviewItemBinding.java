/*
 * Declares the interview item's binding surface: one VotingView and two bindable variables, the
 * interview view model and the voting action listener. The getters return the stored fields, and
 * both setters are abstract, so the concrete subclass decides what a change triggers. The static
 * inflate and bind factories resolve the news_interview_item layout, either with the default
 * binding component or with one that is passed in.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_interview_item.xml
 */
@SuppressWarnings("unused")
public abstract class NewsInterviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.news.view.votingview.VotingView newsVotingView;

    /**
     * Null until setNewsInterviewVM runs. Its model is what the voting view displays.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM mNewsInterviewVM;

    /**
     * Null until setVotingActionListener runs. It is passed on to the voting view rather than
     * called here.
     */
    @Bindable
    protected ru.gardetra.sbis.news.view.votingview.OnVotingActionListener mVotingActionListener;

    /**
     * Only the voting view has an id in this layout, so it is the one view passed to the
     * constructor.
     */
    protected NewsInterviewItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.news.view.votingview.VotingView newsVotingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsVotingView = newsVotingView;
    }

    /**
     * The implementation stores the model and schedules a rebind instead of updating the view at
     * once.
     */
    public abstract void setNewsInterviewVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM vm);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM getNewsInterviewVM() {
        return mNewsInterviewVM;
    }

    /**
     * Setting null is allowed and detaches the listener on the next rebind.
     */
    public abstract void setVotingActionListener(@Nullable ru.gardetra.sbis.news.view.votingview.OnVotingActionListener listener);

    @Nullable
    public ru.gardetra.sbis.news.view.votingview.OnVotingActionListener getVotingActionListener() {
        return mVotingActionListener;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsInterviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsInterviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this binding.
        return (NewsInterviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_interview_item, root, attachToRoot, bindingComponent);
    }
    public static NewsInterviewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsInterviewItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated rather than creating a new one.
        return (NewsInterviewItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.news_interview_item);
    }
}

/*
 * Declares the repost item binding: the newsDataLayout view, a view-model variable and a
 * click-handler variable, plus inflate and bind entry points for R.layout.news_repost_item. Each
 * getter returns its protected field, which is null until an implementation of the abstract
 * setters stores into it.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_repost_item.xml
 */
@SuppressWarnings("unused")
public abstract class NewsRepostItemBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.news.view.NewsRepostLayout newsDataLayout;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM mNewsRepostVM;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler mOpenRepostNewsClickHandler;

    /**
     * Keeps the data layout handed in by the subclass in a final field, so it cannot be swapped
     * after construction.
     */
    protected NewsRepostItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.news.view.NewsRepostLayout newsDataLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsDataLayout = newsDataLayout;
    }

    public abstract void setNewsRepostVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM vm);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM getNewsRepostVM() {
        return mNewsRepostVM;
    }

    public abstract void setOpenRepostNewsClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler handler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler getOpenRepostNewsClickHandler() {
        return mOpenRepostNewsClickHandler;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsRepostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsRepostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates news_repost_item. With attachToRoot false the parent only supplies layout
        // parameters, and the caller must add the view.
        return (NewsRepostItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_repost_item, root, attachToRoot, bindingComponent);
    }
    public static NewsRepostItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from news_repost_item, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsRepostItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id is a NewsRepostItemBinding, so the
        // view must be the root of that layout.
        return (NewsRepostItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.news_repost_item);
    }
}

/*
 * Abstract base for the news rating item layout, carrying two bindable variables: a NewsLikeVM and
 * a RatingPanelClickHandler. The getters read the protected fields directly, and the abstract
 * setters leave storing the value and scheduling a rebind to the concrete binding. Static inflate
 * and bind overloads default the component through DataBindingUtil and pass
 * R.layout.news_rating_item to ViewDataBinding.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_rating_item.xml
 */
@SuppressWarnings("unused")
public abstract class NewsRatingItemBinding extends ViewDataBinding {

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM mNewsLikeVM;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler mRatingPanelClickHandler;

    protected NewsRatingItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must both store the value and mark it dirty; assigning the field alone would
     * not trigger a rebind.
     */
    public abstract void setNewsLikeVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM vm);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM getNewsLikeVM() {
        return mNewsLikeVM;
    }

    public abstract void setRatingPanelClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler handler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler getRatingPanelClickHandler() {
        return mRatingPanelClickHandler;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return (NewsRatingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_rating_item, root, attachToRoot, bindingComponent);
    }
    public static NewsRatingItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsRatingItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view should be the root of news_rating_item, since the helper is keyed by that layout id
        // before the cast.
        return (NewsRatingItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.news_rating_item);
    }
}

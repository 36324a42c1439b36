/*
 * Gives typed access to the news card screen's views (floating button panel, news list, message
 * panel, motivation divider, reaction panel and top navigation) and one bindable presenter, and
 * offers static factories that inflate or bind the news_fragment_news_card layout. The constructor
 * sets the six view fields once and they stay fixed. setPresenter is left abstract for a concrete
 * subclass, and getPresenter returns whatever mPresenter currently holds. The short factory
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the actual
 * inflation or lookup.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_fragment_news_card.xml
 */
@SuppressWarnings("unused")
public abstract class NewsFragmentNewsCardBinding extends ViewDataBinding {
    // widgets
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel newsCardFloatingButtonPanel;
    @NonNull
    public final ru.gardetra.sbis.news.view.listview.NewsListView newsListView;
    @NonNull
    public final ru.gardetra.sbis.message_panel.view.MessagePanel newsMessagePanel;
    @NonNull
    public final ru.gardetra.sbis.common_views.motivation.MotivationTopDivider newsMotivationHeaderDivider;
    @NonNull
    public final ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionPanel;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The six views must already be resolved by the caller and passed in this order.
     */
    protected NewsFragmentNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel newsCardFloatingButtonPanel
        , ru.gardetra.sbis.news.view.listview.NewsListView newsListView
        , ru.gardetra.sbis.message_panel.view.MessagePanel newsMessagePanel
        , ru.gardetra.sbis.common_views.motivation.MotivationTopDivider newsMotivationHeaderDivider
        , ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionPanel
        , ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCardFloatingButtonPanel = newsCardFloatingButtonPanel;
        this.newsListView = newsListView;
        this.newsMessagePanel = newsMessagePanel;
        this.newsMotivationHeaderDivider = newsMotivationHeaderDivider;
        this.newsReactionPanel = newsReactionPanel;
        this.newsToolbar = newsToolbar;
    }

    /**
     * Abstract, so the concrete subclass decides how storing the presenter marks the binding for a
     * rebind.
     */
    public abstract void setPresenter(@Nullable ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter presenter);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter getPresenter() {
        return mPresenter;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsFragmentNewsCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the application installed one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsFragmentNewsCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by resource id and returns the binding mapped to it.
        // The cast assumes that binding extends this class.
        return (NewsFragmentNewsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_news_card, root, attachToRoot, bindingComponent);
    }
    public static NewsFragmentNewsCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsFragmentNewsCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view that is already inflated from this layout,
        // without inflating anything new.
        return (NewsFragmentNewsCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.news_fragment_news_card);
    }
}

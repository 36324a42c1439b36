/*
 * Declares the binding for the news list screen: an app bar, the root coordinator layout, the news
 * list and the top toolbar, all exposed as final fields set once in the constructor. Its static
 * inflate and bind methods go through ViewDataBinding and return whatever binding the library
 * builds for this layout, cast to this type. The one- and two-argument forms of each method take
 * the default component from DataBindingUtil and call the deprecated form that accepts an explicit
 * one.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_fragment_news_list.xml
 */
@SuppressWarnings("unused")
public abstract class NewsFragmentNewsListBinding extends ViewDataBinding {
    // widgets
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout newsAppBar;
    /**
     * Корневой View фрагмента ленты новостей.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout newsListRoot;
    /**
     * Таблица новостей.
     */
    @NonNull
    public final ru.gardetra.sbis.news.view.listview.NewsListView newsListView;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar;

    /**
     * Takes the views in the order app bar, root, list, toolbar; the implementing class must pass
     * its array slots in this same order.
     */
    public NewsFragmentNewsListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout newsAppBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout newsListRoot
        , ru.gardetra.sbis.news.view.listview.NewsListView newsListView
        , ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar
    ) {
        // _localFieldCount is the number of observable slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAppBar = newsAppBar;
        this.newsListRoot = newsListRoot;
        this.newsListView = newsListView;
        this.newsToolbar = newsToolbar;
    }

    // binding static methods and inflate wrappers
    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout inflates to this binding type; any other type fails here.
        return (NewsFragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return (NewsFragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment_news_list, null, false, bindingComponent);
    }
    public static NewsFragmentNewsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsFragmentNewsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree; the cast fails if the view does not come from this layout.
        return (NewsFragmentNewsListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.news_fragment_news_list);
    }
}

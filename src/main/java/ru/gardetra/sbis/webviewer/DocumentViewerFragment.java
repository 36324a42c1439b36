/*
 * Shows a document page in a DocumentWebView and reflects its loading in optional progress and
 * error views. onCreateView either inflates the subclass layout and finds the views by the ids set
 * beforehand, or builds a frame with one DocumentWebView, and attaches a PageListener. A URL given
 * before the view exists is stored and loaded in onViewCreated. onDestroyView detaches and
 * destroys the web view.
 */
package ru.gardetra.sbis.webviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Фрагмент просмотра документа по ссылке в {@link DocumentWebView}.
 * <p>
 * Разметку задаёт {@link #getLayoutRes()} с идентификаторами WebView, индикатора загрузки и заглушки
 * ошибки; без разметки фрагмент показывает один {@link DocumentWebView}.
 *
 * @param <T> тип WebView документа
 */
public class DocumentViewerFragment<T extends DocumentWebView> extends Fragment {

    /**
     * Экран, которому фрагмент сообщает о загрузке страницы: родительский фрагмент или активити.
     */
    public interface DocumentViewerHolder {

        /**
         * Загружена страница по адресу [url].
         */
        void onPageTitleLoaded(@Nullable String url);
    }

    /**
     * Null until onCreateView, after onDestroyView, or when a layout is used with web view id 0 or
     * an id it does not contain.
     */
    @Nullable
    protected T mWebView;

    @IdRes
    private int mWebViewId;
    @IdRes
    private int mPageLoadingProgressId;
    @IdRes
    private int mStubViewId;

    @Nullable
    private View mPageLoadingProgress;
    @Nullable
    private View mStubView;

    @Nullable
    private String mPendingUrl;
    /**
     * Not cleared after use, so a later setUrl with a null token while the view is absent reuses
     * it.
     */
    @Nullable
    private String mPendingToken;

    /**
     * Разметка фрагмента; 0 - без разметки.
     */
    @LayoutRes
    public int getLayoutRes() {
        // Overridden to supply a layout; 0 selects the built-in frame with one DocumentWebView.
        return 0;
    }

    public int getWebViewId() {
        return mWebViewId;
    }

    /**
     * The ids are read only in onCreateView, so they must be set before it runs; an id of 0 leaves
     * that view null.
     */
    public void setWebViewId(@IdRes int webViewId) {
        mWebViewId = webViewId;
    }

    public int getPageLoadingProgressId() {
        return mPageLoadingProgressId;
    }

    public void setPageLoadingProgressId(@IdRes int pageLoadingProgressId) {
        mPageLoadingProgressId = pageLoadingProgressId;
    }

    public int getStubViewId() {
        return mStubViewId;
    }

    public void setStubViewId(@IdRes int stubViewId) {
        mStubViewId = stubViewId;
    }

    /**
     * The casts to T are unchecked: the view at mWebViewId must be a T, and the built-in frame
     * fits only when T accepts a plain DocumentWebView.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        View rootView;
        if (layoutRes != 0) {
            rootView = inflater.inflate(layoutRes, container, false);
            mWebView = mWebViewId != 0 ? (T) rootView.findViewById(mWebViewId) : null;
            mPageLoadingProgress = mPageLoadingProgressId != 0 ? rootView.findViewById(mPageLoadingProgressId) : null;
            mStubView = mStubViewId != 0 ? rootView.findViewById(mStubViewId) : null;
        } else {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            mWebView = (T) new DocumentWebView(inflater.getContext());
            frame.addView(mWebView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView = frame;
        }
        if (mWebView != null) {
            mWebView.setPageListener(new PageListener());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A URL set before the view existed is loaded now.
        if (mPendingUrl != null) {
            String url = mPendingUrl;
            // Cleared first; if the web view is still null, setUrl just stores the URL as pending
            // again.
            mPendingUrl = null;
            setUrl(url, mPendingToken);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before destroy so no page callback reaches views being dropped;
        // nulling mWebView sends later setUrl calls to the pending path.
        if (mWebView != null) {
            mWebView.setPageListener(null);
            mWebView.destroy();
        }
        mWebView = null;
        mPageLoadingProgress = null;
        mStubView = null;
        super.onDestroyView();
    }

    /**
     * Открыть документ по адресу [url] с токеном [token]; null оставляет прежний токен WebView.
     */
    public void setUrl(@NonNull String url, @Nullable String token) {
        T webView = mWebView;
        if (webView == null) {
            mPendingUrl = url;
            // A null token keeps the earlier pending token.
            if (token != null) {
                mPendingToken = token;
            }
            return;
        }
        // Set before loading, because setDocumentUrl reads the token when it loads.
        if (token != null) {
            webView.setToken(token);
        }
        webView.setDocumentUrl(url);
    }

    /**
     * Шаг назад по истории WebView.
     *
     * @return true, если шаг сделан
     */
    public boolean onBackPressed() {
        T webView = mWebView;
        // Returns false with no web view or no history, leaving the back press to the caller.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Nullable
    private DocumentViewerHolder findHolder() {
        // Parent fragment first, then activity; with neither, finished pages are not reported.
        Fragment parent = getParentFragment();
        if (parent instanceof DocumentViewerHolder) return (DocumentViewerHolder) parent;
        return getActivity() instanceof DocumentViewerHolder ? (DocumentViewerHolder) getActivity() : null;
    }

    private static void setVisible(@Nullable View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Показывает индикатор на время загрузки и заглушку при ошибке.
     */
    private final class PageListener implements DocumentWebView.PageListener {

        /**
         * Set by onPageError and reset at each page start; onPageFinished reads it, so started,
         * error, finished ends with progress hidden and stub shown.
         */
        private boolean mFailed;

        @Override
        public void onPageStarted(@NonNull String url) {
            mFailed = false;
            setVisible(mPageLoadingProgress, true);
            setVisible(mStubView, false);
        }

        @Override
        public void onPageFinished(@NonNull String url) {
            setVisible(mPageLoadingProgress, false);
            setVisible(mStubView, mFailed);
            DocumentViewerHolder holder = findHolder();
            if (holder != null) holder.onPageTitleLoaded(url);
        }

        @Override
        public void onPageError(@Nullable String failingUrl) {
            mFailed = true;
            // The progress indicator stays until onPageFinished hides it.
            setVisible(mStubView, true);
        }
    }
}

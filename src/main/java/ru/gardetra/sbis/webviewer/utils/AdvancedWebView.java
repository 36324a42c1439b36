/*
 * WebView that forwards page start, page finish, main-frame load errors and download requests to
 * one optional listener, and can show an HTML string directly. Every constructor installs the
 * forwarding WebViewClient and DownloadListener through init. A later setWebViewClient or
 * setDownloadListener call replaces them, and the listener then stops receiving those events.
 */
package ru.gardetra.sbis.webviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView, сообщающий слушателю о загрузке страниц, ошибках и запрошенных скачиваниях.
 */
public class AdvancedWebView extends WebView {

    /**
     * Слушатель событий {@link AdvancedWebView}.
     */
    public interface Listener {

        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(
            String url,
            String suggestedFilename,
            String mimeType,
            long contentLength,
            String contentDisposition,
            String userAgent
        );

        void onExternalPageRequest(String url);
    }

    private static final String HTML_MIME_TYPE = "text/html";
    private static final String HTML_ENCODING = "utf-8";

    /**
     * Null until setListener is called; while it is null, every forwarded event is dropped.
     */
    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Задать слушателя событий страницы; новый слушатель заменяет прежний.
     */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    /**
     * Показать переданную HTML-разметку.
     */
    public void loadHtml(String html) {
        // Null base and history URLs leave relative links in the markup with nothing to resolve
        // against.
        loadDataWithBaseURL(null, html, HTML_MIME_TYPE, HTML_ENCODING, null);
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The base WebViewClient callbacks run first; the listener then gets only the URL
                // and favicon, without the WebView.
                super.onPageStarted(view, url, favicon);
                if (listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the failure of the page itself is reported, not of its sub-resources.
                if (listener != null && request.isForMainFrame()) {
                    // The description goes through String.valueOf, so a null description reaches
                    // the listener as the text "null" rather than as null.
                    listener.onPageError(
                        error.getErrorCode(),
                        String.valueOf(error.getDescription()),
                        request.getUrl().toString()
                    );
                }
            }
        });
        // Only the listener decides what to do with a download; with no listener the request is
        // ignored.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                // The suggested name is derived by URLUtil from the URL, Content-Disposition and
                // MIME type; for a URL whose path ends in report.pdf and no disposition header, it
                // is report.pdf.
                listener.onDownloadRequested(
                    url,
                    URLUtil.guessFileName(url, contentDisposition, mimeType),
                    mimeType,
                    contentLength,
                    contentDisposition,
                    userAgent
                );
            }
        });
    }
}

package ru.gardetra.sbis.webviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * WebView для просмотра документа по ссылке: страница грузится с токеном авторизации пользователя.
 */
public class DocumentWebView extends WebView {

    /**
     * Заголовок, в котором веб-сервисы получают токен авторизации.
     */
    private static final String HEADER_ACCESS_TOKEN = "X-SBISAccessToken";

    /**
     * Слушатель загрузки страницы, через который экран просмотра показывает прогресс и заглушку.
     */
    interface PageListener {

        void onPageStarted(@NonNull String url);

        void onPageFinished(@NonNull String url);

        void onPageError(@Nullable String failingUrl);
    }

    @Nullable
    private String mToken;
    @Nullable
    private String mDocumentUrl;
    @Nullable
    private PageListener mPageListener;

    public DocumentWebView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DocumentWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocumentWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Настроить WebView. Повторный вызов настраивает его заново и ставит новый клиент из
     * {@link #createWebViewClient()}.
     */
    public void init(@NonNull Context context) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        setWebViewClient(createWebViewClient());
    }

    /**
     * Клиент, которым WebView обрабатывает загрузку страниц.
     */
    @NonNull
    public WebViewClient createWebViewClient() {
        return new DocumentWebViewClient(getContext());
    }

    /**
     * Задать токен авторизации, с которым грузятся следующие страницы.
     */
    public void setToken(@Nullable String token) {
        mToken = token;
    }

    /**
     * Открыть документ по адресу [documentUrl].
     */
    public void setDocumentUrl(@NonNull String documentUrl) {
        mDocumentUrl = documentUrl;
        if (mToken != null) {
            loadUrl(documentUrl, Collections.singletonMap(HEADER_ACCESS_TOKEN, mToken));
        } else {
            loadUrl(documentUrl);
        }
    }

    /**
     * Адрес открытого документа или null, если документ не задан.
     */
    @Nullable
    public String getDocumentUrl() {
        return mDocumentUrl;
    }

    /**
     * Папка, в которую сохраняются загружаемые из документа файлы.
     */
    @NonNull
    public String getFileLoadingFolderPath() {
        return String.format("/%s/", getContext().getCacheDir().getAbsolutePath());
    }

    void setPageListener(@Nullable PageListener pageListener) {
        mPageListener = pageListener;
    }

    /**
     * Клиент WebView документа: ссылки открываются в нём же, о загрузке страницы и её ошибках
     * узнаёт экран просмотра.
     */
    public static class DocumentWebViewClient extends WebViewClient {

        @NonNull
        protected final Context mContext;

        public DocumentWebViewClient(@NonNull Context context) {
            mContext = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            PageListener listener = pageListenerOf(view);
            if (listener != null) listener.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            PageListener listener = pageListenerOf(view);
            if (listener != null) listener.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only the failure of the page itself counts, not of its sub-resources.
            PageListener listener = pageListenerOf(view);
            if (listener != null && request.isForMainFrame()) listener.onPageError(request.getUrl().toString());
        }

        @Nullable
        private static PageListener pageListenerOf(WebView view) {
            return view instanceof DocumentWebView ? ((DocumentWebView) view).mPageListener : null;
        }
    }
}

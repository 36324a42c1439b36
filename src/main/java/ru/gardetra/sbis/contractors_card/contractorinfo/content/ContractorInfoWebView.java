/*
 * Hosts a contractor card web page and decides where each link tapped in it should open.
 * `shouldOverrideUrlLoading` gives the click listener the first chance at a URL. Otherwise it
 * reloads self-redirects in place, sends hosts outside the allowed set to an external app, and
 * opens allowed pages in this view or in a new `ContractorInfoActivity` that carries `mRootUrl`.
 * Page start, finish and error events go both to the parent client and to `mStateHolder`, which
 * callers read through `getStateProvider`. Font requests are answered from app resources by the
 * composite interceptor.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.contractors_card.contract.ContractorUrlClickListener;
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity;
import ru.gardetra.sbis.contractors_card.contractorinfo.OnShowBlankPageListener;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.FontReplacingRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.WebViewCompositeRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.WebViewRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebClientState;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebClientStateProvider;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewClientStateHolder;
import ru.gardetra.sbis.design.utils.DebounceActionHandler;
import ru.gardetra.sbis.network_native.httpclient.Server;
import ru.gardetra.sbis.webviewer.DocumentWebView;
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener;

import timber.log.Timber;

/**
 * Веб вью для открытия карточки контрагента страниц контрагента.
 */
public class ContractorInfoWebView extends DocumentWebView {
    private static final String TAG = "ContractorInfoWebView";

    /**
     * Each entry also matches its subdomains, through `isHostMatches`.
     */
    private static final String[] PERMITTED_HOSTS = {
            "sbis.ru",
    };

    @NonNull
    private final WebViewRequestInterceptor mDelegateInterceptor = createRequestInterceptor();
    @NonNull
    private final WebViewClientStateHolder mStateHolder = new WebViewClientStateHolder();

    @Nullable
    private String mRootUrl;
    @Nullable
    private ContractorUrlClickListener mUrlClickListener;
    @Nullable
    private OnShowBlankPageListener mBlankPageListener;
    /**
     * Assigned only inside `createWebViewClient`, so `setRendererDeathListener` relies on that
     * method having run first.
     */
    private DocumentWebView.DocumentWebViewClient webViewClient;

    public ContractorInfoWebView(Context context) {
        super(context);
    }

    public ContractorInfoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractorInfoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    private WebViewRequestInterceptor createRequestInterceptor() {
        WebViewAssetLoader.ResourcesPathHandler pathHandler = new WebViewAssetLoader.ResourcesPathHandler(getContext());
        return new WebViewCompositeRequestInterceptor(
                new FontReplacingRequestInterceptor("TensorFont.woff2", "font/roboto_regular.ttf", pathHandler),
                new FontReplacingRequestInterceptor("TensorFontBold.woff2", "font/roboto_bold.ttf", pathHandler),
                new FontReplacingRequestInterceptor("cbuc-icons.woff2", "font/cbuc_icons.ttf", pathHandler)
        );
    }

    @Nullable
    private String getInstalledDocumentUrl() {
        // Reads the parent's stored URL directly, because this class overrides `getDocumentUrl` to
        // return null.
        return super.getDocumentUrl();
    }

    private boolean isSelfRedirectUrl(@NonNull String documentUrl) {
        // В некоторых случаях в ссылке url хранится без "/page" в начале.
        // Проверим сначала нашу сохраненную, потом, если не подошла - попробуем проверить исправленную.
        if (documentUrl.equals(getInstalledDocumentUrl())) {
            return true;
        }
        String fixedDocumentUrl = StringUtils.replace(documentUrl, "/page/contractor/", "/contractor/", 1);
        // An unchanged length means no replacement took place, so the URL has already failed the
        // exact comparison above.
        return fixedDocumentUrl.length() != documentUrl.length()
                && fixedDocumentUrl.equals(getInstalledDocumentUrl());
    }

    @Nullable
    private static String extractHost(@Nullable String url) {
        if (url == null) {
            return null;
        }
        // Without a scheme, `Uri` treats the text as a path and finds no host. Prefixing "//"
        // makes "example.com/a" parse with host "example.com".
        return Uri.parse(url.contains("://") ? url : "//" + url).getHost();
    }

    private static boolean isHostMatches(@Nullable String host, @Nullable String permittedHost) {
        // An empty permitted host is rejected, since the suffix check below would otherwise test
        // against a bare ".".
        if (host == null || permittedHost == null || permittedHost.isEmpty()) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        String lowerPermitted = permittedHost.toLowerCase(Locale.ROOT);
        // The leading dot requires a label boundary: "a.example.com" matches "example.com", but
        // "badexample.com" does not.
        return lowerHost.equals(lowerPermitted) || lowerHost.endsWith("." + lowerPermitted);
    }

    private void startActivity(@NonNull Intent intent) {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            // A context that is not an Activity cannot start an activity unless this flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Получить провайдер состояний для навигации внутри веба.
     *
     * @return провайдер состояний.
     */
    @NonNull
    public WebClientStateProvider getStateProvider() {
        return mStateHolder;
    }

    /**
     * Задать слушатель кликов по ссылкам внутри контрагента.
     *
     * @param urlClickListener слушатель.
     */
    public void setUrlClickListener(@Nullable ContractorUrlClickListener urlClickListener) {
        mUrlClickListener = urlClickListener;
    }

    /**
     * Обработчик открывания пустой страницы из веба.
     *
     * @param blankPageListener обработчик.
     */
    public void setOnShowBlankPageListener(@Nullable OnShowBlankPageListener blankPageListener) {
        mBlankPageListener = blankPageListener;
    }

    /**
     * Задает корневой адрес для всех переходов внутри контрагента.
     *
     * @param rootUrl корневой адрес контрагента (страница СБИС).
     */
    public void setRootUrl(@Nullable String rootUrl) {
        mRootUrl = rootUrl;
    }

    @Override
    public void setRendererDeathListener(@Nullable WebViewRendererDeathListener listener) {
        webViewClient.setRendererDeathListener(listener);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        getSettings().setBuiltInZoomControls(false);
        final String userAgent = getSettings().getUserAgentString();
        // Keeps the default WebView agent and appends the app's server agent after a space.
        getSettings().setUserAgentString(userAgent + " " + Server.getUserAgent());
        final int cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        // Cached copies are used whenever present, even if stale; the network is used only on a
        // cache miss.
        getSettings().setCacheMode(cacheMode);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A page closing its window is reported as a request to show a blank page.
                if (mBlankPageListener != null) {
                    mBlankPageListener.onShowBlankPage();
                }
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Every JavaScript confirm dialog is accepted at once, without any UI.
                result.confirm();
                return true;
            }
        });
    }

    @Nullable
    @Override
    public String getDocumentUrl() {
        // Returns null to outside callers; the real URL stays reachable inside the class via
        // `getInstalledDocumentUrl`.
        return null;
    }

    @Override
    public void setDocumentUrl(@NonNull String documentUrl) {
        boolean isInstalledUrlTheSame = Objects.equals(getInstalledDocumentUrl(), documentUrl);
        // Setting the same URL again is ignored unless the state holder reports an Error state for
        // it. In that case the load is repeated as a retry.
        if (isInstalledUrlTheSame && !mStateHolder.checkState(documentUrl, WebClientState.Error.class)) {
            return;
        }
        Timber.tag(TAG).d("setDocumentUrl %s", documentUrl);
        super.setDocumentUrl(documentUrl);
    }

    @NonNull
    @Override
    public DocumentWebViewClient createWebViewClient() {
        return webViewClient = new DocumentWebViewClient(getContext()) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mStateHolder.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The parent client runs first, then the state holder learns of the finished page.
                mStateHolder.onPageFinished(view, url);
                // Сбросить историю в веб-вью.
                clearHistory();

                // Перезагрузить страницу, если в куках нет идентификатора сессии.
                String cookies = CookieManager.getInstance().getCookie(url);
                if (cookies == null || !cookies.contains("sid=")) {
                    loadUrl(url, true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mStateHolder.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Подмена шрифтов из разметки на шрифты приложения.
                return mDelegateInterceptor.proceedRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
                // The external listener takes priority. If it reports the URL as handled, none of
                // the routing below runs.
                if (mUrlClickListener != null && mUrlClickListener.onUrlClick(url)) {
                    return true;
                }
                if (isSelfRedirectUrl(url)) {
                    // A link pointing back to the current document, with or without the "/page"
                    // prefix, is reloaded here rather than opened as a new card.
                    loadUrl(url, true);
                    return true;
                }
                if (!checkPermittedUrl(url)) {
                    CommonUtils.openLinkInExternalApp(view.getContext(), url);
                } else if (!openLocalUrl(url)) {
                    // Opening the new card goes through the shared debounce handler, so rapid
                    // repeated taps do not stack several activities.
                    DebounceActionHandler.Companion.getINSTANCE().handle(() -> {
                        startActivity(
                                ContractorInfoActivity.getIntent(ContractorInfoWebView.this.getContext(), url, mRootUrl)
                        );
                        return Unit.INSTANCE;
                    });
                }
                // Every branch reports the URL as handled, so the WebView itself never navigates
                // on a link click.
                return true;
            }

            private boolean checkPermittedUrl(@NonNull String anUrl) {
                String urlHost = Uri.parse(anUrl).getHost();
                for (String host : PERMITTED_HOSTS) {
                    if (isHostMatches(urlHost, host)) {
                        return true;
                    }
                }
                // Besides the fixed host list, a URL passes if the parent class treats it as a
                // redirect, or if its host matches the host of the current server URL.
                return isRedirectUrl(anUrl)
                        || isHostMatches(urlHost, extractHost(Server.getInstance().getHost().getHostUrl()));
            }
        };
    }

    @Override
    public boolean canGoBack() {
        // Встроенный переход "назад" веб-вью не используется.
        return false;
    }
}

package ru.gardetra.sbis.webviewer_decl;

import ru.gardetra.sbis.webviewer_decl.api.WebViewer;
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType;

/**
 * Слушатель состояния загрузки страницы в {@link WebViewer}.
 */
public interface PageStatusListener {

    /** Началась загрузка страницы {@code url}. */
    default void onPageStarted(WebViewer view, String url) {
    }

    /** Закончилась загрузка страницы {@code url}. */
    default void onPageFinished(WebViewer view, String url) {
    }

    /** Ошибка {@code errorType} при загрузке {@code url}. */
    default void onReceivedError(WebViewer view, String url, WebViewErrorType errorType, String errorMessage) {
    }
}

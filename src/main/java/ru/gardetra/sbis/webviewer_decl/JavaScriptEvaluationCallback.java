package ru.gardetra.sbis.webviewer_decl;

/**
 * Результат исполнения JavaScript в {@link ru.gardetra.sbis.webviewer_decl.api.WebViewer}.
 */
public interface JavaScriptEvaluationCallback {

    /** Скрипт исполнен, {@code result} - его результат. */
    default void onJavaScriptEvaluated(String result) {
    }

    /** Скрипт не удалось исполнить. */
    default void onJavaScriptEvaluationError(Throwable error) {
    }
}

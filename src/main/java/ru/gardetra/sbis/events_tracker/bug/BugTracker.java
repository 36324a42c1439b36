package ru.gardetra.sbis.events_tracker.bug;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

/**
 * Класс трекинга критических событий
 */
public class BugTracker {

    private static final String TAG = "BUG_TRACKER";

    /**
     * Null until init; track calls made before then are dropped.
     */
    @Nullable
    private static BugTrackerDispatcher sEventDispatcher;

    private BugTracker() {
    }

    /**
     * Инициализация, повторные вызовы игнорируются
     *
     * @param dispatcher обработчик событий
     */
    @UiThread
    public static void init(@NonNull BugTrackerDispatcher dispatcher) {
        // The first dispatcher wins; later calls never replace it.
        if (sEventDispatcher == null) {
            sEventDispatcher = dispatcher;
        }
    }

    /**
     * Трекинг события на основе сообщения
     *
     * @param message сообщение
     */
    public static void track(@NonNull String message) {
        // Read once, so the null check and the call see the same value.
        BugTrackerDispatcher dispatcher = sEventDispatcher;
        if (dispatcher != null) {
            dispatcher.dispatch(TAG, message);
        }
    }

    /**
     * Трекинг события на основе исключения
     *
     * @param exception исключение
     */
    public static void track(@NonNull Exception exception) {
        BugTrackerDispatcher dispatcher = sEventDispatcher;
        if (dispatcher != null) {
            // A null message appears as text, e.g. "null".
            dispatcher.dispatch(TAG, String.valueOf(exception.getMessage()));
        }
    }

    /**
     * Трекинг события на основе сообщения и исключения
     *
     * @param message   сообщение
     * @param exception исключение
     */
    public static void track(@NonNull String message, @NonNull Exception exception) {
        BugTrackerDispatcher dispatcher = sEventDispatcher;
        if (dispatcher != null) {
            // A null message appears as text, e.g. "timeout, null".
            dispatcher.dispatch(TAG, message + ", " + exception.getMessage());
        }
    }

}

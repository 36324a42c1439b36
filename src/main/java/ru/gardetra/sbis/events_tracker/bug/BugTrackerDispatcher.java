package ru.gardetra.sbis.events_tracker.bug;

import androidx.annotation.NonNull;

/**
 * Обработчик событий трекера критических событий {@link BugTracker}.
 */
public interface BugTrackerDispatcher {

    /**
     * Обработать событие.
     *
     * @param tag     тег события
     * @param message сообщение
     */
    void dispatch(@NonNull String tag, @NonNull String message);
}

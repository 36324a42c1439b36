/*
 * Wraps another notification manager. While a transaction is open, it queues notify and cancel
 * calls by tag and id, so only the last call for each key runs; outside a transaction, calls go
 * straight through. Transactions nest through a counter, and the queue is flushed only when the
 * outermost endTransaction brings the depth back to zero. cancelAll inside a transaction drops
 * everything queued so far and replays before any action queued after it.
 */
package ru.gardetra.sbis.pushnotification.proxy;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.pushnotification.notification.PushNotification;

/**
 * Менеджер уведомлений, копящий изменения в транзакции: между {@link #beginTransaction()} и
 * {@link #endTransaction()} показ и отмена уведомлений накапливаются, и для каждого уведомления выполняется
 * только последнее изменение. Вне транзакции изменения выполняются сразу.
 */
public class TransactionNotificationManager implements NotificationManagerInterface {

    @NonNull
    private final NotificationManagerInterface manager;
    /**
     * Insertion-ordered. enqueue removes a key before putting it, so a re-queued key moves to the
     * end and actions replay in the order of their last call.
     */
    private final Map<String, Runnable> pending = new LinkedHashMap<>();
    private boolean cancelAllPending;
    /**
     * Nesting depth; zero means no transaction is open.
     */
    private int depth;

    public TransactionNotificationManager(@NonNull NotificationManagerInterface manager) {
        this.manager = manager;
    }

    /**
     * Начать транзакцию.
     */
    public synchronized void beginTransaction() {
        depth++;
    }

    /**
     * Завершить транзакцию и выполнить накопленные изменения.
     */
    public void endTransaction() {
        List<Runnable> actions;
        boolean cancelAll;
        synchronized (this) {
            // An unmatched end is ignored rather than driving the counter negative.
            if (depth == 0) return;
            depth--;
            if (depth > 0) return;
            // The queue is copied and cleared under the lock, and the wrapped manager is called
            // outside it. Calls made during replay find depth at zero and run directly.
            actions = new ArrayList<>(pending.values());
            cancelAll = cancelAllPending;
            pending.clear();
            cancelAllPending = false;
        }
        // cancelAll runs first, so notifications queued after it survive the flush.
        if (cancelAll) {
            manager.cancelAll();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public void cancel(String tag, int id) {
        // Example: inside a transaction, notify("a", 1) followed by cancel("a", 1) leaves only the
        // cancel under key "a#1".
        if (!enqueue(key(tag, id), () -> manager.cancel(tag, id))) {
            manager.cancel(tag, id);
        }
    }

    @Override
    public void cancelAll() {
        synchronized (this) {
            if (depth > 0) {
                pending.clear();
                cancelAllPending = true;
                return;
            }
        }
        manager.cancelAll();
    }

    @Override
    public void notify(String tag, int id, PushNotification notification) {
        if (!enqueue(key(tag, id), () -> manager.notify(tag, id, notification))) {
            manager.notify(tag, id, notification);
        }
    }

    private synchronized boolean enqueue(@NonNull String key, @NonNull Runnable action) {
        if (depth == 0) return false;
        pending.remove(key);
        pending.put(key, action);
        return true;
    }

    @NonNull
    private static String key(String tag, int id) {
        // Tag and id joined with '#', e.g. tag "chat" and id 7 give "chat#7".
        return tag + "#" + id;
    }
}

/*
 * Keeps a per-controller list of push data to display and redraws the system notifications from it
 * after each change. handle turns each message's cloud action into an add, a replace or a remove
 * on that list, and cancel and cancelAll remove entries; every change ends in render, under the
 * lock on the list. render shows either one grouped notification under a fixed id or one
 * notification per entry under an id taken from its UUID. It then cancels ids that were shown last
 * time but not now, and stores the published messages in the repository under the controller's
 * tag. Subclasses supply the content category, the group title, the tap intents and optional
 * hooks.
 */
package ru.gardetra.sbis.pushnotification.controller.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import ru.gardetra.sbis.common.util.collections.Predicate;
import ru.gardetra.sbis.pushnotification.PushContentCategory;
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController;
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper;
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy;
import ru.gardetra.sbis.pushnotification.controller.base.strategy.PushUpdateStrategy;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;
import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory;
import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;
import ru.gardetra.sbis.pushnotification.util.PushLogger;

/**
 * Контроллер уведомлений, группирующий push-сообщения: одно сообщение показывается отдельным уведомлением,
 * несколько - одним сгруппированным уведомлением со строкой на каждое.
 *
 * @param <DATA> тип модели данных push-сообщения
 */
public abstract class GroupedNotificationController<DATA extends PushData> implements PushNotificationController {

    /**
     * Fixed id of the grouped notification; notificationId maps any single id equal to it to 1, so
     * a single notification never takes the group's id.
     */
    private static final int GROUP_NOTIFICATION_ID = 0;

    @NonNull
    protected final Context context;
    @NonNull
    protected final PushIntentHelper pushIntentHelper;
    @NonNull
    protected final PushBuildingHelper pushBuildingHelper;
    /**
     * Сообщения, показанные сейчас уведомлениями контроллера (под тегом {@link #getNotifyTag()}).
     */
    @NonNull
    protected final PushNotificationRepository repository = new PushNotificationRepository();

    @NonNull
    private final PushDataFactory<DATA> pushDataFactory;
    @NonNull
    private final DefaultPushCancelStrategy cancelStrategy;
    @Nullable
    private final PushUpdateStrategy<DATA> updateStrategy;

    /**
     * Class name of the concrete subclass, so each subclass gets its own tag and its own id space
     * in the notification manager.
     */
    private final String tag = getClass().getName();
    /**
     * Data to display, in arrival order; handle, cancel and cancelAll all synchronize on it around
     * their changes and the render that follows.
     */
    private final List<DATA> shown = new ArrayList<>();
    /**
     * Ids and data posted by the last render; the next render compares against them to decide
     * which ids to cancel and whether to alert again.
     */
    private final List<Integer> notifiedIds = new ArrayList<>();
    private final List<DATA> notifiedData = new ArrayList<>();

    public GroupedNotificationController(@NonNull Context context, @NonNull PushDataFactory<DATA> pushDataFactory) {
        this(context, pushDataFactory, new DefaultPushCancelStrategy());
    }

    public GroupedNotificationController(
            @NonNull Context context,
            @NonNull PushDataFactory<DATA> pushDataFactory,
            @NonNull DefaultPushCancelStrategy cancelStrategy
    ) {
        this(context, pushDataFactory, cancelStrategy, null);
    }

    public GroupedNotificationController(
            @NonNull Context context,
            @NonNull PushDataFactory<DATA> pushDataFactory,
            @NonNull DefaultPushCancelStrategy cancelStrategy,
            @Nullable PushUpdateStrategy<DATA> updateStrategy
    ) {
        this.context = context;
        this.pushDataFactory = pushDataFactory;
        this.cancelStrategy = cancelStrategy;
        this.updateStrategy = updateStrategy;
        this.pushIntentHelper = new PushIntentHelper(context);
        this.pushBuildingHelper = new PushBuildingHelper(context);
    }

    /**
     * Тег уведомлений контроллера; код запроса уведомления - его hashCode() плюс идентификатор уведомления.
     */
    @NonNull
    protected String getNotifyTag() {
        return tag;
    }

    /**
     * Показать заново уведомление с идентификатором {@code id}, например, дополненное после показа.
     *
     * @param alert false - не оповещать о нём повторно звуком и вибрацией
     */
    protected void showNotification(int id, boolean alert, @NonNull PushNotification notification) {
        if (!alert) {
            // Only this notification's flag changes; with it, re-posting under an id that is
            // already showing updates without a new sound or vibration.
            notification.getBuilder().setOnlyAlertOnce(true);
        }
        // Posts directly under the controller's tag and bypasses render, so shown, notifiedIds and
        // the repository are not updated by this call.
        PushNotificationComponentProvider.get(context).getNotificationManager().notify(getNotifyTag(), id, notification);
    }

    /**
     * Категория содержимого уведомлений контроллера.
     */
    @NonNull
    public abstract PushContentCategory getContentCategory();

    /**
     * Заголовок сгруппированного уведомления (plurals по числу уведомлений).
     */
    @PluralsRes
    public abstract int getPluralsTitleRes();

    /**
     * Действие по нажатию на уведомление одного push-сообщения.
     */
    @Nullable
    public abstract PendingIntent createIntentForSingle(@NonNull DATA data, int requestCode);

    /**
     * Действие по нажатию на сгруппированное уведомление. По умолчанию - открыть главный экран.
     */
    @Nullable
    public PendingIntent createIntentForGrouped(@NonNull List<DATA> dataList, int requestCode) {
        // When called from render, requestCode is requestCode(GROUP_NOTIFICATION_ID), so the
        // grouped intent has its own request code.
        return pushIntentHelper.createMainActivityPendingIntent(getContentCategory(), requestCode);
    }

    /**
     * Показывать ли уведомление для данных.
     */
    public boolean needToShow(@NonNull DATA data) {
        return true;
    }

    /**
     * Группировать ли несколько уведомлений в одно.
     */
    public boolean needToGroup() {
        return true;
    }

    /**
     * Уведомление для одного push-сообщения или null, если показывать нечего.
     */
    @Nullable
    public PushNotification createSingleNotification(@NonNull DATA data, int requestCode) {
        // The base version never returns null; an override that returns null makes render leave
        // that entry out of notifiedIds and the published list.
        PushNotification notification = pushBuildingHelper.createSbisNotification(data.getMessage());
        PendingIntent intent = createIntentForSingle(data, requestCode);
        if (intent != null) {
            notification.getBuilder().setContentIntent(intent);
        }
        return notification;
    }

    /**
     * Поставщик строк сгруппированного уведомления.
     */
    @NonNull
    public PushBuildingHelper.LineProvider<? super DATA> createInboxLineProvider() {
        return new PushBuildingHelper.MessageLineProvider();
    }

    /**
     * Вызывается перед обработкой пачки push-сообщений.
     *
     * @param messages       все сообщения пачки
     * @param notifyMessages сообщения пачки, которые нужно показать
     */
    public void onBeforeProcessing(
            @NonNull List<PushNotificationMessage> messages,
            @NonNull List<PushNotificationMessage> notifyMessages
    ) {
    }

    /**
     * Действие облака для push-сообщения.
     */
    @NonNull
    public PushCloudAction determineCloudAction(@NonNull PushNotificationMessage message) {
        return message.getCloudAction();
    }

    @Override
    public void handle(@NonNull List<PushNotificationMessage> messages) {
        // Collected before the lock so onBeforeProcessing sees the subset that will be shown;
        // determineCloudAction is called again for each message below, so an override should give
        // the same action both times.
        List<PushNotificationMessage> notifyMessages = new ArrayList<>();
        for (PushNotificationMessage message : messages) {
            if (determineCloudAction(message) == PushCloudAction.NOTIFY) notifyMessages.add(message);
        }
        onBeforeProcessing(messages, notifyMessages);
        // One lock covers the whole batch and its render, so a concurrent cancel sees the list
        // either before or after the batch.
        synchronized (shown) {
            for (PushNotificationMessage message : messages) {
                switch (determineCloudAction(message)) {
                    case NOTIFY: {
                        DATA data = pushDataFactory.create(message);
                        if (needToShow(data)) {
                            // Drops older entries the new one replaces (by default those with the
                            // same UUID) before appending, so a repeated message moves to the end
                            // instead of showing twice. Data rejected by needToShow is not added
                            // and does not remove its older entry.
                            removeMatching(updateMatcher(data));
                            shown.add(data);
                        }
                        break;
                    }
                    case UPDATE: {
                        DATA data = pushDataFactory.create(message);
                        Predicate<DATA> matcher = updateMatcher(data);
                        // Matching entries are replaced in place and keep their position; an
                        // UPDATE that matches nothing adds nothing.
                        for (int i = 0; i < shown.size(); i++) {
                            if (matcher.apply(shown.get(i))) shown.set(i, data);
                        }
                        break;
                    }
                    case CANCEL: {
                        // A UUID takes priority: with one, only entries with that UUID are
                        // removed; without one, entries with the same document id are removed;
                        // with neither, nothing is removed.
                        UUID uuid = message.getNotificationUuid();
                        String documentId = message.getDocumentId();
                        removeMatching(item -> uuid != null
                                ? uuid.equals(item.getMessage().getNotificationUuid())
                                : documentId != null && documentId.equals(item.getMessage().getDocumentId()));
                        break;
                    }
                }
            }
            // Rendered once per batch, even if no entry changed.
            render();
        }
    }

    @Override
    public void cancel(@NonNull Bundle cancelParams) {
        // A null matcher means the parameters select nothing, and nothing is redrawn.
        Predicate<PushData> matcher = cancelStrategy.getCancelMatcher(cancelParams);
        if (matcher == null) return;
        synchronized (shown) {
            // Redraws only when at least one entry was removed.
            if (removeMatching(matcher::apply)) render();
        }
    }

    @Override
    public void cancelAll() {
        synchronized (shown) {
            // Clearing and then rendering cancels every id from the last render and publishes an
            // empty list.
            shown.clear();
            render();
        }
    }

    @NonNull
    private Predicate<DATA> updateMatcher(@NonNull DATA data) {
        // A supplied update strategy decides what counts as the same notification; otherwise
        // entries match only by an equal non-null UUID, so data without a UUID never replaces
        // anything.
        if (updateStrategy != null) {
            return updateStrategy.getUpdateMatcher(data);
        }
        UUID uuid = data.getMessage().getNotificationUuid();
        return item -> uuid != null && uuid.equals(item.getMessage().getNotificationUuid());
    }

    /**
     * Removes every entry the matcher accepts, not just the first, and reports whether any were
     * removed; callers hold the lock on shown.
     */
    private boolean removeMatching(@NonNull Predicate<DATA> matcher) {
        boolean removed = false;
        Iterator<DATA> iterator = shown.iterator();
        while (iterator.hasNext()) {
            if (matcher.apply(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Привести показанные уведомления к текущему списку данных.
     */
    private void render() {
        NotificationManagerInterface manager = PushNotificationComponentProvider.get(context).getNotificationManager();
        String tag = getNotifyTag();
        // Copies of the last render's state are taken before clearing, because the new state is
        // rebuilt into the same lists.
        List<Integer> previousIds = new ArrayList<>(notifiedIds);
        List<DATA> previousData = new ArrayList<>(notifiedData);
        notifiedIds.clear();
        notifiedData.clear();
        List<PushNotificationMessage> published = new ArrayList<>();
        // Nothing to show: every previous id is cancelled and the repository gets an empty list.
        if (shown.isEmpty()) {
            cancelStale(manager, tag, previousIds);
            repository.setPublishedNotifications(tag, published);
            return;
        }
        // With grouping on, two or more entries collapse into one notification under
        // GROUP_NOTIFICATION_ID; a single entry, or grouping turned off, gives one notification
        // per entry.
        if (needToGroup() && shown.size() > 1) {
            List<DATA> dataList = new ArrayList<>(shown);
            PushNotification notification = pushBuildingHelper.createGroupedNotification(
                    groupTitle(dataList), dataList, createInboxLineProvider()
            );
            PendingIntent intent = createIntentForGrouped(dataList, requestCode(GROUP_NOTIFICATION_ID));
            if (intent != null) {
                notification.getBuilder().setContentIntent(intent);
            }
            // Uses equals on DATA: if every entry was already on screen last time, the redraw does
            // not alert. Example: [a,b,c] becoming [a,c] is silent, while [a,c] becoming [a,c,d]
            // alerts.
            if (previousData.containsAll(dataList)) {
                notification.getBuilder().setOnlyAlertOnce(true);
            }
            manager.notify(tag, GROUP_NOTIFICATION_ID, notification);
            notifiedIds.add(GROUP_NOTIFICATION_ID);
            notifiedData.addAll(dataList);
            for (DATA data : dataList) {
                published.add(data.getMessage());
            }
        } else {
            for (DATA data : shown) {
                int id = notificationId(data);
                PushNotification notification;
                // A failure while building one notification is logged and skips only that entry,
                // so the rest still show.
                try {
                    notification = createSingleNotification(data, requestCode(id));
                } catch (RuntimeException e) {
                    PushLogger.error(e);
                    notification = null;
                }
                if (notification != null) {
                    // Same id as last time means the post only updates; a new id whose data was
                    // shown last time means it was inside the group, e.g. going from two entries
                    // down to one.
                    if (previousIds.contains(id)) {
                        notification.getBuilder().setOnlyAlertOnce(true);
                    } else if (previousData.contains(data)) {
                        // Уже показано в группе, а под новым id setOnlyAlertOnce не действует.
                        notification.getBuilder().setSilent(true);
                    }
                    manager.notify(tag, id, notification);
                    notifiedIds.add(id);
                    notifiedData.add(data);
                    published.add(data.getMessage());
                }
            }
        }
        // Runs after the new posts, so switching between group and singles drops the old ids only
        // once the new ones are up; e.g. previous [0] and now [h1] cancels 0 after h1 is posted.
        cancelStale(manager, tag, previousIds);
        // Holds only messages that were actually posted, in display order.
        repository.setPublishedNotifications(tag, published);
    }

    private void cancelStale(@NonNull NotificationManagerInterface manager, @NonNull String tag, @NonNull List<Integer> previousIds) {
        for (Integer id : previousIds) {
            if (!notifiedIds.contains(id)) {
                manager.cancel(tag, id);
            }
        }
    }

    @NonNull
    private CharSequence groupTitle(@NonNull List<DATA> dataList) {
        try {
            // The count is passed as both the quantity and the format argument, e.g. 3 entries
            // pick the plural form for 3 and substitute 3.
            return context.getResources().getQuantityString(getPluralsTitleRes(), dataList.size(), dataList.size());
        } catch (Resources.NotFoundException e) {
            PushLogger.error(e);
            // Fallback when the plural resource is missing: the last entry's title, or an empty
            // string if it has none.
            return Objects.toString(dataList.get(dataList.size() - 1).getMessage().getTitle(), "");
        }
    }

    private int notificationId(@NonNull DATA data) {
        UUID uuid = data.getMessage().getNotificationUuid();
        // A UUID hash keeps the id the same across renders and messages; without a UUID the
        // identity hash is used, which stays the same only while the same DATA object remains in
        // shown.
        int id = uuid != null ? uuid.hashCode() : System.identityHashCode(data);
        return id == GROUP_NOTIFICATION_ID ? 1 : id;
    }

    private int requestCode(int notificationId) {
        // Example: a tag hash of 1000 and id 5 give 1005; the int sum wraps around on overflow.
        return getNotifyTag().hashCode() + notificationId;
    }
}

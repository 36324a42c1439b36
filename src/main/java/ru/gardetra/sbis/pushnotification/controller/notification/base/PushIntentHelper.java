package ru.gardetra.sbis.pushnotification.controller.notification.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import ru.gardetra.sbis.pushnotification.PushContentCategory;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils;

/**
 * Построение интентов нажатия на push-уведомления. Интент главной активности несёт категорию содержимого
 * уведомления ({@link #EXTRA_PUSH_CONTENT_CATEGORY}), по которой главный экран открывает нужный раздел.
 */
public class PushIntentHelper {

    /** Ключ категории содержимого push-уведомления в интенте главной активности. */
    public static final String EXTRA_PUSH_CONTENT_CATEGORY = "EXTRA_PUSH_CONTENT_CATEGORY";

    @NonNull
    private final Context context;

    public PushIntentHelper(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Интент главной активности для уведомления категории [category].
     */
    @NonNull
    public Intent createMainActivityIntent(@NonNull PushContentCategory category) {
        Intent intent = PushNotificationComponentProvider.get(context).getMainActivityIntent();
        intent.putExtra(EXTRA_PUSH_CONTENT_CATEGORY, category);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Открытие главной активности по нажатию на уведомление.
     */
    @NonNull
    public PendingIntent createMainActivityPendingIntent(@NonNull PushContentCategory category, int requestCode) {
        return createMainActivityPendingIntent(category, null, requestCode);
    }

    /**
     * Открытие главной активности с дополнительными аргументами [extras] по нажатию на уведомление.
     */
    @NonNull
    public PendingIntent createMainActivityPendingIntent(
            @NonNull PushContentCategory category,
            @Nullable Bundle extras,
            int requestCode
    ) {
        Intent intent = createMainActivityIntent(category);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return getUpdateCurrentActivityImmutable(requestCode, intent);
    }

    /**
     * Открытие экрана [intent] поверх главной активности: по "Назад" с него пользователь попадает в приложение.
     */
    @NonNull
    public PendingIntent createIntentWithBackStack(
            @NonNull Intent intent,
            @NonNull PushContentCategory category,
            int requestCode
    ) {
        return createIntentWithBackStack(intent, category, null, requestCode);
    }

    /**
     * Открытие экрана [intent] поверх главной активности с флагами [flags] отложенного интента.
     */
    @NonNull
    public PendingIntent createIntentWithBackStack(
            @NonNull Intent intent,
            @NonNull PushContentCategory category,
            int requestCode,
            int flags
    ) {
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(createMainActivityIntent(category))
                .addNextIntent(intent)
                .getPendingIntent(requestCode, flags);
        return pendingIntent != null ? pendingIntent : PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Открытие экрана [intent] поверх главной активности с аргументами [parentExtras].
     */
    @NonNull
    public PendingIntent createIntentWithBackStack(
            @NonNull Intent intent,
            @NonNull PushContentCategory category,
            @Nullable Bundle parentExtras,
            int requestCode
    ) {
        Intent parent = createMainActivityIntent(category);
        if (parentExtras != null) {
            parent.putExtras(parentExtras);
        }
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(parent)
                .addNextIntent(intent)
                .getPendingIntent(requestCode, immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        return pendingIntent != null ? pendingIntent : getUpdateCurrentActivityImmutable(requestCode, intent);
    }

    /**
     * Неизменяемый интент запуска активности с обновлением аргументов.
     */
    @NonNull
    public PendingIntent getUpdateCurrentActivityImmutable(int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, immutable(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Изменяемый интент запуска активности с обновлением аргументов.
     */
    @NonNull
    public PendingIntent getUpdateCurrentActivityMutable(int requestCode, @NonNull Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, mutable(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Изменяемый широковещательный интент с обновлением аргументов.
     */
    @NonNull
    public PendingIntent getUpdateCurrentBroadcastMutable(int requestCode, @NonNull Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent, mutable(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static int immutable(int flags) {
        return PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(flags);
    }

    private static int mutable(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_MUTABLE : flags;
    }
}

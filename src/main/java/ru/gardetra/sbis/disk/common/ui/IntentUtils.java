package ru.gardetra.sbis.disk.common.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Утилиты для работы с интентами
 */
public class IntentUtils {

    /**
     * Создает интент для перехода на указанную активити. Определяет необходимые флаги
     * @param context контекст
     * @param activityClass класс активити
     * @return интент
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // getCanonicalName is null for anonymous or local classes, which leaves the intent with no
        // action.
        intent.setAction(activityClass.getCanonicalName());
        // Starting an activity from a non-activity context needs NEW_TASK; this reference check
        // matches only the application context itself.
        if (context == context.getApplicationContext()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}

@file:JvmName("NotificationIntentUtil")

package ru.gardetra.sbis.notification_api.util

import android.content.Intent

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

private const val NOTIFICATION_UUID_READ_INTENT_KEY: String = "NOTIFICATION_UUID_READ_INTENT_KEY"

/**
 * Извлечь идентификатор системного уведомления из Intent.
 */
fun Intent?.getMarkAsReadUuid(): NotificationUUID? {
    // Returns null for a null Intent or an absent extra; a non-null extra of another type makes
    // the cast throw ClassCastException.
    return this?.getSerializableExtra(NOTIFICATION_UUID_READ_INTENT_KEY) as NotificationUUID?
}

/**
 * Положить идентификатор баас уведомления для пометки о прочтении в Intent.
 *
 * @param notificationUuid - идентификатор сообщения.
 */
fun Intent.markAsReadIntent(notificationUuid: NotificationUUID?): Intent {
    return putExtra(NOTIFICATION_UUID_READ_INTENT_KEY, notificationUuid)
}

/**
 * Если фича не зарегистрирована - выбрасывает исключение ошибки при дебаг сборке и ничего не делает в релизной сборке.
 * Если фича зарегистрирована - вызывает для нее метод featureAction.
 *
 * @param feature      Фича, к которой проверяем возможность внедрения.
 * @param featureAction Действие над фичей (выполнится, только если переданный интерфейс зарегистрирован)
 * @return результат выполнения действия (null, если фича не зарегистрирована).
 */
inline fun <reified F, R> requireFeature(feature: F?, noinline featureAction: ((F) -> R)?): R? {
    return if (feature != null) {
        // A registered feature with a null featureAction also yields null, so a null result does
        // not prove the feature is missing.
        featureAction?.invoke(feature)
    } else {
        // The reified F lets the message name the expected feature type, even though the feature
        // value is null.
        val errorMessage = "The \"${F::class.java.name}\" is null, action unavailable!"
        safeThrow(errorMessage, UnsupportedOperationException(errorMessage))

        // Reached only when safeThrow returns instead of throwing.
        null
    }
}

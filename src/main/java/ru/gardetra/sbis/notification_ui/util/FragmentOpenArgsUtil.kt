package ru.gardetra.sbis.notification_ui.util

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs

/**
 * Ключ аргументов для события открытия экрана
 */
const val FRAGMENT_OPEN_ARGS_KEY = "OPEN_ARGS_KEY"

/**
 * Флаг игнорирования события "прочитано" в результирующей обработке события
 */
private const val IGNORE_MARK_AS_READ_KEY = "IGNORE_MARK_AS_READ_KEY"

/**
 * Флаг игнорирования событий из фрагмента, открытого по результату события
 */
private const val IGNORE_OUTER_EVENTS_KEY = "IGNORE_OUTER_EVENTS_KEY"

/**
 * Получить аргументы для события открытия экрана, если они не заданы - вернет [defaultValue]
 */
@JvmOverloads
fun Fragment.getOpenArgs(defaultValue: FragmentOpenArgs = FragmentOpenArgs()): FragmentOpenArgs =
    arguments?.getParcelableUniversally(FRAGMENT_OPEN_ARGS_KEY, FragmentOpenArgs::class.java) ?: defaultValue

/**
 * Метод расширения для [Fragment] позволяющий передать в фрагмент аргументы - [openArgs]
 *
 * @param openArgs - аргументы открытия
 * @receiver [Fragment]
 * @return экземпляр [Fragment]
 */
infix fun <T : Fragment> T.withOpenArgs(openArgs: FragmentOpenArgs): T = apply {
    (arguments ?: Bundle()).apply { putParcelable(FRAGMENT_OPEN_ARGS_KEY, openArgs) }.also {
        arguments = it
    }
}

/**
 * Writes the flag into the existing arguments or a new Bundle, so other keys stay in place. With
 * the default of true, calling it with no argument turns skipping on.
 */
fun <T : Fragment> T.withIgnoreMarkAsReadArgs(ignoreEvents: Boolean = true): T = apply {
    (arguments ?: Bundle()).apply { putBoolean(IGNORE_MARK_AS_READ_KEY, ignoreEvents) }.also {
        arguments = it
    }
}

/**
 * Reads false when the fragment has no arguments or the flag was never written.
 */
val Fragment.ignoreMarkAsReadArgs: Boolean
    get() = arguments?.getBoolean(IGNORE_MARK_AS_READ_KEY) ?: false

fun <T : Fragment> T.withIgnoreOuterEventsArgs(ignoreEvents: Boolean = true): T = apply {
    (arguments ?: Bundle()).apply { putBoolean(IGNORE_OUTER_EVENTS_KEY, ignoreEvents) }.also {
        arguments = it
    }
}

val Fragment.ignoreOuterEventsArgs: Boolean
    get() = arguments?.getBoolean(IGNORE_OUTER_EVENTS_KEY) ?: false

fun <T : Fragment> T.withNotificationUuidArgs(notificationUUID: NotificationUUID): T = apply {
    (arguments ?: Bundle()).apply {
        // The same key literal is used by getNotificationUuidArgs; change both together.
        putSerializable("base_notification_uuid", notificationUUID)
    }.also {
        arguments = it
    }
}

fun Fragment.getNotificationUuidArgs(): NotificationUUID? {
    val bundle = arguments ?: return null
    // API 33 (TIRAMISU) has a typed getSerializable. Older releases use the untyped call with a
    // safe cast, so a value of another type gives null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable("base_notification_uuid", NotificationUUID::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getSerializable("base_notification_uuid") as? NotificationUUID
    }
}

/**
 * Built once on first access and shared by all callers. It pairs UUIDUtils.NIL_UUID with -1.
 */
val stubNotificationUuid by lazy {
    NotificationUUID(UUIDUtils.NIL_UUID, -1)
}

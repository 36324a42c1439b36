package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec

/** Вход в приложение. */
internal val enterScreen: (Fragment) -> Unit = sharedUserEventAction(SharedUserEvent.Enter)

/** Возврат назад по стрелке. */
internal val enterBackWithArrowScreen: (Fragment) -> Unit = sharedUserEventAction(SharedUserEvent.BackWithArrow)

/** Экран блокировки входа с доступными приложениями [availableApps] домена [userDomain]. */
internal fun blockedScreenAction(availableApps: HashSet<String>, userDomain: String?): (Fragment) -> Unit =
    sharedUserEventAction(SharedUserEvent.ShowBlockedScreen(availableApps, userDomain))

/** Экран ввода пин-кода пользователя [userUUID]. */
internal fun lockScreenAction(userUUID: UUID): (Fragment) -> Unit =
    sharedUserEventAction(SharedUserEvent.ShowLockScreen(userUUID))

/** Передаёт [event] родителю под ключом LOCK_FEATURE_SHARED_USER_EVENT. */
private fun sharedUserEventAction(event: SharedUserEvent): (Fragment) -> Unit = { fragment ->
    fragment.setFragmentResult(
        "LOCK_FEATURE_SHARED_USER_EVENT",
        Bundle().apply { putKeySpec(sharedUserEventKeyspec, event) }
    )
}

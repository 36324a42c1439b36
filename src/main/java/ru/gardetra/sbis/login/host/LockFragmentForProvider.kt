package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Поставщик основного фрагмента экрана блокировки.
 *
 * @param feature Компонент экрана блокировки.
 * @param userUUID UUID аккаунта
 * @param users Список аккаунтов на устройстве.
 */
internal class LockFragmentForProvider(
    private val feature: LockScreenFeature,
    private val userUUID: UUID?,
    private val users: List<User>,
) : () -> Fragment {

    /**
     * Each call delegates to the feature with the UUID and account list fixed at construction, and
     * the provider keeps no fragment itself.
     */
    override operator fun invoke(): Fragment {
        return feature.getMainLockFragment(userUUID, users)
    }
}

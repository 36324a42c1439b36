package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocNetContract

/**
 * Получить авторизатор Яндекс.
 *
 * @param host хост, от которого идет авторизация.
 * @param callbacks колбек, получаемый при авторизации.
 * @return всегда null: как и для Google, в этой сборке авторизатора нет.
 */
fun SocNetContract.Companion.yandexAuthorizer(
    host: Fragment,
    callbacks: SocNetContract.Callbacks,
): SocNetContract? {
    return null
}

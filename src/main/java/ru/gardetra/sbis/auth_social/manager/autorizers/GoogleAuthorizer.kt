package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocNetContract

/**
 * Получить авторизатор Google.
 *
 * @param host хост, от которого идет авторизация.
 * @param callbacks колбек, получаемый при авторизации.
 * @return всегда null.
 */
fun SocNetContract.Companion.googleAuthorizer(
    host: Fragment,
    callbacks: SocNetContract.Callbacks,
): SocNetContract? {
    // Always null, so callers must cope with having no Google authorizer.
    return null
}

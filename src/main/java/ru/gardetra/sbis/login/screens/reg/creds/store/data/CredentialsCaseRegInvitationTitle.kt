/*
 * Builds a header hint that always returns null, so no text is produced for the invitation
 * scenario.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.content.Context

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * Заголовок отсутствует.
 */
internal object CredentialsCaseRegInvitationTitle :
    (Context, String?, ((CredsStore.Intent) -> Unit)?) -> PlatformSbisString? {

    override fun invoke(
        context: Context,
        url: String?,
        dispatch: ((CredsStore.Intent) -> Unit)?,
    ): PlatformSbisString? {
        // Returns null whatever the context, link or callback.
        return null
    }
}

/*
 * Provides the registration scenario's header hint as a fixed title resource.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.content.Context

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * Ignores the context, link and callback it is given.
 */
internal object CredentialsCaseRegTitle :
    (Context, String?, ((CredsStore.Intent) -> Unit)?) -> PlatformSbisString? {

    override fun invoke(
        context: Context,
        url: String?,
        dispatch: ((CredsStore.Intent) -> Unit)?,
    ): PlatformSbisString {
        // Returns the same resource on every call.
        return PlatformSbisString.Res(stringRes = R.string.auth_reg_credentials_title)
    }
}

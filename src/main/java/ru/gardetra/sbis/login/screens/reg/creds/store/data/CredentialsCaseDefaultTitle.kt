/*
 * Builds a header hint that ignores its context, link and callback and always yields the same
 * title resource.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.content.Context

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * Заголовок экрана ввода учётных данных по умолчанию.
 */
internal object CredentialsCaseDefaultTitle :
    (Context, String?, ((CredsStore.Intent) -> Unit)?) -> PlatformSbisString? {

    /**
     * Has a narrower return type than the function type, non-null `Res`, because a title is always
     * produced.
     */
    override fun invoke(
        context: Context,
        url: String?,
        dispatch: ((CredsStore.Intent) -> Unit)?,
    ): PlatformSbisString.Res {
        return PlatformSbisString.Res(stringRes = R.string.auth_reg_credentials_title)
    }
}

/*
 * Builds the two-factor password hint as four text pieces. The last piece is a coloured, clickable
 * span that sends an `OpenLink` intent.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * Описание требований к паролю, последняя часть которого кликабельна и открывает ссылку [url].
 */
internal object CredentialsCaseEnterTwoFactorDescription :
    (Context, String?, ((CredsStore.Intent) -> Unit)?) -> PlatformSbisString? {

    override fun invoke(
        context: Context,
        url: String?,
        dispatch: ((CredsStore.Intent) -> Unit)?,
    ): PlatformSbisString {

        // The pieces are joined with line breaks after the first two and a space before the link
        // text.
        val sb = SpannableStringBuilder()
        val color = TextColor.LINK.getValue(context)
        // The lambda captures `url` and `dispatch`. If either is null, a click does nothing.
        val link = CredsClickableSpan(linkColor = color) {
            if (url != null) {
                dispatch?.invoke(CredsStore.Intent.OpenLink(url))
            }
        }

        sb.append(context.getString(R.string.auth_security_create_pass_1))
        sb.append("\n")
        sb.append(context.getString(R.string.auth_security_create_pass_2))
        sb.append("\n")
        sb.append(context.getString(R.string.auth_security_create_pass_3))
        sb.append(" ")
        // The start is measured after the space, so only the fourth piece becomes clickable.
        val spanStart = sb.length
        sb.append(context.getString(R.string.auth_security_create_pass_4_1))
        val spanEnd = sb.length
        sb.setSpan(link, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Turns the builder's text and spans into an immutable `SpannedString`, then wraps that as
        // a `SpannableString` for the result.
        val res = SpannableString.valueOf(SpannedString(sb))
        return PlatformSbisString.CharSequence(res)
    }
}

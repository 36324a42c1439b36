@file:JvmName("SubstitutableStringResourceUtils")

package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.util

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource

/**
 * Получить строку из ресурсов с подстановками.
 *
 * @param context контекст.
 * @param stringRes идентификатор ресурса строки.
 *
 * @return локализованная строка с подстановками.
 */
internal fun getSubstitutedString(context: Context, @StringRes stringRes: Int): String {
    val substitutable = SubstitutableStringResource(stringRes)
    // Substitutions come from whichever provider is current at call time, so the result depends on
    // that provider as well as on stringRes.
    return StringResourceProvider.current.getStringWithSubstitutions(context, substitutable)
}

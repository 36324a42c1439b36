package ru.gardetra.sbis.e_signatures.screens.base.utils.extensions

import androidx.annotation.StringRes
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Получить текстовый ресурс с возможностью задавать шаблоны(например, css) внутри.
 *
 * @param resId идентификатор ресурса.
 */
@Suppress("DEPRECATION")
internal fun ResourceProvider.getSubstitutableString(@StringRes resId: Int): String {
    // Resolved by the current StringResourceProvider with this provider's context, not through
    // ResourceProvider's own lookup.
    return StringResourceProvider.current.getStringWithSubstitutions(mContext, SubstitutableStringResource(resId))
}

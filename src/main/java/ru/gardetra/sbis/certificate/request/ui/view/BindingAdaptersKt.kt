@file:JvmName("BindingAdaptersKt")

package ru.gardetra.sbis.certificate.request.ui.view

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource

/**
 * Устанавливает текст из строкового ресурса.
 * Для ресурсов с ключом, который заканчивается на "_ecosystem",
 * текст берется через [StringResourceProvider] с подстановками.
 */
@BindingAdapter("textEcosystem")
fun TextView.textEcosystem(@StringRes textResId: Int) {
    // textResId must name an existing resource, because getResourceEntryName throws otherwise.
    // Only entry names ending in "_ecosystem" go through substitution, and others are read as is.
    text = resources.getResourceEntryName(textResId)
        .takeIf { it.endsWith("_ecosystem") }
        ?.let {
            val substitutableResId = SubstitutableStringResource(textResId)
            StringResourceProvider
                .current
                .getTextWithSubstitutions(context, substitutableResId)
        }
        ?: context.getText(textResId)
}

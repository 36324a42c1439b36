package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource

/**
 * Leveraging the capabilities of the [StringResourceProvider] to handle all the
 * necessary string manipulations to transform the resource string
 * to match an ecosystem context if the specific invariant required.
 */
@BindingAdapter("textEcosystem")
internal fun TextView.textEcosystem(@StringRes textResId: Int) {
    // Only resources whose entry name ends in "_ecosystem" go through substitution; any other id
    // is shown as plain resource text. An id with no entry throws Resources.NotFoundException.
    text = if (resources.getResourceEntryName(textResId).endsWith("_ecosystem")) {
        StringResourceProvider.current
            .getTextWithSubstitutions(context, SubstitutableStringResource(textResId))
    } else {
        context.getText(textResId)
    }
}

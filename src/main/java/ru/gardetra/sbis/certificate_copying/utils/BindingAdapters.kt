/*
 * Defines the textEcosystem binding attribute for a TextView. It sets the text from a string
 * resource and applies substitutions only when the resource entry name ends in "_ecosystem".
 */
package ru.gardetra.sbis.certificate_copying.utils

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource

/** Адаптер для подстановки наименования экосистемы. */
@BindingAdapter("textEcosystem")
fun TextView.textEcosystem(@StringRes textResId: Int) {
  // The same suffix rule is used in SabyInfoView. For example, "title_ecosystem" is substituted,
  // while "title" is read with getText.
  val resolved = if (resources.getResourceEntryName(textResId).endsWith("_ecosystem")) {
    StringResourceProvider.current.getTextWithSubstitutions(context, SubstitutableStringResource(textResId))
  } else {
    context.getText(textResId)
  }

  setText(resolved)
}

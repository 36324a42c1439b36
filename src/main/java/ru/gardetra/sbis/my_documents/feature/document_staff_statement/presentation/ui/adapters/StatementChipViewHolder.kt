/*
 * Shows one chip as a design-system button in a list row. The adapter passes a click callback and
 * a text provider to bind. The label is resolved from the row's own context, so the caller needs
 * no Context of its own.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellItemListItemBinding

/**
 * ViewHolder для [StatementChipsAdapter]
 *
 */
internal class StatementChipViewHolder(private val binding: MyDocumentsStatementsCellItemListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is called again whenever the holder is reused for another item. Each call assigns a new
     * model to the same button, so the label and click action of the previous item are replaced.
     * textProvider is invoked once per call.
     */
    fun bind(clickListener: () -> Unit, textProvider: (Context) -> String) {
        binding.myDocumentsStatementsCellItemListButton.apply {
            // The button is extra small, while its title uses the medium title size.
            size = SbisButtonSize.XS
            // The style combines the button library's unaccented theme attributes with this
            // module's own style for the regular button. The click lambda forwards each tap to the
            // clickListener passed into this bind call.
            model = SbisButtonModel(
                title = SbisButtonTitle(
                    text = textProvider.invoke(binding.root.context),
                    size = SbisButtonTitleSize.M
                ),
                style = SbisButtonResourceStyle(
                    buttonThemeAttrId = R.attr.unaccentedSbisButtonTheme,
                    buttonThemeStyleId = ru.gardetra.sbis.my_documents.R.style.MyDocumentsStatementsSbisButtonStyle,
                    roundButtonThemeAttrId = R.attr.unaccentedSbisRoundButtonTheme,
                    roundButtonThemeStyleId = R.style.SbisRoundButtonDefaultUnaccentedTheme,
                    linkButtonThemeAttrId = R.attr.unaccentedSbisLinkButtonTheme,
                    linkButtonThemeStyleId = R.style.SbisLinkButtonDefaultUnaccentedTheme
                ),
                background = SbisButtonBackground.Contrast,
                clickListener = { clickListener.invoke() }
            )
        }
    }
}

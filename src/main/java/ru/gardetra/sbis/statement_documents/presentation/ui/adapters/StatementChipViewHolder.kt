/*
 * Renders one statement chip as a single extra-small button. The adapter calls bind each time the
 * holder is reused. Each call builds a new button model, so a recycled holder never keeps the
 * previous item's title or click handler.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.adapters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellItemListItemBinding

/**
 * Holds one item binding for its whole life, and only its button is reconfigured.
 */
@ExcludeFromCoverageGenerated
internal class StatementChipViewHolder(
    private val binding: MyDocumentsStatementsCellItemListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Connect data to ViewHolder.
     */
    fun bind(
        clickListener: () -> Unit,
        getText: (context: Context) -> String
    ) {
        with(binding) {
            with(myDocumentsStatementsCellItemListButton) {
                size = SbisButtonSize.XS
                // The title text is asked for through the root view's context on every bind. It
                // may span several lines, so long statement names wrap instead of being cut.
                // Styles come from the button library's unaccented themes, except the default
                // button style, which is the module's own.
                model = SbisButtonModel(
                    title = SbisButtonTitle(
                        text = getText(root.context),
                        size = SbisButtonTitleSize.M,
                        isMultiline = true
                    ),
                    style = SbisButtonResourceStyle(
                        buttonStyle = R.attr.unaccentedSbisButtonTheme,
                        defaultButtonStyle = ru.gardetra.sbis.statement_documents.R.style.MyDocumentsStatementsSbisButtonStyle,
                        roundButtonStyle = R.attr.unaccentedSbisRoundButtonTheme,
                        defaultRoundButtonStyle = R.style.SbisRoundButtonDefaultUnaccentedTheme,
                        linkButtonStyle = R.attr.unaccentedSbisLinkButtonTheme,
                        defaultLinkButtonStyle = R.style.SbisLinkButtonDefaultUnaccentedTheme
                    ),
                    background = SbisButtonBackground.Contrast,
                    onClick = { clickListener.invoke() }
                )
            }
        }
    }
}

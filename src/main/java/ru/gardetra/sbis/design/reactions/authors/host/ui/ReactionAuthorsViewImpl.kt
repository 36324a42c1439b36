/*
 * Shows the header of the reaction authors screen through the MVI view contract. The renderer
 * watches only `headerData` and pushes it into `changeHeaderData`. The `init` block sets up the
 * top navigation header once: an empty small title, X2L title size, Roboto Medium, and the
 * inflated header content as a left-aligned custom view. On each render, whether
 * `selectedReaction` is null picks one of two modes. With a selected reaction, the header shows
 * that reaction, its own counter, a singular title and a back button that dispatches
 * `BackBtnClicked`. Without one, the reaction is hidden and the header shows the total counter and
 * a plural title.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.content.ui.binding.ReactionAuthorsHeaderContentViewBinding
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Реализация вью реакций (экрана на котором располагаются реакций, авторы и их количество).
 *
 * @property binding вью байндинг для экрана авторов.
 */
internal class ReactionAuthorsViewImpl(
    private val binding: ReactionAuthorsScreenViewBinding
) : BaseMviView<ReactionAuthorsView.Model, ReactionAuthorsView.Event>(),
    ReactionAuthorsView {

    /** Перерисовывает хедер только при изменении его данных. */
    override val renderer: ViewRenderer<ReactionAuthorsView.Model> = diff {
        // `changeHeaderData` runs only when `headerData` differs from the value in the previous
        // model, so model changes elsewhere do not redraw the header.
        diff(get = ReactionAuthorsView.Model::headerData, set = ::changeHeaderData)
    }

    /** Вью байндинг для контента хедера экрана реакций. */
    private val headerBinding = ReactionAuthorsHeaderContentViewBinding.inflate(
        LayoutInflater.from(binding.root.context)
    )

    /**
     * This colour and the one below are resolved once from the root context at construction and
     * reused on every render.
     */
    private val readOnlyTextColor = TextColor.READ_ONLY.getValue(binding.root.context)

    private val secondaryTextColor = TextColor.SECONDARY.getValue(binding.root.context)

    init {
        with(binding.header) {
            // The title starts empty; `changeHeaderData` fills in its text on the first render.
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.CharSequence(""))
            titleView?.valueSize = FontSize.X2L.getScaleOnDimen(context)
            titleView?.setTypeface(TypefaceManager.getRobotoMediumFont(context), Typeface.NORMAL)
            // The header content inflated above becomes the header's custom view, so its
            // `reactionView` and `counterView` are updated in place later.
            customView = headerBinding.root
            customViewAlignment = HorizontalAlignment.LEFT
        }
    }

    /**
     * Изменить данные, которые будет отображать хедер.
     *
     * @param data данные отображения в хендере.
     */
    private fun changeHeaderData(data: ReactionAuthorsHeaderData) {
        // A selected reaction gives the singular title resource, and no selection gives the plural
        // one.
        binding.header.titleView?.value = binding.header.context.run {
            getString(
                if (data.selectedReaction != null) R.string.design_reactions_raters_list_header_title_rate
                else R.string.design_reactions_raters_list_header_title_rates
            )
        }
        headerBinding.reactionView.text = data.selectedReaction
        headerBinding.reactionView.visibility = if (data.selectedReaction != null) View.VISIBLE else View.GONE
        with(headerBinding.counterView) {
            // This branches on the visibility set just above, so VISIBLE means a reaction is
            // selected and any other value means it is not.
            when (headerBinding.reactionView.visibility) {
                View.VISIBLE -> {
                    text = data.selectedReactionCounter.toString()
                    setTextColor(readOnlyTextColor)
                }

                else -> {
                    // A total above zero is shown as text; zero or less gives null and leaves the
                    // counter empty. For example, 5 gives "5" and 0 gives no text.
                    text = data.allReactionsCounter.takeIf { it > 0 }?.toString()
                    setTextColor(secondaryTextColor)
                }
            }
        }
        binding.header.run {
            showBackButton = data.selectedReaction != null
            // `showBackButton` was assigned on the previous line, so the listener exists only in
            // selected mode; otherwise it is set to null.
            setBackClickListener(if (showBackButton) {
                View.OnClickListener {
                    dispatch(ReactionAuthorsView.Event.BackBtnClicked)
                }
            } else null)
        }
    }
}

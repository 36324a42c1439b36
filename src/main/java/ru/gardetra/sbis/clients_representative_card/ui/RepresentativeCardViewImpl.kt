/*
 * Renders the representative card screen from an MVI model and turns user taps into view events.
 * The renderer updates three parts of the screen, each only when its model field changes: the
 * list, the toolbar action, and whether the floating button is shown. The toolbar, floating button
 * and list are set up once in init. The back button, floating button and the lazily created
 * toolbar buttons each dispatch their own Event through BaseMviView.
 */
package ru.gardetra.sbis.clients_representative_card.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.clients_representative_card.R
import ru.gardetra.sbis.clients_representative_card.databinding.ClientsRepresentativeCardFragmentBinding
import ru.gardetra.sbis.clients_representative_card.model.ToolbarButton
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardView.Model
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class RepresentativeCardViewImpl(
    context: Context,
    binding: ClientsRepresentativeCardFragmentBinding
) : BaseMviView<RepresentativeCardView.Model, RepresentativeCardView.Event>(), RepresentativeCardView {

    /**
     * The outer diff builds one renderer from the field watchers below. Each set block runs only
     * when its field differs from the previously rendered model, so unchanged parts of the screen
     * are not reset.
     */
    override val renderer: ViewRenderer<RepresentativeCardView.Model> = diff {
        // Wraps every item in its own Section with one card and no top margin. For example, three
        // items give three separate cards, each with Rect margins of left 8, top 4, right 8 and
        // bottom 4.
        diff(get = Model::items, set = {
            // Each item is shown in its own card section
            binding.clientsRepresentativeCardList.setListData(
                Sections(
                    it.map { item ->
                        Section(
                            listOf(item),
                            Options(
                                hasTopMargin = false,
                                cardOption = SingleCard(Rect(8, 4, 8, 4))
                            )
                        )
                    }
                )
            )
        })

        // The when has no else branch, so it must cover every ToolbarButton value, and a new value
        // needs a branch here. Either way the right side gets exactly one action, which replaces
        // the previous one.
        diff(get = Model::toolbarButton, set = {
            binding.clientsRepresentativeCardTopNavigation.rightActions =
                when (it) {
                    ToolbarButton.EDIT -> listOf(SbisTopNavigationActionItem.Button(editButton))
                    ToolbarButton.APPLY -> listOf(SbisTopNavigationActionItem.Button(applyButton))
                }
        })

        // Shows or hides the whole container rather than just the floating button inside it.
        diff(get = Model::hasFab, set = { hasFab ->
            binding.clientsRepresentativeCardFabContainer.isVisible = hasFab
        })
    }

    /**
     * Runs once when the view is built, before any model is rendered, so click listeners are in
     * place before the first render.
     */
    init {
        binding.also {
            it.clientsRepresentativeCardTopNavigation.apply {
                content = SbisTopNavigationContent.SmallTitle(
                    PlatformSbisString.Res(R.string.clients_representative_card_face)
                )
                showBackButton = true
                setBackClickListener { v -> onBackClicked(v) }
            }
            it.clientsRepresentativeCardFab.apply {
                setIcon(SabyIcon.Icon.roundPlus)
                setOnClickListener { v ->
                    onFabClicked(v)
                }
            }
            it.clientsRepresentativeCardList.apply {
                // Scrolling the list hides the keyboard that text fields may have opened.
                addOnScrollListener(HideKeyboardOnScrollListener())
                floatingPanelPadding(true)
            }
        }
    }

    private fun onFabClicked(view: View) {
        dispatch(RepresentativeCardView.Event.FabClicked)
    }

    /**
     * Created on first access, which happens the first time the renderer shows APPLY. The same
     * instance is reused on later renders.
     */
    private val applyButton: SbisRoundButton by lazy {
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            setOnClickListener { dispatch(RepresentativeCardView.Event.ApplyClicked) }
        }
    }

    /**
     * Like applyButton, created once on first use, but it dispatches EditClicked instead.
     */
    private val editButton: SbisRoundButton by lazy {
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.edit)
            size = SbisRoundButtonSize.S
            // Uses a custom style so the icon takes the theme's secondary icon color from context
            // instead of a preset style.
            style =
                SbisButtonCustomStyle(0, iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(StyleColor.SECONDARY.getIconColor(context))
                ))
            setOnClickListener { dispatch(RepresentativeCardView.Event.EditClicked) }
        }
    }

    private fun onBackClicked(view: View) {
        dispatch(RepresentativeCardView.Event.NavigateBack)
    }

}

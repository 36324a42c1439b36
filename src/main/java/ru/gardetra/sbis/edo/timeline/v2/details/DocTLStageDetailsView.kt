/*
 * Renders the stage-details screen's MVI state into a toolbar and a sectioned list, and sends
 * toolbar clicks back to the store as events. Content fills the title, an optional icon, an
 * optional rollback button and the list. Loading and Stub share one branch that only clears the
 * toolbar actions and empties the list. The back listener is set in both branches, so back
 * navigation works whatever the state.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconModel
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineStageDetailsFragmentBinding
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.Event
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsStore.State
import ru.gardetra.sbis.edo.timeline.v2.toIconColor
import ru.gardetra.sbis.edo.timeline.v2.toSabyMobileIcon
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.TlIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class DocTLStageDetailsView(
    private val binding: EdotimelineStageDetailsFragmentBinding
) : BaseMviView<State, Event>() {

    /**
     * Maps a timeline icon to a toolbar icon model, or returns null so that the toolbar shows the
     * title with no icon.
     */
    private fun buildIconModel(icon: TlIcon): SbisTopNavigationIconModel? {
        // If the mobile icon cannot be converted, the whole model is dropped; the color is never
        // computed for an icon that will not be shown.
        val sbisIcon = icon.sbisMobileIcon.toSabyMobileIcon() ?: return null
        val sbisColor = SbisColor.Icon(icon.iconColor.toIconColor())

        return SbisTopNavigationIconModel(sbisIcon, sbisColor)
    }

    /**
     * The when is the body of the function, so each branch runs binding.run for its side effects
     * and render returns Unit.
     */
    override fun render(model: State) = when (model) {
        is State.Content -> binding.run {
            edotimelineStageDetailsToolbar.apply {
                content =
                    SbisTopNavigationContent.SmallTitle(
                        title = PlatformSbisString.CharSequence(model.eventTitle),
                        iconModel = model.eventIcon?.let { buildIconModel(it) }
                    )
                // The list holds at most one item: the undo button when rollback is available, and
                // nothing otherwise. Because it is reassigned on every render, a button from an
                // earlier state does not stay.
                rightActions =
                    when {
                        model.isRollbackAvailable -> listOf(
                            SbisTopNavigationActionItem.IconButton(
                                SbisTopNavigationIconButton(
                                    icon = SabyIcon.Icon.undo2
                                ) {
                                    dispatch(Event.RollbackPhaseClicked)
                                }
                            )
                        )
                        else -> emptyList()
                    }
                // A new listener is set on every render; it only dispatches BackButtonClicked and
                // leaves navigation to whoever handles that event.
                setBackClickListener { dispatch(Event.BackButtonClicked) }
            }

            // The model's sections go into the info slot with a forced dark background and
            // auto-update turned on.
            edotimelineStageDetailsList.setListData(
                Sections(
                    info = SectionsHolder(model.sections, forceBackgroundColor = ForceBackgroundColor.DARK, autoUpdate = true)
                )
            )
        }
        is State.Loading, is State.Stub -> binding.run {
            edotimelineStageDetailsToolbar.apply {
                // Only the actions and the back listener change here; the toolbar content keeps
                // whatever was last assigned to it.
                rightActions = emptyList()
                setBackClickListener { dispatch(Event.BackButtonClicked) }
            }

            // An empty section list clears any rows shown by an earlier Content state.
            edotimelineStageDetailsList.setListData(
                Sections(sections = emptyList())
            )
        }
    }

}

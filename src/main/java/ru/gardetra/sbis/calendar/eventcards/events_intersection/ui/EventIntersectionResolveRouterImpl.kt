/*
 * Shows the dialogs that let the user resolve an event time intersection, and closes the hosting
 * activity once a dialog goes away. Both public dialog methods pass the fragment through execute
 * and hand a dialog factory to showDialog. showDialog attaches the dismiss listener and shows the
 * dialog in the fragment's child fragment manager. The options dialog offers OK and Cancel, and
 * the replace dialog offers Yes and No; either way, dismissal finishes the activity.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContent
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContentItem
import ru.gardetra.sbis.calendar.generated.IntersectionResolve
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class EventIntersectionResolveRouterImpl : FragmentRouter(), EventIntersectionResolveRouter {

    /**
     * Finishes the whole host activity, not just the fragment; showDialog calls this on every
     * dialog dismissal.
     */
    override fun closeScreen() = execute { it.requireActivity().finish() }

    override fun showDialogEventIntersection(inputOptions: List<IntersectionResolve>) {
        execute {
            showDialog(it) {
                val title = it.requireContext().getString(
                    R.string.calendar_event_cards_event_intersection_dialog_title
                )
                // Each option becomes an item keyed by its type's name and labelled with its
                // title; that key is what later arrives as selectedKey in OkButtonClicked.
                val contentOptions = inputOptions.map { option ->
                    OptionsDialogContentItem(
                        option.type.name,
                        option.title
                    )
                }
                val content = OptionsDialogContent(title, contentOptions)
                ConfirmationDialog(
                    contentProvider = content,
                    buttons = { OK_CANCEL },
                    tag = "OptionsDialogContent",
                    isCancelable = true
                ).apply {
                    // Tapping outside also dismisses the dialog, which closes the screen through
                    // the listener set in showDialog.
                    containerParameters = ContainerParameters(
                        shouldDismissByTapOutside = true
                    )
                }
            }
        }
    }

    override fun showDialogEventIntersectionWithoutGaps() {
        execute {
            showDialog(it) {
                val title = it.getString(
                    R.string.calendar_event_cards_event_intersection_dialog_title_replace
                )
                val comment = it.getString(
                    R.string.calendar_event_cards_event_intersection_dialog_comment
                )
                ConfirmationDialog(
                    title = title,
                    message = comment,
                    buttons = { YES_NO },
                    tag = "OptionsDialogContent",
                    isCancelable = true
                ).apply {
                    containerParameters = ContainerParameters(
                        shouldDismissByTapOutside = true
                    )
                }
            }
        }
    }

    private fun showDialog(fragment: Fragment, dialogCreator: () -> ConfirmationDialog<*>) {
        fragment.run {
            val dialog = dialogCreator.invoke()
            // The listener is set before show, so any dismissal, whether by button, back press or
            // outside tap, ends the screen.
            dialog.setOnDismissListener { closeScreen() }
            dialog.show(childFragmentManager)
        }
    }
}

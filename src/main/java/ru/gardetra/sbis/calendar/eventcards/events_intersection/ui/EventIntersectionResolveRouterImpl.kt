package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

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

    override fun closeScreen() = execute { requireActivity().finish() }

    override fun showDialogEventIntersection(inputOptions: List<IntersectionResolve>) {
        execute {
            showDialog {
                val title = requireContext().getString(
                    R.string.calendar_event_cards_event_intersection_dialog_title
                )
                // Each radio option is keyed by its type name, and the view sends back that key as
                // selectedKey. So an OK result names the option by type.name, not by its title.
                val contentOptions = inputOptions.map { option ->
                    OptionsDialogContentItem(
                        option.type.name,
                        option.title
                    )
                }
                val content = OptionsDialogContent(title, contentOptions)
                ConfirmationDialog(
                    content = content,
                    predefinedButtons = { OK_CANCEL },
                    contentFragmentTag = "OptionsDialogContent",
                    isCancelable = true,
                    parameters = ContainerParameters(
                        cancelOnClickOutside = true
                    )
                )
            }
        }
    }

    override fun showDialogEventIntersectionWithoutGaps() {
        execute {
            showDialog {
                val title = getString(
                    R.string.calendar_event_cards_event_intersection_dialog_title_replace
                )
                val comment = getString(
                    R.string.calendar_event_cards_event_intersection_dialog_comment
                )
                ConfirmationDialog(
                    content = title,
                    comment = comment,
                    predefinedButtons = { YES_NO },
                    contentFragmentTag = "OptionsDialogContent",
                    isCancelable = true,
                    parameters = ContainerParameters(
                        cancelOnClickOutside = true
                    )
                )
            }
        }
    }

    private fun showDialog(dialogCreator: () -> ConfirmationDialog<*>) {
        execute {
            val dialog = dialogCreator.invoke()
            // Whenever the dialog is dismissed, including by a tap outside (cancelOnClickOutside),
            // the activity finishes, so this screen lives only as long as its dialog.
            dialog.setOnDismissListener { closeScreen() }
            dialog.show(childFragmentManager)
        }
    }
}

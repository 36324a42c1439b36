/*
 * Builds dialog content with a title and a vertical radio group holding one option per input item,
 * keyed by the item's key. Being @Parcelize with the title and items as constructor fields, it can
 * be parcelled along with the dialog. Each call to getContent inflates a new binding and new
 * option views.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.databinding.CalendarEventCardsEventIntersectionDialogBinding
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionOptionView
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem

@Parcelize
internal class OptionsDialogContent(
    private val dialogTitle: String,
    private val inputOptions: List<OptionsDialogContentItem>
) : ContentProvider {
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val binding = CalendarEventCardsEventIntersectionDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        val options = inputOptions.map {
            // The Custom content factory creates an EventIntersectionOptionView showing the item's
            // title and filling the item's space.
            SbisRadioGroupItem(it.key, SbisRadioGroupContent.Custom { _ ->
                EventIntersectionOptionView(context, null, 0).apply {
                    // Every option view gets this same id.
                    id = R.id.event_dialog_option_item
                    text = it.title
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            })
        }

        binding.apply {
            intersectionDialogRadioGroup.setItems(options)
            intersectionDialogTitle.text = dialogTitle
            intersectionDialogRadioGroup.orientation = LinearLayout.VERTICAL
            // With no options nothing is selected; otherwise the first item's key is preselected.
            if (options.isNotEmpty()) {
                intersectionDialogRadioGroup.selectedKey = options.first().id
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Tag string defined for this content class.
         */
        const val TAG = "OptionsDialogContent"
    }
}

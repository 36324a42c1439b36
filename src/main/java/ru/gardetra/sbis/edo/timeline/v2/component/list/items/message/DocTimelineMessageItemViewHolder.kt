/*
 * Fills a reused MessageView with one chat message: event listeners, view data, item background,
 * then a colour, a status icon and paddings chosen by message type. Listeners are set only when
 * the message has a dialog uuid; otherwise they are cleared, so a recycled view keeps no handlers
 * from an earlier message. Incoming messages get a small start padding and a large end padding.
 * All other types get the opposite, so the two groups sit on opposite sides of the list.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.applyItemBackground
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** ViewHolder сообщения в чате. */
internal class DocTimelineMessageItemViewHolder(
    val view: MessageView
): RecyclerView.ViewHolder(view) {

    /**
     * Метод проброса данных в [view].
     *
     * @param data Данные для отображения.
     */
    fun bind(data: DocTimelineMessageItemModel, itemBackground: DocTimelineItemBackground) {
        val context = view.context
        if (data.dialogUuid != null) {
            view.changeEventListeners {
                set<MessageViewEvent.BaseEvent.OnClicked> {
                    // A bubble click reports the dialog uuid together with this message's own
                    // uuid.
                    data.messageClickHandler.onDialogMessageClick(data.dialogUuid, data.messageViewData.uuid)
                }
                // Avatar clicks get a handler only when the plugin provides a person click
                // listener, and only for authors with a uuid.
                EdoTimelinePlugin.personClickListenerProvider?.get()?.also { personClickListener ->
                    set<MessageViewEvent.AuthorEvent.OnAuthorAvatarClicked> { event ->
                        event.model.personData.uuid?.also { authorUuid ->
                            personClickListener.onPersonClicked(context, authorUuid)
                        }
                    }
                }
            }
        }
        else {
            view.changeEventListeners {
                // Removes every handler, including those from an earlier bind of this holder.
                clear()
            }
        }
        view.setViewData(data.messageViewData)
        view.applyItemBackground(itemBackground)

        // These are declared without values. The exhaustive when must assign all four in every
        // branch, so a new MessageType needs a new branch before this compiles.
        val backgroundColor: Int
        val statusIcon: SabyIcon.Icon?
        val startPadding: Int
        val endPadding: Int

        when (data.messageType) {
            MessageType.INCOME -> {
                // On an UNACCENTED item background the bubble takes the Material backgroundColor
                // attribute. On any other background it takes unaccentedBackgroundColor.
                backgroundColor = ThemeUtil.getThemeColorInt(
                    context,
                    if (itemBackground == DocTimelineItemBackground.UNACCENTED)
                        R.attr.backgroundColor
                    else
                        ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
                    )
                statusIcon = null
                // For example, at density 2 this gives 56 px at the start and 160 px at the end.
                startPadding = context.dpToPx(INCOME_MESSAGE_PADDING_START_DP)
                endPadding = context.dpToPx(INCOME_MESSAGE_PADDING_END_DP)
            }
            MessageType.OUTCOME -> {
                backgroundColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.secondarySameBackgroundColor)
                statusIcon = null
                // The start uses 62 dp, for example 124 px at density 2. The end uses the theme's
                // XS offset.
                startPadding = context.dpToPx(OUTCOME_MESSAGE_PADDING_START_DP)
                endPadding = Offset.XS.getDimenPx(context)
            }
            MessageType.BROADCAST -> {
                backgroundColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.paletteColor4_4)
                statusIcon = null
                startPadding = context.dpToPx(OUTCOME_MESSAGE_PADDING_START_DP)
                endPadding = Offset.XS.getDimenPx(context)
            }
            MessageType.REMINDER -> {
                backgroundColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.paletteColor1_4)
                // REMINDER is the only type that passes a status icon, the bell.
                statusIcon = SabyIcon.Icon.bell
                startPadding = context.dpToPx(OUTCOME_MESSAGE_PADDING_START_DP)
                endPadding = Offset.XS.getDimenPx(context)
            }
        }

        // Only the last message of a dialog gets bottom space, the L offset. Every other message
        // gets 0.
        val bottomPadding = when {
            data.isLast -> { Offset.L.getDimenPx(context) }
            else -> { 0 }
        }

        // The top padding is kept as it is. The start, end and bottom paddings are set on each
        // bind.
        view.setPadding(startPadding, view.paddingTop, endPadding, bottomPadding)

        // The cloud is expected to be the view's first child. If it is not a CloudView, the safe
        // cast gives null and no colour is applied.
        val backgroundCloudView: CloudView? = view.children.firstOrNull() as? CloudView
        backgroundCloudView?.setCloudBackgroundColor(backgroundColor)

        // This is the same first-child lookup, so the status icon goes on the same cloud as the
        // colour.
        val iconCloudView: CloudView? = view.children.firstOrNull() as? CloudView
        iconCloudView?.setCustomStatusFontIcon(statusIcon)
    }
}

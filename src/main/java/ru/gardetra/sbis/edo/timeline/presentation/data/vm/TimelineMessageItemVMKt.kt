/*
 * Data-binding adapters that configure a MessageView from a TimelineMessageItemVM. One adapter
 * wires plain clicks, quote clicks and author avatar clicks to the VM callbacks. The other applies
 * left padding and a cloud background colour chosen by MessageType.
 */
@file:JvmName("TimelineMessageItemVMKt")

package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Отступ входящего сообщения слева
 */
private const val INCOME_MESSAGE_PADDING_START_DP = 18

/**
 * Отступ исходящего сообщения слева
 */
private const val OUTCOME_MESSAGE_PADDING_START_DP = 12

/**
 * Сетит [onMessageClickListener] для обработки процесса клика по сообщению таймлайна
 */
@BindingAdapter("onMessageClickListener")
internal fun MessageView.setOnMessageClickListener(vm: TimelineMessageItemVM) {
    // Broadcast and reminder messages get no click handler on the whole view, but the quote and
    // avatar events below are still routed.
    if (vm.type == MessageType.BROADCAST || vm.type == MessageType.REMINDER) {
        setOnClickListener(null)
    } else {
        // Passing null tells the callback that the message itself was tapped, not a quoted one.
        setOnClickListener { vm.onMessageClick(null) }
    }

    changeEventListeners { config ->
        config.set<MessageViewEvent.QuoteEvent.OnQuoteClicked> { event ->
            vm.onMessageClick(event.quotedMessageUuid)
        }
        // Avatar taps are ignored for authors without a uuid.
        config.set<MessageViewEvent.AuthorEvent.OnAuthorAvatarClicked> { event ->
            event.model.personData.uuid?.let(vm.onMessageAuthorAvatarClick)
        }
    }
}

/**
 * Подставляет соответствующие отступы и цвет фона для типа сообщения
 */
@BindingAdapter("type")
internal fun MessageView.setType(type: MessageType) {
    // Incoming messages get 18dp and the unaccented background. Every other type gets 12dp:
    // outgoing messages use the secondary-same colour, and broadcast and reminder messages use the
    // secondary colour.
    val (paddingStartDp, @ColorInt secondaryBackgroundColor) = when (type) {
        MessageType.INCOME -> INCOME_MESSAGE_PADDING_START_DP to ThemeUtil.getThemeColorInt(context,
            ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
        MessageType.OUTCOME -> OUTCOME_MESSAGE_PADDING_START_DP to ThemeUtil.getThemeColorInt(context,
            ru.gardetra.sbis.design.R.attr.secondarySameBackgroundColor)
        MessageType.BROADCAST -> OUTCOME_MESSAGE_PADDING_START_DP to ThemeUtil.getThemeColorInt(context,
            ru.gardetra.sbis.design.R.attr.secondaryBackgroundColor)
        MessageType.REMINDER -> OUTCOME_MESSAGE_PADDING_START_DP to ThemeUtil.getThemeColorInt(context,
            ru.gardetra.sbis.design.R.attr.secondaryBackgroundColor)
    }

    // Only the left padding changes, converted from dp to pixels. The background colour is applied
    // only when the first child is a CloudView.
    setPadding(dpToPx(context, paddingStartDp), paddingTop, paddingRight, paddingBottom)

    (children.firstOrNull() as? CloudView)?.setCloudBackgroundColor(secondaryBackgroundColor)
}

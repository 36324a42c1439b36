/*
 * Turns an attachment model into its swipe menu items according to the given config. A Custom
 * config hands the model to its provider. A Default config keeps only the desired item types whose
 * matching action is allowed in the model's default state, in the EnumSet's natural enum order.
 * Each kept type then becomes an icon item whose click goes to the config's handler.
 */
package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.defaultState
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Функция преобразования [AttachmentModel] в список [SwipeMenuItem]. Входной параметр - [AttachmentSwipeConfig]
 */
fun AttachmentModel.swipeMenu(config: AttachmentSwipeConfig?): List<SwipeMenuItem> = when(config) {
    is AttachmentSwipeConfig.Custom -> config.menuItemsProvider.invoke(this)
    is AttachmentSwipeConfig.Default ->
        config.desiredSwipeItems
            .filter { check(it) }
            .map { it.toSwipeMenuItem(this, config.swipeItemClickHandler) }
    // Without a config the attachment gets no swipe menu.
    null -> emptyList()
}

/**
 * Функция, проверяющая, доступно ли определенное действие для файла
 */
private fun AttachmentModel.check(swipeItemType: AttachmentSwipeItemType): Boolean {
    // A model without a default state allows nothing, so every type is filtered out. DELETE is
    // checked against Remove, COPY_URL against ViewLink, and MORE against ViewDetails.
    return defaultState?.let {
        when (swipeItemType) {
            AttachmentSwipeItemType.MOVE -> it.allowedActionsTypes.contains(AttachmentActionType.Move)
            AttachmentSwipeItemType.RENAME -> it.allowedActionsTypes.contains(AttachmentActionType.Rename)
            AttachmentSwipeItemType.DELETE -> it.allowedActionsTypes.contains(AttachmentActionType.Remove)
            AttachmentSwipeItemType.COPY_URL -> it.allowedActionsTypes.contains(AttachmentActionType.ViewLink)
            AttachmentSwipeItemType.DOWNLOAD -> it.allowedActionsTypes.contains(AttachmentActionType.Download)
            AttachmentSwipeItemType.MORE -> it.allowedActionsTypes.contains(AttachmentActionType.ViewDetails)
        }
    } ?: false
}

/**
 * Функция преобразования [AttachmentSwipeItemType] в [SwipeMenuItem]
 */
fun AttachmentSwipeItemType.toSwipeMenuItem(
    model: AttachmentModel,
    handler: AttachmentSwipeItemClickHandler
): SwipeMenuItem = when (this) {
    // Each branch yields an icon and colour style pair, which is destructured below into a single
    // IconItem.
    AttachmentSwipeItemType.MOVE -> {
        SwipeIcon(SabyIcon.Icon.uploadYourself) to SwipeItemStyle.ORANGE
    }
    AttachmentSwipeItemType.RENAME -> {
        SwipeIcon(SabyIcon.Icon.renameNull) to SwipeItemStyle.BLUE
    }
    AttachmentSwipeItemType.DELETE -> {
        SwipeIcon(SabyIcon.Icon.trash_bucket) to SwipeItemStyle.RED
    }
    AttachmentSwipeItemType.COPY_URL -> {
        SwipeIcon(SabyIcon.Icon.link) to SwipeItemStyle.BLUE
    }
    AttachmentSwipeItemType.DOWNLOAD -> {
        SwipeIcon(SabyIcon.Icon.download) to SwipeItemStyle.GREEN
    }
    AttachmentSwipeItemType.MORE -> {
        SwipeIcon(SabyIcon.Icon.swipeMenu) to SwipeItemStyle.GREY
    }
}.let { (swipeIcon, style) ->
    IconItem(swipeIcon, style) {
        // Open swipe menus are closed before the handler runs. The handler gets both the model and
        // this item type, so one handler can serve every type.
        SwipeHelper.closeAll()
        handler.onSwipeItemClick(model, this)
    }
}

/*
 * Builds the context menu for a comment from the permission flags of a transfer model, adding one
 * item per granted option. Items appear in a fixed order: resend, reply, edit, copy, reactions,
 * complain, then at most one delete entry. Each item takes its title, icon and icon color from its
 * CommentOption value and uses the enum name as its id.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Маппер опций комментария в [SbisMenuItem]
 *
 * @constructor Создание пустого маппера модели.
 * @property context экзекьюшн контекст.
 * @see BaseModelMapper
 * @see SbisMenuItem
 */
internal class CommentMenuMapper(context: Context) : BaseModelMapper<CommentOptionsTransferModel, List<SbisMenuItem>>(context) {

    /** @SelfDocumented */
    override fun apply(value: CommentOptionsTransferModel): List<SbisMenuItem> =
        mutableListOf<SbisMenuItem>().apply {
            // The order of these checks is the order of items in the menu, so moving a block moves
            // its item.
            if (value.canResend) {
                add(buildOption(CommentOption.RESEND))
            }
            if (value.canReply) {
                add(buildOption(CommentOption.REPLY))
            }
            if (value.canEdit) {
                add(buildOption(CommentOption.EDIT))
            }
            if (value.canCopy) {
                add(buildOption(CommentOption.COPY))
            }
            // The reactions item depends on canRate.
            if (value.canRate) {
                add(buildOption(CommentOption.REACTIONS))
            }
            if (value.canReport) {
                add(buildOption(CommentOption.COMPLAIN))
            }
            // Full delete and delete-for-me exclude each other: when canDelete is true only DELETE
            // is added, even if canDeleteForMe is also true; when both are false no delete item
            // appears.
            if (value.canDelete) {
                add(buildOption(CommentOption.DELETE))
            } else {
                if (value.canDeleteForMe) {
                    add(buildOption(CommentOption.DELETE_FOR_ME))
                }
            }
        }

    /**
     * Сформировать пункт меню из [CommentOption]
     *
     * @param mode тип опции
     * @return опция
     */
    private fun buildOption(mode: CommentOption): SbisMenuItem =
        SbisMenuItem(
            title = mContext.getString(mode.nameResId),
            icon = mode.icon,
            settings = MenuItemSettings(iconColor = mode.iconColor.toSbisColor()),
            id = mode.name
        )

}

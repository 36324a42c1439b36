/*
 * Turns a set of permission flags into bottom-sheet option lists. Each allowed action becomes a
 * SimpleBottomSheetOption whose text and icon color are resolved through the mapper's context.
 * Main actions go into one list in a fixed order. The complaint action goes into a second list
 * that stays null when reporting is not allowed.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Маппер для построения списка опций комментария на основе данных из сообщения.
 *
 * Если основных опций больше двух, они выводятся без подписей.
 * Опция жалобы выносится в отдельный список.
 */
class CommentOptionsMapper(context: Context) : BaseModelMapper<CommentOptionsTransferModel, CommentOptionsModel>(context) {

    /**
     * Resolves the string resource and icon color against mContext when the option is built.
     */
    private fun buildOption(option: CommentOption): SimpleBottomSheetOption = SimpleBottomSheetOption().apply {
        name = mContext.getString(option.nameResId)
        optionValue = option.optionValue
        icon = option.icon.symbol
        iconColor = option.iconColor.getValue(mContext)
    }

    override fun apply(model: CommentOptionsTransferModel): CommentOptionsModel {
        val allOptions = mutableListOf<SimpleBottomSheetOption>()
        if (model.canResend) {
            allOptions.add(buildOption(CommentOption.RESEND))
        }
        if (model.canReply) {
            allOptions.add(buildOption(CommentOption.REPLY))
        }
        if (model.canEdit) {
            allOptions.add(buildOption(CommentOption.EDIT))
        }
        if (model.canCopy) {
            allOptions.add(buildOption(CommentOption.COPY))
        }

        // Delete and delete-for-me are exclusive: when both flags are set, only the full delete is
        // offered.
        if (model.canDelete) {
            allOptions.add(buildOption(CommentOption.DELETE))
        } else if (model.canDeleteForMe) {
            allOptions.add(buildOption(CommentOption.DELETE_FOR_ME))
        }

        // With three or more main options, every label is cleared so only icons remain. For
        // example, resend, reply and copy give three unnamed entries, while reply and delete keep
        // their names.
        if (allOptions.size > 2) {
            for (option in allOptions) {
                option.name = null
            }
        }

        // Left null, not an empty list, when canReport is false.
        var complains: MutableList<SimpleBottomSheetOption>? = null
        if (model.canReport) {
            complains = ArrayList<SimpleBottomSheetOption>()
            complains.add(buildOption(CommentOption.COMPLAIN))
        }

        return CommentOptionsModel(allOptions, complains)
    }
}

/*
 * Lists the actions offered for a comment, each with a label string, a font icon and an icon
 * color; the two delete actions use the danger color and the rest use the default one. The sheet
 * identifies an option by its ordinal through optionValue, and fromOptionValue maps that number
 * back with entries[index].
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.socnet_comment.R

/**
 * Опция комментария.
 *
 * @property nameResId название опции.
 * @property icon иконка опции.
 * @property iconColor цвет иконки.
 */
enum class CommentOption(
    @StringRes val nameResId: Int,
    val icon: SabyFontIcon,
    val iconColor: IconColor
) {
    /**
     * Declaration order sets each option value: RESEND is 0 and DELETE_FOR_ME is 7, so reordering
     * or inserting entries changes the numbers that fromOptionValue decodes.
     */
    RESEND(R.string.socnet_comment_resend, SbisMobileIcon.Icon.smi_Refresh, IconColor.DEFAULT),
    REPLY(R.string.socnet_comment_reply, SbisMobileIcon.Icon.smi_Quote, IconColor.DEFAULT),
    EDIT(R.string.socnet_comment_edit, SbisMobileIcon.Icon.smi_EditComment, IconColor.DEFAULT),
    COPY(R.string.socnet_comment_copy, SbisMobileIcon.Icon.smi_CopyInf, IconColor.DEFAULT),
    REACTIONS(R.string.socnet_comment_reaction_list, SbisMobileIcon.Icon.smi_EmoiconSmile, IconColor.DEFAULT),
    COMPLAIN(R.string.socnet_comment_complain, SbisMobileIcon.Icon.smi_AlertNull, IconColor.DEFAULT),
    DELETE(R.string.socnet_comment_delete, SbisMobileIcon.Icon.smi_Erase, IconColor.DANGER),
    DELETE_FOR_ME(R.string.socnet_comment_delete_for_me, SbisMobileIcon.Icon.smi_Erase, IconColor.DANGER);

    /** Значение опции в списке шторки. */
    val optionValue: Int
        get() = ordinal

    /**
     * fromOptionValue throws IndexOutOfBoundsException for a value outside 0..7, for example -1 or
     * 8.
     */
    companion object {

        /**
         * Опция по значению [optionValue].
         */
        fun fromOptionValue(optionValue: Int): CommentOption = entries[optionValue]
    }
}

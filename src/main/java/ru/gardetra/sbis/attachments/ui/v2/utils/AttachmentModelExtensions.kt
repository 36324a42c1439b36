/*
 * Picks the icon, the color and a full drawable for an attachment. Two opt-in flags can override
 * the file type: with checkMalware set, a malware attachment gets the bug icon in the danger
 * color. Otherwise, with checkLock set, an encrypted one gets the lock icon in the unaccented
 * color. Otherwise the type or extension decides. iconDrawable tints with iconColor called with
 * the same flags, so glyph and tint always come from the same branch. It also adds a knowledge
 * case before falling back to the extension.
 */
package ru.gardetra.sbis.attachments.ui.v2.utils

import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isEncrypted
import ru.gardetra.sbis.attachments.models.v2.base.isKnowledge
import ru.gardetra.sbis.attachments.models.v2.base.isMalware
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

fun AttachmentModel.icon(
    checkMalware: Boolean = false,
    checkLock: Boolean = false
): SabyFontIcon =
    when {
        // Malware is tested before encryption, so an attachment that is both, with both flags on,
        // shows the bug icon rather than the lock.
        checkMalware && isMalware -> malwareIcon
        checkLock && isEncrypted -> encryptedIcon
        else -> FileUiUtil.getNewFileIconByType(type)
    }

fun AttachmentModel.iconColor(
    checkMalware: Boolean = false,
    checkLock: Boolean = false
): SbisColor =
    when {
        checkMalware && isMalware -> malwareIconColor
        checkLock && isEncrypted -> encryptedIconColor
        else -> SbisColor.Attr(FileUiUtil.getNewFileIconColorAttrByType(type))
    }

fun AttachmentModel.iconDrawable(
    context: SbisThemedContext,
    checkMalware: Boolean = false,
    checkLock: Boolean = false,
    @Px
    size: Int = context.resources
        .getDimensionPixelSize(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_file_row_list_item_icon_size)
): DocumentIconDrawable =
    DocumentIconParamsBuilder
        .create(context)
        .run {
            when {
                checkMalware && isMalware -> fromIcon(malwareIcon)
                checkLock && isEncrypted -> fromIcon(encryptedIcon)
                // Only the drawable has this knowledge branch; icon() and iconColor() go straight
                // to the type-based lookup for such attachments.
                isKnowledge -> fromType(FileUtil.FileType.KNOWLEDGE)
                else -> fromExtension(extension)
            }
        }
        .color(iconColor(checkMalware, checkLock).getColor(context))
        .sizePx(size)
        .build()
        .let { DocumentIconDrawable(context, it) }

private val encryptedIconColor: SbisColor
    get() = SbisColor.Attr(R.attr.unaccentedIconColor)

private val encryptedIcon: SabyFontIcon
    get() = SabyIcon.Icon.lock

private val malwareIcon: SabyFontIcon
    get() = SabyIcon.Icon.bug

private val malwareIconColor: SbisColor
    get() = SbisColor.Attr(R.attr.dangerIconColor)

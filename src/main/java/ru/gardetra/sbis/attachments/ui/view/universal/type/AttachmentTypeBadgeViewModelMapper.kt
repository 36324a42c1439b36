/*
 * Decides whether an attachment gets a type badge and, if it does, builds the icon and style for
 * it. Video gets a folderClosedMin glyph in the contrast colour on the DARK background. Every
 * other eligible type gets the attachment's own icon on the LIGHT background.
 */
package ru.gardetra.sbis.attachments.ui.view.universal.type

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isEncrypted
import ru.gardetra.sbis.attachments.models.v2.base.isMalware
import ru.gardetra.sbis.attachments.models.v2.base.isUnavailable
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Убеждаемся, что тип файла требует отображения бейджа с иконкой
 *
 * [this] Данные вложения
 */
private fun AttachmentModel.inNeedTypeBadge(): Boolean = with(type) {
    // Images, malware, encrypted and unavailable attachments get no badge, so the mapper returns
    // null for them.
    this != FileUtil.FileType.IMAGE
        && !isMalware
        && !isEncrypted
        && !isUnavailable
}

/**
 * Маппинг в [AttachmentTypeBadgeViewModel] из [AttachmentModel]
 *
 * [this] Данные вложения
 * [context] Тематизированный контекст
 */
internal fun AttachmentModel.mapAttachmentTypeBadgeViewModel(context: SbisThemedContext): AttachmentTypeBadgeViewModel? {
    // A null result tells the caller to show no type badge.
    return when {
        inNeedTypeBadge() -> {
            // Only VIDEO takes the alternate icon and the DARK style; every other eligible type
            // takes the LIGHT path.
            val needWithDifferentStyle = type == FileUtil.FileType.VIDEO
            AttachmentTypeBadgeViewModel(
                icon = SbisDrawable.Value(
                    when {
                        // The video icon wraps the glyph in DocumentIconDrawable at icon size XS
                        // with the contrast colour. Other types use iconDrawable at size M.
                        needWithDifferentStyle -> DocumentIconDrawable(
                            context,
                            DocumentIconParamsBuilder.create(context)
                                .fromIcon(SabyIcon.Icon.folderClosedMin)
                                .color(IconColor.CONTRAST.getValue(context))
                                .sizePx(IconSize.XS.getDimenPx(context))
                                .build()
                        )
                        else -> iconDrawable(context, size = IconSize.M.getDimenPx(context))
                    },
                ),
                style = when {
                    // The DARK background goes with the contrast-coloured video glyph.
                    needWithDifferentStyle -> AttachmentTypeBadgeView.Style.DARK
                    else -> AttachmentTypeBadgeView.Style.LIGHT
                }
            )
        }
        else -> null
    }
}

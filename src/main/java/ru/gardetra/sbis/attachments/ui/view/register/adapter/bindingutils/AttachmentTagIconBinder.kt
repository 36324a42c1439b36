/*
 * Shows or clears a small file-type badge on an ImageView for one attachment. bind builds the
 * badge at badge size from the file name only when the attachment's preview type carries a tag
 * icon, and otherwise clears the image. showTagIcon uses the same type check for visibility, while
 * hideTagIcon hides the view regardless of type.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.view.View
import android.widget.ImageView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isPreviewTypeWithTagIcon
import ru.gardetra.sbis.common_attachments.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Реализация для привязки значка к [ImageView] с помощью [DocumentIconDrawable].
 *
 * @param documentIconParamsBuilder Билдер параметров для отрисовки значка файла.
 * @param tagIcon                   Изображение с иконкой значка заглушки.
 */
internal class AttachmentTagIconBinder(
    private val tagIcon: ImageView,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
) {

    /**
     * Выполнить привязку значка.
     */
    fun bind(currentAttachment: AttachmentRegisterModel) {
        val tagIconDrawable: DocumentIconDrawable? =
            if (currentAttachment.type.isPreviewTypeWithTagIcon) {
                documentIconParamsBuilder.fromName(currentAttachment.fileName())
                    .sizeRes(R.dimen.attachment_info_badge_size)
                    .buildIconDrawable()
            } else {
                // Setting null clears any drawable left from an earlier bind, so a non-tag
                // attachment shows no stale badge.
                null
            }
        tagIcon.setImageDrawable(tagIconDrawable)
    }

    /**
     * Выполнить скрытие иконки
     */
    fun hideTagIcon() {
        tagIcon.visibility = View.GONE
    }

    /**
     * Выполнить показ иконки.
     */
    fun showTagIcon(currentAttachment: AttachmentRegisterModel) {
        val isShown = tagIcon.visibility == View.VISIBLE
        val isNeedShown = currentAttachment.type.isPreviewTypeWithTagIcon
        // Visibility is written only on mismatch; a view left INVISIBLE for a non-tag type stays
        // INVISIBLE, since it does not count as shown and needs no showing.
        if (isShown != isNeedShown) {
            tagIcon.visibility = if (isNeedShown) View.VISIBLE else View.GONE
        }
    }
}

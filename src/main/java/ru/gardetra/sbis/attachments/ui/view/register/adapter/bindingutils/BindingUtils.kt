package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.view.View
import android.widget.ImageView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isDeleted
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.property.extension
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.utils.buildAttachmentExtensionIconParams
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.frescoutils.UiGenericDownloadException
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.sabyfonts.SabyIcon.Icon

/**
 * Код ошибки, возвращаемый при попытке генерации первью картинки для удаленного файла
 */
private const val DELETED_PREVIEW_GENERATION_ERROR_CODE = 0

/**
 * Код ошибки, возвращаемый при попытке генерации первью картинки для зашифрованного файла
 */
private const val ENCRYPTED_PREVIEW_GENERATION_ERROR_CODE = 1

/**
 * Код ошибки, возвращаемый при попытке генерации первью картинки для зараженного файла
 */
private const val MALWARE_PREVIEW_GENERATION_ERROR_CODE = 2

/**
 * Код ошибки, возвращаемый при попытке генерации первью картинки для файла недоступного для просмотра
 */
private const val ACCESS_DENIED_PREVIEW_GENERATION_ERROR_CODE = 3

/**
 * Код ошибки, возвращаемый при попытке генерации первью картинки для каталога
 */
private const val FOLDER_PREVIEW_GENERATION_ERROR_CODE = 6

/**
 * Максимальная длина расширения файла, которое можно отобразить как заглушку.
 */
private const val MAX_EXTENSION_LENGTH = 5

/**
 * Возвращает заглушку для изображения фаила с учетом отсутствия доступа к превью.
 *
 * @param attachment модель данных, содержащая информацию об объекте вложения.
 * @param iconParamsBuilder построитель параметров иконки заглушки.
 */
internal fun flagsPlaceholder(
    attachment: AttachmentRegisterModel,
    iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
): DocumentIconDrawable? = flagsPlaceholder(
    isFolder = attachment::isFolder,
    isDeleted = attachment::isDeleted,
    isAccessDenied = attachment::isAccessDenied,
    isEncrypted = attachment::isEncrypted,
    isMalware = attachment::isMalware,
    iconParamsBuilder = iconParamsBuilder
)

/**
 * Возвращает иконку папки или иконку файла по его имени.
 *
 * @param attachment модель вложения.
 * @param documentIconParamsBuilder построитель параметров иконки.
 */
private fun icon(
    attachment: AttachmentRegisterModel,
    documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
): DocumentIconDrawable = if (attachment.type == FileUtil.FileType.FOLDER) {
    documentIconParamsBuilder
        .fromIcon(Icon.tFFolder)
        .colorAttr(FileUiUtil.getNewFileIconColorAttrByType(FileUtil.FileType.FOLDER))
        .buildIconDrawable()
} else {
    documentIconParamsBuilder
        .fromName(attachment.fileName())
        .buildIconDrawable()
}

/**
 * Устанавливает заглушку для изображения фаила.
 *
 * @param attachment модель вложения.
 * @param iconParamsBuilder построение заглушки.
 * @param preview view превью.
 */
internal fun setupPlaceholder(
    attachment: AttachmentRegisterModel,
    iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
    preview: SabyImageView
) {
    // Folders are detected by type here, not by the state flag, and are tinted with the folder
    // type color.
    val placeholderIcon = if (attachment.type == FileUtil.FileType.FOLDER) {
        iconParamsBuilder.fromIcon(Icon.tFFolder)
            .colorAttr(FileUiUtil.getNewFileIconColorAttrByType(FileUtil.FileType.FOLDER))
            .buildIconDrawable()
    } else {
        // Unknown means the type maps to the generic unknown-file icon. These files get the larger
        // extension text size instead of the regular icon size.
        val isUnknownFile =
            FileUiUtil.getNewFileIconByType(attachment.type) == FileUiUtil.getNewUnknownFileIcon()
        // The second argument is false only for unknown files.
        iconParamsBuilder.fromName(attachment.fileName(), !isUnknownFile)
            .sizeRes(
                if (isUnknownFile) R.dimen.attachment_extension_big_text_size
                else R.dimen.attachmentsui_file_type_icon_size
            )
            .buildIconDrawable()
    }

    preview.setPlaceholder(SabyImagePlaceholder(placeholderIcon, SabyImageScale.CENTER_INSIDE))
}

/**
 * Устанавливает заглушку для видео.
 *
 * @param preview view превью видео.
 * @param playIcon иконка воспроизведения.
 */
internal fun setupVideoPlaceholder(preview: SabyImageView, playIcon: View) {
    // This clears any placeholder set earlier on the same view, so only the play icon is shown
    // over the video preview.
    preview.setPlaceholder(null)
    playIcon.visibility = View.VISIBLE
}

/**
 * Устанавливает расширение в качестве заглушки.
 *
 * @param extension расширение файла.
 * @param attachmentPlaceholderDrawable отрисовка заглушки.
 * @param iconView заглушка из иконок.
 * @param extensionView заглушка из расширения.
 */
private fun showExtension(
    extension: String,
    attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable,
    iconView: DocumentIconView,
    extensionView: ImageView,
    extTextSizeGetter: AttachmentRegisterExtIconTextSize
) {
    // Extensions longer than MAX_EXTENSION_LENGTH (5) are passed with that limit, so the builder
    // gets the cap it must fit into.
    val params = buildAttachmentExtensionIconParams(
        iconView.context, extension, MAX_EXTENSION_LENGTH, extTextSizeGetter
    )
    attachmentPlaceholderDrawable.setIconParams(params)

    // Exactly one of the two views is visible after binding, and showIcon applies the opposite
    // pair. Both visibilities are set every time because a reused view may keep the previous
    // state.
    extensionView.visibility = View.VISIBLE
    iconView.visibility = View.GONE
}

/**
 * Устанавливает заглушку, отображающую иконку состояния, расширение файла или иконку типа файла.
 *
 * @param attachment модель данных, содержащая информацию об объекте вложения.
 * @param documentIconParamsBuilder построитель параметров иконки.
 * @param attachmentPlaceholderDrawable отрисовка заглушки.
 * @param extTextSizeGetter размер текста расширения.
 * @param iconView заглушка из иконок.
 * @param extensionView заглушка из расширения.
 */
internal fun showExtensionOrIcon(
    attachment: AttachmentRegisterModel,
    documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
    attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable,
    extTextSizeGetter: AttachmentRegisterExtIconTextSize,
    iconView: DocumentIconView,
    extensionView: ImageView
) {
    // This is computed before the branch so a state such as deleted or encrypted hides the
    // extension even for unknown types.
    val flagsPlaceholder = flagsPlaceholder(attachment, documentIconParamsBuilder)
    val extension = attachment.extension

    // A state icon overrides everything else. Extension text is shown only for an unknown file
    // type with a non-empty extension. An unknown type with an empty extension falls through to
    // the name-based icon.
    when {
        flagsPlaceholder != null -> {
            showIcon(flagsPlaceholder, iconView, extensionView)
        }
        FileUiUtil.getNewFileIconByType(attachment.type) == FileUiUtil.getNewUnknownFileIcon()
                && extension.isNotEmpty() -> {
            showExtension(extension, attachmentPlaceholderDrawable, iconView, extensionView, extTextSizeGetter)
        }
        else -> {
            showIcon(icon(attachment, documentIconParamsBuilder), iconView, extensionView)
        }
    }
}

/**
 * Устанавливает иконку в качестве заглушки.
 *
 * @param icon иконка.
 * @param iconView заглушка из иконок.
 * @param extensionView заглушка из расширения.
 */
private fun showIcon(
    icon: DocumentIconDrawable,
    iconView: DocumentIconView,
    extensionView: ImageView
) {
    iconView.documentIconParams = icon.params

    // This is the mirror of showExtension: hiding the extension view stops stale extension text
    // from showing under the icon.
    extensionView.visibility = View.GONE
    iconView.visibility = View.VISIBLE
}

/**
 * Возвращает заглушку для изображения фаила с учетом отсутствия доступа к превью.
 *
 * @param generatePreviewException exception при генерации превью
 * @param iconParamsBuilder построитель параметров иконки с которой будет генерироваться placeholder
 */
internal fun flagsPlaceholder(
    generatePreviewException: UiGenericDownloadException,
    iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
): DocumentIconDrawable? {
    // Each error code maps to exactly one flag: 0 deleted, 1 encrypted, 2 malware, 3 access
    // denied, 6 folder. Any other code matches none of them and yields null.
    return flagsPlaceholder(
        isFolder = { generatePreviewException.errorCode == FOLDER_PREVIEW_GENERATION_ERROR_CODE },
        isDeleted = { generatePreviewException.errorCode == DELETED_PREVIEW_GENERATION_ERROR_CODE },
        isAccessDenied = {
            generatePreviewException.errorCode == ACCESS_DENIED_PREVIEW_GENERATION_ERROR_CODE
        },
        isEncrypted = { generatePreviewException.errorCode == ENCRYPTED_PREVIEW_GENERATION_ERROR_CODE },
        isMalware = { generatePreviewException.errorCode == MALWARE_PREVIEW_GENERATION_ERROR_CODE },
        iconParamsBuilder
    )
}

/**
 * Возвращает заглушку для изображения фаила с учетом отсутствия доступа к превью.
 *
 * @param isFolder признак того, что файл является папкой
 * @param isDeleted признак того, что файл был удален
 * @param isAccessDenied признак того, что у текущего пользователя отсутствует доступ к файлу
 * @param isEncrypted призкак того, что файл зашифрован
 * @param isMalware признак того, что файл содержит ошибочный код или вирус
 * @param iconParamsBuilder построитель параметров иконки с которой будет генерироваться placeholder
 */
internal fun flagsPlaceholder(
    isFolder: () -> Boolean,
    isDeleted: () -> Boolean,
    isAccessDenied: () -> Boolean,
    isEncrypted: () -> Boolean,
    isMalware: () -> Boolean,
    iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
): DocumentIconDrawable? {
    val iconName: Icon?
    val iconColorAttr: Int

    // Checks run in a fixed priority and the first match wins, so a deleted folder gets the folder
    // icon and an encrypted malware file gets the lock. Because the flags are lambdas, the later
    // checks are never evaluated once one matches.
    when {
        isFolder() -> {
            iconName = Icon.tFFolder
            iconColorAttr = RDesign.attr.unaccentedIconColor
        }
        isDeleted() -> {
            iconName = Icon.delete
            iconColorAttr = RDesign.attr.unaccentedIconColor
        }
        isAccessDenied() -> {
            iconName = Icon.hide
            iconColorAttr = RDesign.attr.unaccentedIconColor
        }
        isEncrypted() -> {
            iconName = Icon.lock
            iconColorAttr = RDesign.attr.unaccentedIconColor
        }
        isMalware() -> {
            iconName = Icon.bug
            // Only malware uses the danger color; every other state icon stays unaccented.
            iconColorAttr = RDesign.attr.dangerIconColor
        }
        else -> {
            iconName = null
            // This value is never used when the icon is null, but the val must be assigned on
            // every branch because the lambda below reads it.
            iconColorAttr = RDesign.attr.unaccentedIconColor
        }
    }

    // Null means no state flag is set, and callers then fall back to a type-based icon or the
    // extension.
    return iconName?.let {
        iconParamsBuilder
            .fromIcon(iconName)
            .colorAttr(iconColorAttr)
            .sizeRes(R.dimen.attachmentsui_file_type_icon_size)
            .buildIconDrawable()
    }
}

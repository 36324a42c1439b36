/*
 * A parcelable attachment model used for collage display, built either from socnet Attachment
 * objects or from rich-text image attributes. The companion factories pick a preview URI for each
 * attachment. A local file is used when it exists; otherwise the server URL is formatted to the
 * preview size. They then derive the file type from the folder flag or the extension, and can
 * optionally build a document icon. The width and height come from AbstractItemModel. ratio is
 * computed from them, and setRatio changes them in place, which is how the collage factory
 * enforces a minimum aspect ratio.
 */
package ru.gardetra.sbis.socnet_common.data.model

import android.content.Context
import android.net.Uri
import androidx.annotation.FloatRange
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common.util.FileUtil.detectFileTypeByExtension
import ru.gardetra.sbis.common.util.FileUtil.getFileExtension
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UUIDUtils.NIL_UUID
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.collage.AbstractItemModel
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet.generated.Attachment
import ru.gardetra.sbis.socnet_common.util.SocnetUtil

/**
 * documentIconParams is excluded from the parcel, so a restored instance gets the default null and
 * loses its icon.
 */
@Parcelize
data class AttachmentModel(
    val uuid: UUID?,
    override val id: AttachmentId,
    val previewUrl: String?,
    override val type: FileType,
    override val name: String = "",
    override val flags: Set<AttachmentFlag> = emptySet(),
    @IgnoredOnParcel
    val documentIconParams: DocumentIconParams? = null,
    val isLocalPreview: Boolean = false,
    val attachmentWidth: Int = 0,
    val attachmentHeight: Int = 0,
) :
    AbstractItemModel(attachmentWidth, attachmentHeight), ru.gardetra.sbis.attachments.models.AttachmentModel,
    AttachmentFlagsModel, AttachmentRegisterModel {

    /**
     * Инициализация простой ссылки
     */
    constructor(uuid: UUID, name: String?, previewUrl: String?) : this(
        uuid = uuid,
        id = AttachmentId(uuid),
        previewUrl = previewUrl,
        type = detectFileTypeByExtension(getFileExtension(name.orEmpty())),
        name = name.orEmpty()
    )

    /**
     * This model always reports zero foreign signs and a size of 0, whatever the source attachment
     * held.
     */
    override val foreignSignsCount: Int
        get() = 0

    private val isFolder: Boolean
        get() = type == FileType.FOLDER

    override val fileName: String
        get() = name

    override val size: Long
        get() = 0L

    /**
     * This returns previewUrl, which can be a formatted server URL rather than a local path when
     * no local file was found.
     */
    override val localUri: String?
        get() = previewUrl

    /**
     * The preview info is built from previewUrl alone, so a null previewUrl (for example, an
     * encrypted attachment) gives whatever buildOrNull returns for null.
     */
    override val previewInfo get() = AttachmentPreviewInfo.buildOrNull(previewUrl, null, null, true)

    /**
     * Ratio of attachment to change its displaying width/height by it.
     */
    val ratio: Float
        get() =
            if (width > height) height.toFloat() / width
            else width.toFloat() / height

    /**
     * The state is fixed to InProcessing(100) and does not depend on any field.
     */
    override val state: UploadState
        get() = UploadState.InProcessing(100)

    /**
     * Anything that is not an image, video or folder counts as a file, including URL, audio and
     * archive types.
     */
    val isFile: Boolean
        get() = !isImage && !isVideo && !isFolder

    val isImage: Boolean
        get() = type == FileType.IMAGE

    val isVideo: Boolean
        get() = type == FileType.VIDEO

    /**
     * The longer side is kept and the other side is recalculated. For example, 1000x200 with ratio
     * 0.5 becomes 1000x500. A square 400x400 takes the else branch and becomes 200x400. Either way
     * the new ratio equals the argument, apart from integer truncation.
     */
    fun setRatio(@FloatRange(from = 0.0, to = 1.0) ratio: Float) {
        when {
            width > height -> height = (width * ratio).toInt()
            else -> width = (height * ratio).toInt()
        }
    }

    companion object {

        /**
         * Формирование набора признаков аттачмента из его свойств
         */
        private fun createFlagsFromAttachment(attachment: Attachment) = buildSet {
            // ENCRYPTED is the only flag derived here, so an unencrypted attachment gets an empty
            // set.
            if (attachment.encrypted) {
                add(AttachmentFlag.ENCRYPTED)
            }
        }

        /**
         * Возвращает true, если для аттачмента с указанным типом поддерживается формирование миниатюры
         */
        private fun hasPreview(type: FileType?): Boolean {
            // A null type is not among the excluded types, so it counts as having a preview.
            return type != FileType.AUDIO && type != FileType.ARCHIVE && type != FileType.SQL && type != FileType.ALERT
        }

        @Suppress("SameParameterValue")
        private fun List<Attachment>.toAttachmentModel(
            context: Context,
            previewWidth: Int,
            previewHeight: Int,
            withIconParams: Boolean,
            minDesiredRatio: Float?,
        ): List<AttachmentModel> {
            return map {
                // The local URI wins only when it is non-empty and the file actually exists on the
                // device. Otherwise the server URL is requested at the preview dimensions.
                val previewUri = if (CommonUtils.isEmpty(it.uri) || !FileUriUtil.isFileExists(
                        context,
                        Uri.parse(it.uri)
                    )
                ) {
                    SocnetUtil.formatSocnetImageUrl(it.url, previewWidth, previewHeight)
                } else {
                    it.uri
                }
                it.toAttachmentModel(context, previewUri, withIconParams)
            }.apply {
                // The ratio is raised only when a minimum is given, and only
                // createCollageFromAttachments passes one. The mapped models are mutated in place
                // after creation.
                if (null != minDesiredRatio) {
                    forEach {
                        // With 0x0 dimensions the ratio is 0/0, which is NaN. The comparison is
                        // then false, so the model is left unchanged.
                        if (it.ratio < minDesiredRatio) {
                            it.setRatio(minDesiredRatio)
                        }
                    }
                }
            }
        }

        /**
         * Both preview dimensions use the screen's shorter side, icon params are always built, and
         * too-narrow items are widened to minDesiredRatio.
         */
        fun createCollageFromAttachments(
            context: Context,
            attachments: List<Attachment>,
            @FloatRange(from = 0.0, to = 1.0) minDesiredRatio: Float
        ): List<AttachmentModel> {
            val screenMinSide = DeviceUtils.getScreenMinSideInPx(context)
            return attachments.toAttachmentModel(context, screenMinSide, screenMinSide, true, minDesiredRatio)
        }

        /**
         * Создание списка моделей из аттачментов для отображения в коллаже расширений
         */
        fun createFromAttachments(
            context: Context,
            attachments: List<Attachment>,
            withIconParams: Boolean
        ): List<AttachmentModel> {
            // Same sizing as the collage factory, but without ratio adjustment, and icon building
            // is left to the caller.
            val screenMinSide = DeviceUtils.getScreenMinSideInPx(context)
            return attachments.toAttachmentModel(context, screenMinSide, screenMinSide, withIconParams, null)
        }

        /**
         * Создание списка моделей из аттачментов рича
         */
        fun createFromImageAttributes(attrs: List<ImageAttributesVM>): List<AttachmentModel> =
            attrs.map { it.toAttachmentModel() }

        /**
         * Создание списка моделей из аттачментов для отображения в коллаже
         */
        fun createFromAttachments(
            context: Context,
            attachments: List<Attachment>,
            previewWidth: Int,
            previewHeight: Int
        ): List<AttachmentModel> =
            attachments.toAttachmentModel(context, previewWidth, previewHeight, withIconParams = false, minDesiredRatio = null)

        /**
         * Преобразование аттачмента в модель прикрепляемого файла
         */
        private fun Attachment.toAttachmentModel(context: Context, previewUri: String?, withIconParams: Boolean): AttachmentModel {
            // fromString can yield null. In that case uuid stays null while id falls back to
            // NIL_UUID.
            val attachmentId = UUIDUtils.fromString(id)
            val ext = getFileExtension(name)
            // The folder flag overrides the extension, so a folder named "x.jpg" is still FOLDER.
            val fileType = if (isFolder) {
                FileType.FOLDER
            } else {
                detectFileTypeByExtension(ext)
            }

            // isPreviewShow decides whether previewUri survives into the model. Icons are skipped
            // for videos, so a video keeps its preview even when icon params are requested.
            var isPreviewShow: Boolean
            val documentIconParams: DocumentIconParams?
            if (withIconParams && fileType != FileType.VIDEO) {
                // All three checks must pass: the server reports a preview, the attachment is not
                // encrypted, and the type is not audio, archive, SQL or alert.
                isPreviewShow = hasPreview && !encrypted && hasPreview(fileType)

                val iconBuilder = DocumentIconParamsBuilder.create(context)
                // Branch order matters. Encryption is checked before folder, so an encrypted
                // folder shows the lock icon rather than the folder icon.
                when {
                    encrypted -> {
                        documentIconParams = iconBuilder
                            .fromIcon(SabyIcon.Icon.lock)
                            .colorAttr(R.attr.unaccentedIconColor)
                            .build()
                    }

                    fileType == FileType.FOLDER -> {
                        documentIconParams = iconBuilder
                            .fromIcon(SabyIcon.Icon.tFFolder)
                            .colorAttr(R.attr.unaccentedIconColor)
                            .build()
                    }

                    // URL and LINK types share the same URL-type icon.
                    fileType == FileType.URL || fileType == FileType.LINK -> {
                        documentIconParams = iconBuilder.fromType(FileType.URL).build()
                    }

                    else -> {
                        // For every other type, the icon is chosen from the extension.
                        documentIconParams = iconBuilder.fromExtension(ext, true, true).build()
                    }
                }
            } else {
                documentIconParams = null
                // Without icon params there is no placeholder icon, so the preview is always kept.
                isPreviewShow = true
            }

            // The source width and height are converted with toInt and become the
            // AbstractItemModel dimensions that ratio and setRatio work on.
            return AttachmentModel(
                uuid = attachmentId,
                id = AttachmentId(attachmentId ?: NIL_UUID),
                previewUrl = if (isPreviewShow) previewUri else null,
                type = fileType,
                name = name,
                flags = createFlagsFromAttachment(this),
                documentIconParams = documentIconParams,
                attachmentWidth = width.toInt(),
                attachmentHeight = height.toInt(),
            )
        }

        /**
         * Преобразование аттачмента рича в модель прикрепляемого файла
         */
        private fun ImageAttributesVM.toAttachmentModel() = AttachmentModel(
            uuid = UUIDUtils.fromString(uuid),
            id = AttachmentId(UUIDUtils.fromString(uuid) ?: NIL_UUID),
            previewUrl = previewUrl,
            type = FileType.IMAGE,
            isLocalPreview = isLocalPreview,
            attachmentWidth = width,
            attachmentHeight = height
        )
    }
}

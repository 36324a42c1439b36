/*
 * Turns attachment models into card view models for display. map builds the title, an icon, a
 * preview and its aspect ratio once for every model, then picks the view model class by the
 * model's type and tags it with one of the integer view types below. Upload models also get an
 * AttachmentLoadState, built from their UploadState by a factory that is created lazily. invoke
 * and apply both end in map with the default icon sizes, so only a direct map call can set custom
 * sizes.
 */
package ru.gardetra.sbis.attachments.ui.mapper

import androidx.annotation.DimenRes
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isDeleted
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.isMedia
import ru.gardetra.sbis.attachments.models.property.AttachmentUploadStateModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер моделей вложений в модели представления карточек вложений.
 * Самостоятельно подбирает иконки для вложений, в т.ч. для вложений-папок.
 *
 * @param context тематизированный контекст
 * @param titleFormatter форматер заголовка
 * @param previewContentBuilder сборщик параметров для формирования превью вложения.
 */
class AttachmentCardVMMapper(
    context: SbisThemedContext = AttachmentsUiPlugin.themedComponent,
    titleFormatter: AttachmentTitleFormatter = AttachmentTitleFormatter(context),
    previewContentBuilder: AttachmentPreviewContentBuilder = AttachmentPreviewContent.Builder()
) : AttachmentVMMapper(context, titleFormatter, previewContentBuilder),
    (AttachmentModel) -> AttachmentVM,
    Function<AttachmentModel, AttachmentVM> {

    /**
     * Built on first access, which happens only while mapping an AttachmentUploadModel, so mappers
     * that never see uploads never create it; it uses the same context given to the constructor.
     */
    private val uploadStateDescFactory: AttachmentLoadStateDescFactory by lazy {
        AttachmentLoadStateDescFactory(context)
    }

    /**
     * Выполнение маппинга из [model] данных вложения в представление типа [AttachmentVM].
     *
     * @param iconSizeRes идентификатор размера иконки, используемой для вложения-файла
     * @param folderIconSizeRes  идентификатор размера иконки, используемой для вложения-папки
     *
     * @return данные вложения, подготовленные для удобства отображения на представлении.
     */
    fun map(
        model: AttachmentModel,
        @DimenRes iconSizeRes: Int = R.dimen.attachment_card_icon_size,
        @DimenRes folderIconSizeRes: Int = R.dimen.attachment_card_folder_icon_size
    ): AttachmentVM {

        /**
         * Создание модели отображения иконки для вложения.
         */
        fun buildIconParams(
            model: AttachmentModel,
            iconSizeRes: Int,
            @DimenRes folderIconSizeRes: Int
        ): DocumentIconParams? {
            // One builder serves every branch below; each branch sets the icon, color and size and
            // builds it once.
            val paramsBuilder = DocumentIconParamsBuilder.create(context)

            // Branch order sets priority: the first matching flag wins, so a file that is both
            // deleted and encrypted gets the delete icon. A folder with any of the four blocking
            // flags also shows that flag's icon instead of the folder icon.
            return when {
                model.isDeleted -> {
                    paramsBuilder.fromIcon(SabyIcon.Icon.delete)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.readonlyIconColor)
                        .sizeRes(iconSizeRes).build()
                }
                model.isAccessDenied -> {
                    paramsBuilder.fromIcon(SabyIcon.Icon.hide)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.readonlyIconColor)
                        .sizeRes(iconSizeRes).build()
                }
                model.isEncrypted -> {
                    paramsBuilder.fromIcon(SabyIcon.Icon.lock)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.readonlyIconColor)
                        .sizeRes(iconSizeRes).build()
                }
                // Only the malware icon uses the danger color; the deleted, access-denied,
                // encrypted and folder icons use the read-only color.
                model.isMalware -> {
                    paramsBuilder.fromIcon(SabyIcon.Icon.bug)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.dangerIconColor)
                        .sizeRes(iconSizeRes).build()
                }
                // Folders alone take folderIconSizeRes; every other icon here uses iconSizeRes.
                model.isFolder -> {
                    paramsBuilder.fromIcon(SabyIcon.Icon.tFFolder)
                        .colorAttr(ru.gardetra.sbis.design.R.attr.readonlyIconColor)
                        .sizeRes(folderIconSizeRes).build()
                }
                // для видео и заглушек иконка не используется
                model.isVideoOrRequired -> null
                // в остальных случаях - по имени файла
                else -> paramsBuilder.fromName(model.fileName()).sizeRes(iconSizeRes).build()
            }
        }

        val formattedName = model.formattedTitle()
        // The icon is computed first and passed to the base class's buildPreview; it is null for
        // video and stub models that have none of the blocking flags.
        val preview = model.buildPreview(buildIconParams(model, iconSizeRes, folderIconSizeRes))
        val previewAR = model.getPreviewAspectRatio()

        // The stub check comes before the upload check, and all other models, including EDO files,
        // fall through to createVM.
        return when (model) {
            is AttachmentStubRequiredModel -> {
                createStubRequiredVM(model, formattedName, preview, previewAR)
            }
            is AttachmentUploadModel -> {
                createUploadVM(model, formattedName, preview, previewAR)
            }
            else -> {
                createVM(model, formattedName, preview, previewAR)
            }
        }
    }

    /**
     * Делегатный метод для использования класса как Function<...>
     */
    override fun apply(model: AttachmentModel): AttachmentVM {
        // Uses the default icon dimensions, so mapping through Function gives the same result as
        // map(model).
        return map(model)
    }

    /**
     * Делегатный метод для использования класса как функции.
     */
    override fun invoke(model: AttachmentModel): AttachmentVM {
        // Goes through apply, so calling the mapper as a Kotlin function and as an Rx Function
        // give the same result.
        return apply(model)
    }

    private fun createVM(
        model: AttachmentModel,
        formattedName: CharSequence,
        preview: AttachmentPreviewViewModel,
        previewAspectRatio: Float
    ): AttachmentVM {
        // The adaptive check runs before the media check, so an adaptive EDO file gets
        // ADAPTIVE_VIEW_TYPE even if it is media. A media file is shown rich only with no blocking
        // flag: a deleted image gets VIEW_TYPE.
        val viewType = when {
            model.isAdaptive() -> ADAPTIVE_VIEW_TYPE
            model.isMedia && !hasBlockedPreviewFlags(model) -> RICH_VIEW_TYPE
            else -> VIEW_TYPE
        }
        return AttachmentVM(viewType, model, formattedName, preview, previewAspectRatio)
    }

    private fun createUploadVM(
        model: AttachmentUploadModel,
        formattedName: CharSequence,
        preview: AttachmentPreviewViewModel,
        previewAspectRatio: Float
    ): AttachmentUploadVM {
        // Upload cards always get UPLOAD_VIEW_TYPE, whatever the media or adaptive status, and
        // carry the progress state built from the model.
        return AttachmentUploadVM(
            UPLOAD_VIEW_TYPE,
            model,
            formattedName,
            preview,
            previewAspectRatio,
            uploadState(model)
        )
    }

    private fun createStubRequiredVM(
        model: AttachmentStubRequiredModel,
        formattedName: CharSequence,
        preview: AttachmentPreviewViewModel,
        previewAspectRatio: Float
    ): AttachmentStubRequiredVM {
        // Stub cards always get STUB_REQUIRED_VIEW_TYPE and carry no load state.
        return AttachmentStubRequiredVM(
            STUB_REQUIRED_VIEW_TYPE,
            model,
            formattedName,
            preview,
            previewAspectRatio
        )
    }

    private fun AttachmentModel.isAdaptive(): Boolean {
        // && binds tighter than ||, so this means isORD || (isAdaptivePrintForm && !isFed). For
        // example, isORD = true with isFed = true is still adaptive, while an adaptive print form
        // with isFed = true is not.
        return when (this) {
            is AttachmentEdoFileModel -> isORD || isAdaptivePrintForm && !isFed

            else -> false
        }
    }


    /**
     * @return true, если вложение - видео или заглушка ожидаемого вложения.
     */
    private val AttachmentModel.isVideoOrRequired: Boolean
        get() {
            // Video is matched by file type, but stubs are matched by class, so a stub of any file
            // type has no icon.
            return type == FileUtil.FileType.VIDEO || this is AttachmentStubRequiredModel
        }

    /**
     * @return true, если вложение удалено, недоступно, зашифровано или заражено.
     */
    private fun hasBlockedPreviewFlags(attachment: AttachmentModel) =
        attachment.isDeleted ||
                attachment.isAccessDenied ||
                attachment.isEncrypted ||
                attachment.isMalware

    private fun uploadState(model: AttachmentUploadStateModel): AttachmentLoadState {
        // Progress, description and error flag are all taken from the same model.state, so they
        // always agree with each other.
        return AttachmentLoadState(progress(model), stateDesc(model), stateError(model))
    }

    private fun stateDesc(model: AttachmentUploadStateModel): CharSequence {
        val state = model.state
        // For InProcessing, a startProgress of 0 gives the "in queue" text in hint color; for
        // example, 40 formats the progress template with 40. For Error, the message is shown in
        // the danger text color.
        val stateDesc = when (state) {
            is UploadState.InProcessing -> uploadStateDescFactory.loadInProcessingDesc(state.startProgress)
            is UploadState.Error -> uploadStateDescFactory.loadErrorDesc(state.errorMessage)
        }
        return stateDesc
    }

    private fun stateError(model: AttachmentUploadStateModel): Boolean {
        // True only for Error; the card then shows progress 0 together with the error text.
        return model.state is UploadState.Error
    }

    private fun progress(model: AttachmentUploadStateModel): Int {
        val state = model.state
        // For example, InProcessing(startProgress = 40) gives progress 40, while any Error resets
        // the progress to 0.
        return when (state) {
            is UploadState.InProcessing -> state.startProgress
            is UploadState.Error -> 0
        }
    }

    /**
     * Distinct view type ids, one per card kind chosen in createVM, createUploadVM and
     * createStubRequiredVM; they must stay unique so each kind of card can be told apart.
     */
    private companion object {
        const val VIEW_TYPE: Int = 1
        const val UPLOAD_VIEW_TYPE: Int = 2
        const val STUB_REQUIRED_VIEW_TYPE: Int = 3
        const val ADAPTIVE_VIEW_TYPE: Int = 4
        const val RICH_VIEW_TYPE: Int = 5

    }
}

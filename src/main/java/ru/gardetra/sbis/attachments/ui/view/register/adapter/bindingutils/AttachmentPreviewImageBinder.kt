package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.Px

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.getLocalIds
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.logPreview
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.frescoutils.UiGenericDownloadException
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize

/**
 * Класс, загружающий и в отдельных случаях биндящий изображения для view модели аттачмента.
 *
 * @param previewWidth              ширина выходного изображения
 * @param previewHeight             высота выходного изображения
 * @property preview                view превью.
 * @property setupTypePlaceholder   Функция настройки плейсхолдера, отображаемого в случае, если у аттачмента отсутствует preview,
 *                                  и не получилось построить иконку по флагам с учетом кейса неполной обработки аттачмента.
 * @property onDownloadPreviewImage коллбэк об успешной загрузке изображения.
 * @property onFlagsPlaceholderSet  коллбэк об установке плейсхолдера в виде иконки тэгов неполной обработки аттачмента.
 * @property previewContentBuilder Билдер контента для превью.
 * @param scale                     Параметр масштабирования, применяемый при отображении картики
 * @param customScale               Параметр кастомного масштабирования, применяемый при отображении картики
 * @param disableFade               флаг, отключающий анимацию появления изображения
 */
class AttachmentPreviewImageBinder(
    @Px previewWidth: Int,
    @Px previewHeight: Int,
    private val preview: SabyImageView,
    private val setupTypePlaceholder: (AttachmentRegisterModel, MainBuildingStep) -> Unit,
    private val onDownloadPreviewImage: ((AttachmentRegisterModel, SabyImageInfo?) -> Unit)? = null,
    private val onFlagsPlaceholderSet: () -> Unit,
    private val generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache? = null,
    private val previewContentBuilder: AttachmentPreviewContentBuilder = AttachmentPreviewContent.Builder(),
    scale: SabyImageScale = SabyImageScale.CENTER_INSIDE,
    customScale: SabyImageCustomScale? = null,
    disableFade: Boolean = false
) {
    /**
     * Целевой размер для загрузки изображения для превью.
     */
    private val resizeOptions: SabyImageTargetSize

    /**
     * Билдер параметров иконки типа файла для отображения.
     */
    private val iconParamsBuilder: MainBuildingStep

    /**
     * Ключ для превью.
     */
    private var oldKey: String? = null

    /**
     * Текущий аттачмент.
     */
    private var currentAttachment: AttachmentRegisterModel? = null

    /**
     * Флаг, указывающий на то нужно ли применить к изображению preview анимацию появления.
     * Изображение анимируется в том случае, когда оно изменилось, иначе осталось фоновое отображение.
     */
    var isNewImage = false
        private set

    init {
        // Sizes must be non-negative: toUInt wraps a negative Int, for example -1 becomes
        // 4294967295.
        resizeOptions = SabyImageTargetSize(width = previewWidth.toUInt(), height = previewHeight.toUInt())
        iconParamsBuilder = DocumentIconParamsBuilder.create(preview.context)

        // When customScale is given, it wins over scale, and scale is ignored.
        if (customScale != null) {
            preview.setCustomScale(customScale)
        } else {
            preview.setScale(scale)
        }
        if (disableFade) {
            // A zero fade duration makes images appear instantly.
            preview.setAnimationFadeDuration(0)
        }
        // The first image shown by a new binder is treated as new, so it gets the appearance
        // animation.
        isNewImage = true
    }

    /**
     * Проверяет, собираемся ли мы передать в биндинг предыдущий аттачмент или новый.
     * Нужно для того, чтобы корректно выбирать, нужно ли отображать placeholder в случае любого [SabyImageLoadingCallback.onLoadingFailure].
     * Флаг [SabyImageRequest] [isSameAttachment] вычисляем так же.
     *
     * Если текущий аттачмент null, то переданный считается новым и возвращается true.
     *
     */
    private fun isOtherAttachment(current: AttachmentRegisterModel?, otherViewModel: AttachmentRegisterModel): Boolean {
        if (current == null) {
            return true
        }
        // Two attachments count as the same when their non-zero local ids match or their non-null
        // disk uuids match. They count as different only when both checks fail, so a current
        // attachment with local id 0 and a null disk uuid never matches anything.
        val localIdsAbsent: Boolean = (current.id.localId == 0L || current.id.localId != otherViewModel.id.localId)
        val diskUuidsAbsent: Boolean = (current.id.diskUuid == null || current.id.diskUuid != otherViewModel.id.diskUuid)
        return localIdsAbsent && diskUuidsAbsent
    }

    /**
     * Загружает изображение для аттачмента.
     */
    private fun loadPreview(attachment: AttachmentRegisterModel) {
        val previewInfo = attachment.previewInfo
        if (previewInfo == null) {
            // Loading an empty Uri replaces any image left from a previously bound attachment.
            preview.load(SabyImageRequest(Uri.EMPTY))
            return
        }

        // This compares against the attachment from the previous bind, because bind updates
        // currentAttachment only after loadPreview returns.
        val isSameAttachment: Boolean = !isOtherAttachment(this.currentAttachment, attachment)
        val callback = object : SabyImageLoadingCallback  {
            override fun onLoadingFailure(throwable: Throwable) {
                // Only "docview" download failures are cached and switch to the flags placeholder.
                // Any other failure leaves the placeholder chosen in bind untouched.
                if (throwable is UiGenericDownloadException && (throwable.downloadType == "docview")) {
                    this@AttachmentPreviewImageBinder.logPreview("onRequestFailure ids - ${attachment.getLocalIds()}, name - ${attachment.name}, exception - $throwable")
                    generatePreviewExceptionCache?.put(attachment, throwable)
                    flagsPlaceholder(throwable, iconParamsBuilder)?.also(::setupFlagsPlaceholder)
                }
            }

            override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
                // This reports the captured attachment, the one whose image was loaded.
                onDownloadPreviewImage?.invoke(attachment, imageInfo)
            }
        }

        when (val content = previewContentBuilder.build(previewInfo)) {
            is AttachmentPreviewContent.ByUri -> {
                preview.load(
                    request = SabyImageRequest(content.uri, resizeOptions = resizeOptions),
                    callback = callback,
                    silentMode = isSameAttachment,
                )
            }
            is AttachmentPreviewContent.BySizeableUrl -> {
                preview.load(
                    request = SabyImageRequest(content.sizeableUrl, resizeOptions = resizeOptions),
                    callback = callback,
                    silentMode = isSameAttachment,
                )
            }
        }
    }

    private fun setPlaceholderImage(attachment: AttachmentRegisterModel, cachedGeneratePreviewException: UiGenericDownloadException?) {
        // A cached generation error takes priority over the attachment's own flags. The type
        // placeholder is used only when neither yields a drawable.
        val flagsDrawable = cachedGeneratePreviewException?.let { flagsPlaceholder(it, iconParamsBuilder) }
            ?: flagsPlaceholder(attachment, iconParamsBuilder)

        if (flagsDrawable != null) {
            setupFlagsPlaceholder(flagsDrawable)
        } else {
            setupTypePlaceholder(attachment, iconParamsBuilder)
        }
    }

    private fun setupFlagsPlaceholder(flagsPlaceholder: Drawable) {
        preview.setPlaceholder(
            SabyImagePlaceholder(
                drawable = flagsPlaceholder,
                scale = SabyImageScale.CENTER_INSIDE
            )
        )
        // This is called only after the placeholder is already set on the view.
        onFlagsPlaceholderSet.invoke()
    }

    /**
     * Метод для доступа к [AttachmentPreviewImageBinder.loadPreview] и установке изображений для аттачментов.
     */
    fun bind(attachment: AttachmentRegisterModel) {
        val previewInfo = attachment.previewInfo
        val cachedGeneratePreviewException = generatePreviewExceptionCache?.get(attachment)
        val newKey = previewInfo?.toString()

        logPreview("bind ids - ${attachment.getLocalIds()}, name - ${attachment.name}, previewInfo - $previewInfo, cachedGeneratePreviewException - $cachedGeneratePreviewException")
        // The key is previewInfo.toString(), so an equal previewInfo skips the reload. A null
        // previewInfo on the first bind equals the initial null key, so nothing is loaded and
        // isNewImage becomes false.
        if (oldKey != newKey) {
            isNewImage = true
            oldKey = newKey
            loadPreview(attachment)
        } else {
            isNewImage = false
        }

        // The placeholder is refreshed on every bind, even when the image is not reloaded, so
        // flags and cached errors of the new attachment still apply.
        setPlaceholderImage(attachment, cachedGeneratePreviewException)
        currentAttachment = attachment
    }
}

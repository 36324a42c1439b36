/*
 * Binds the signature badges and the preview-tag icon of an attachment list item, leaving the
 * remaining controls to subclasses. The signature views sit behind a ViewStub that is inflated
 * only when a signed model first appears, tracked by isSignatureInflated. The tag icon is looked
 * up once at construction. setTagIcon replaces its drawable, while showTagIcon and hideTagIcon
 * only toggle its visibility, so a caller sets the drawable and then shows it as a separate step.
 * Subclasses that override bind must call super to keep the signatures in sync.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isPreviewTypeWithTagIcon
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.AttachmentSignatureBadgeView
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Базовая реализация [AttachmentViewBinder] с отображением подписей и иконки тега предпросмотра
 */
abstract class AttachmentControlsViewBinder(
    private val view: View,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
    val getColor: (attr: Int) -> Int = { attr ->
        TypedValue().also { view.context.theme.resolveAttribute(attr, it, true) }.data
    }
) : AttachmentViewBinder {

    // Set to true after the first inflate attempt even if the stub was not found, so later getters
    // go straight to findViewById.
    private var isSignatureInflated = false

    private fun getMySignature(): AttachmentSignatureBadgeView {
        tryInflateSignature()
        // The non-null assertion throws if the inflated layout lacks this id.
        return view.findViewById(R.id.attachments_ui_mySignatureBadge)!!
    }

    private fun getSignature(): AttachmentSignatureBadgeView {
        tryInflateSignature()
        return view.findViewById(R.id.attachments_ui_signatureBadge)!!
    }

    private fun getSignatureContainer(): View {
        tryInflateSignature()
        return view.findViewById(R.id.attachments_ui_signatureContainer)!!
    }

    private val tagIcon: ImageView = view.findViewById(R.id.attachments_ui_tagIcon)!!

    private fun setSignature(signedByOthers: Boolean, signedByMe: Boolean, count: Int) {
        // Nothing is touched while the model is unsigned and the stub is not inflated. Once
        // inflated, every bind rewrites the badges, so a view that showed signatures earlier is
        // hidden when both flags are false.
        if (isSignatureInflated || signedByOthers || signedByMe) {
            getSignatureContainer().isVisible = (signedByOthers || signedByMe)
            getSignature().isVisible = signedByOthers
            getSignature().signatureCount = count
            getMySignature().isVisible = signedByMe
        }
    }

    private fun tryInflateSignature() {
        if (!isSignatureInflated) {
            // inflate removes the stub from the hierarchy, so a second lookup would return null;
            // the safe call and the flag guard against that.
            view.findViewById<ViewStub>(R.id.attachments_ui_signatureContainerStub)
                ?.inflate()
            isSignatureInflated = true
        }
    }

    @CallSuper
    override fun bind(model: AttachmentRegisterModel, limit: VisibleLimitModel) {
        setSignature(
            signedByOthers = model hasFlag AttachmentFlag.SIGNED_BY_OTHERS,
            signedByMe = model hasFlag AttachmentFlag.SIGNED_BY_ME,
            count = model.foreignSignsCount
        )
    }

    /**
     * Спрятать иконку с тегом предпросмотра.
     *
     * Не вызывает анимацию исчезновения
     */
    override fun hideTagIcon() {
        if (tagIcon.isVisible) {
            tagIcon.isVisible = false
        }
    }

    /**
     * Отрисовать иконку с тегом предпросмотра.
     *
     * Отличие этого метода от [showTagIcon] в том, что отрисовывает новую иконку тега вне зависимости,
     * есть ли она уже на вью, а не на основе текущей видимости.
     */
    override fun setTagIcon(model: AttachmentRegisterModel) {
        tagIcon.setImageDrawable(
            if (model.type.isPreviewTypeWithTagIcon) {
                documentIconParamsBuilder
                    .fromName(model.fileName())
                    .sizeRes(ru.gardetra.sbis.common_attachments.R.dimen.attachment_info_badge_size)
                    .buildIconDrawable()
            } else {
                // Types without a tag icon get a null drawable, which clears any icon left from a
                // previous bind.
                null
            }
        )
    }

    /**
     * Показать иконку с тегом предпросмотра, если тип вложения это предполагает.
     */
    override fun showTagIcon(model: AttachmentRegisterModel) {
        val previewTypeWithTagIcon = model.type.isPreviewTypeWithTagIcon
        // Visibility depends only on the model type, and it is written only when it differs from
        // the current state.
        if (tagIcon.isVisible != previewTypeWithTagIcon) {
            tagIcon.isVisible = previewTypeWithTagIcon
        }
    }
}

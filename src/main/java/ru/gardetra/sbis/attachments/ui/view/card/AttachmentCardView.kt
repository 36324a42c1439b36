/*
 * Shows one attachment as a card: a preview, a title, signature and file-type badges, a video
 * overlay and a details button. inflate binds the layout and must run before any other member,
 * since they all go through the binding. update refreshes the badges, runs the base update, then
 * sets the details button's visibility and the title's end margin. setActionClickHandler attaches
 * or removes the button's listener, and this visibility depends on whether a listener exists. The
 * file-type badge is shown only from onPreviewLoadSuccess, and only for models that are neither
 * images nor videos.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.setNotGone
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 *
 *  Карточка показа вложений.
 *
 */
open class AttachmentCardView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : AttachmentCardBaseView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes) {

    private var actionClickHandler: AttachmentActionClickHandler? = null
    /**
     * Passes every non-null clicked view to onViewClick, so subclasses can handle clicks by
     * overriding that method.
     */
    var onViewClickListener: View.OnClickListener = View.OnClickListener { view ->
        view?.let { onViewClick(it) }
    }

    /**
     * Built on first access, which happens only for folder models. NONE mode does no locking, so
     * it must be read from one thread.
     */
    val folderTypeBadgeDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
        IconicUtils.toIconicsDrawable(SabyIcon.Icon.tFFolder, context)
            .color(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.readonlyIconColor))
            .sizeRes(R.dimen.attachment_alone_badge_size)
    }
    
    /**
     * Assigned at the end of inflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AttachmentCardViewBinding

    //region Initialization
    override fun inflate() {
        super.inflate()
        val binding = AttachmentCardViewBinding.bind(this)
        // Gives every card the same fixed id.
        id = R.id.attachmentsui_card_view_id

        binding.attachmentsUiOverlayImage.setImageResource(ru.gardetra.sbis.design.R.drawable.play_video_btn)
        binding.attachmentsUiDetailsBtn.setSabyIcon(SabyIcon.Icon.swipeMenu)

        this.binding = binding
    }
    //endregion

    //region Overrides
    override val layoutId: Int get() = R.layout.attachment_card_view

    /**
     * These getters read through the binding, so the base class may call them only after inflate.
     */
    override val preview: AttachmentPreviewViewV2 get() = binding.attachmentsUiPreview

    override val titleView: TextView get() = binding.attachmentsUiTitle

    override val clickableView: View get() = binding.attachmentsUiClickableView

    /**
     * The preview has loaded, so the type badge can now be shown. Example: a PDF without
     * restricting flags gets the badge; an image, a video or an encrypted file does not.
     */
    override fun onPreviewLoadSuccess() {
        model?.let { model ->
            val isImage = isImage(model)
            val isVideo = isVideo(model)
            val canShowTypeIcon = canShowTypeIcon(model)
            if (!isImage && !isVideo && canShowTypeIcon) {
                binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiTypeBadge.isVisible = true
            }
        }
    }

    override fun setViewParams(viewParams: AttachmentCardViewParams) {
        super.setViewParams(viewParams)
        // Subclasses control the basement through needShowBasement.
        binding.attachmentsUiBasement.isVisible = needShowBasement()
        updatePreviewRadius(viewParams.hasBorder)
    }

    override fun update(viewModel: VIEW_MODEL) {
        updateBadges()
        super.update(viewModel)
        // Runs after super.update so the button and title margin match the current model.
        updateDetailsBtn()
    }

    override fun updatePreview(viewModel: VIEW_MODEL) {
        // The play overlay stays visible only for a video that can show its type icon. For
        // example, an encrypted video keeps its space but hides the overlay.
        binding.attachmentsUiOverlayImage.isInvisible = false == isVideo(viewModel.model) || false == canShowTypeIcon(viewModel.model)
        super.updatePreview(viewModel)
    }
    //endregion

    open fun needShowBasement(): Boolean {
        val viewParams = params
        // With no params set yet, the basement stays hidden.
        return viewParams != null && viewParams.showAttachmentName
    }

    open fun onViewClick(view: View) {
        // Only the details button is handled. Both a model and a handler are needed before
        // VIEW_DETAILS is reported.
        if (view == binding.attachmentsUiDetailsBtn) {
            val model = model
            if (model != null) {
                actionClickHandler?.onAttachmentActionClick(model, AttachmentActionType.VIEW_DETAILS)
            }
        }
    }

    open fun setActionClickHandler(actionClickHandler: AttachmentActionClickHandler?) {
        this.actionClickHandler = actionClickHandler
        // With a null handler the listener is removed. detailsBtnVisibility then returns GONE, and
        // updateDetailsBtn hides the button at once.
        binding.attachmentsUiDetailsBtn.setOnClickListener(if (null != actionClickHandler) onViewClickListener else null)
        updateDetailsBtn()
    }

    fun setDetailsButtonTag(tag: String) {
        binding.attachmentsUiDetailsBtn.tag = tag
    }

    open fun updateBadges() {
        val model = model
        // Models without flags hide the whole badge container.
        if (model is AttachmentFlagsModel) {
            val isSignedByOthers = model.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS)
            val isSignedByMe = model.hasFlag(AttachmentFlag.SIGNED_BY_ME)

            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByOthersBadge.setNotGone(isSignedByOthers)
            if (model is AttachmentForeignSignsCountModel) {
                // The count is set only when the model carries a foreign signature count.
                binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByOthersBadge.signatureCount = model.foreignSignsCount
            }
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByMeBadge.setNotGone(isSignedByMe)
            // The group shows when either signature flag is set.
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeGroup.setNotGone(isSignedByOthers || isSignedByMe)
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiTypeBadge.run {
                setImageDrawable(if (model.isFolder) folderTypeBadgeDrawable else typeBadgeDrawable(model))
                // The type badge's final visibility is left to onPreviewLoadSuccess.
                setNotGone(false)
            }
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeContainer.isVisible = true
        } else {
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeContainer.isVisible = false
        }
    }

    /**
     * The icon is picked from the file name and has the same size as the folder badge.
     */
    fun typeBadgeDrawable(model: AttachmentModel): Drawable =
        DocumentIconParamsBuilder.create(context)
            .fromName(model.fileName())
            .sizeRes(R.dimen.attachment_alone_badge_size)
            .buildIconDrawable()

    open fun updateDetailsBtn() {
        val visibility = detailsBtnVisibility(model)
        // Layout params are touched only when visibility actually changes, which avoids an extra
        // layout pass.
        if (binding.attachmentsUiDetailsBtn.visibility != visibility) {
            binding.attachmentsUiDetailsBtn.visibility = visibility

            val titleView = titleView
            val titleLayoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            // A visible button takes the title's end space, so the margin is 0. Otherwise the
            // basement end margin applies.
            val endMargin = if (visibility == View.VISIBLE) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.attachment_card_basement_margin_end)
            }
            titleLayoutParams.marginEnd = endMargin
            titleView.layoutParams = titleLayoutParams
        }
    }

    private fun updatePreviewRadius(hasBorder: Boolean?) {
        // A null hasBorder returns early and leaves the current radius unchanged.
        val newRadius = when (hasBorder) {
            true -> borderInnerCornerRadius
            false -> 0
            else -> return
        }
        preview.setRadius(SbisDimen.Px(newRadius))
    }

    open fun detailsBtnVisibility(model: AttachmentModel?): Int {
        // Example: an EDO model that allows VIEW_DETAILS but has no handler set still gets GONE,
        // because the button then has no click listener.
        if (model !is AttachmentEdoModel
            || !model.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)
            || !binding.attachmentsUiDetailsBtn.hasOnClickListeners()
        ) {
            return View.GONE
        }
        return View.VISIBLE
    }

    private fun canShowTypeIcon(model: AttachmentModel): Boolean =
        if (model is AttachmentFlagsModel) {
            !model.hasFlag(AttachmentFlag.ACCESS_DENIED) &&
                    !model.hasFlag(AttachmentFlag.MALWARE) &&
                    !model.hasFlag(AttachmentFlag.ENCRYPTED)
        } else {
            true
        }

    private fun isImage(model: AttachmentModel): Boolean =
        model.type == FileUtil.FileType.IMAGE

    private fun isVideo(model: AttachmentModel): Boolean =
        model.type == FileUtil.FileType.VIDEO

}

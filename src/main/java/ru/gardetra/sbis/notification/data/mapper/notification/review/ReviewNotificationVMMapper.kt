/*
 * Fills a review notification view model from server JSON after the base mapping. The rating is
 * resolved first because the main text is built from it and the person name, joined by a small
 * indent span. The comment falls back to a placeholder string in a muted colour when it is
 * missing. Attachments are mapped next. The click action is built last, from the view model's web
 * URL.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.review

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.review.ReviewNotificationVM
import ru.gardetra.sbis.notification.util.RatingString
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер для [ReviewNotificationVM].
 *
 * @property attachmentMapper       маппер вложения
 * @property docWebViewerFeature    фича для открытия документов в WebViewer
 *
 */
class ReviewNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isSyncEnabled: Boolean,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<ReviewNotificationVM>(context, type, isSyncEnabled) {

    /**
     * @see BaseNotificationVMMapper.mapViewModel
     */
    override fun mapViewModel(vm: ReviewNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // Must run before the main text is built, since getMainText reads vm.rating.
        vm.rating = getRating(model)
        vm.mainText = getMainText(vm.rating, model.getAsStringNonEmpty("personName"))
        vm.iconUrl = getLogoImageUrl(mContext, model, "iconUrl")

        val commentText = model.getAsStringNonEmpty("commentText")
        // When no non-empty comment comes back, the placeholder keeps the row from being blank,
        // and its unaccented colour sets it apart from a real comment.
        if (commentText != null) {
            vm.commentText = commentText
            vm.commentTextColor = TextColor.DEFAULT.getValue(mContext)
        } else {
            vm.commentText = mContext.getString(R.string.notification_list_review_empty_comment)
            vm.commentTextColor = StyleColor.UNACCENTED.getTextColor(mContext)
        }

        attachmentMapper.mapAttachments(vm, model)
        // This is null whenever vm.webUrl is null, so the notification then has no click handler.
        vm.clickAction = generateClickAction(vm)
    }

    /**
     * @see BaseNotificationVMMapper.getHeaderTitle
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: ReviewNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_list_review_title)
    }

    override fun createBlank(uuid: String): ReviewNotificationVM {
        return ReviewNotificationVM(uuid)
    }

    /**
     * Создает [Runnable] для открытия документа.
     */
    private fun generateClickAction(vm: ReviewNotificationVM): Runnable? {
        // The web URL is captured when the action is created; later changes to vm.webUrl do not
        // affect this Runnable.
        return vm.webUrl?.let { Runnable { docWebViewerFeature.showDocumentLink(mContext, null, it) } }
    }

    /**
     * Возвращает основной текст из оценки и имени, разделённых отступом.
     */
    private fun getMainText(rating: RatingString?, name: String?): CharSequence? {
        // With no rating, the elvis operator returns the name as is, which may be null; with a
        // rating and no name, the rating alone is returned.
        var result: CharSequence? = rating ?: return name

        // For example, rating R and name "Ivan" give R, then a space carrying an indent of
        // Offset.XS, then "Ivan".
        name?.let {
            val content = SpannableStringBuilder.valueOf(rating)
            content.append(" ")
            // The span covers only the single space just appended, from length-1 to length;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from stretching over the name appended after it.
            content.setSpan(
                CharIndentSpan(Offset.XS.getDimenPx(mContext), false),
                content.length - 1,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(name)
            result = content
        }
        return result
    }

    /**
     * Возвращает оценку.
     */
    private fun getRating(model: JsonViewModel): RatingString? {
        // Only ratings from 1 to 5 get a colour, so any other value leaves vm.rating null and the
        // main text reduces to the name.
        val ratingInt: Int = model.getAsInt("rating")
        val color: Int? = getRatingColor(ratingInt)
        return color?.let { RatingString(mContext, it, ratingInt) }
    }

    /**
     * Возвращает цвет для оценки.
     */
    @ColorInt
    private fun getRatingColor(rating: Int): Int? {
        // The five ratings map onto the even theme attributes, for example 3 gives rate6Color; any
        // other value returns null from the whole function.
        @AttrRes val attr: Int = when (rating) {
            1 -> DesignR.attr.rate2Color
            2 -> DesignR.attr.rate4Color
            3 -> DesignR.attr.rate6Color
            4 -> DesignR.attr.rate8Color
            5 -> DesignR.attr.rate10Color
            else -> return null
        }

        // The attribute is resolved against the theme of mContext, so the colour follows the
        // current theme.
        return ThemeUtil.getThemeColorInt(mContext, attr)
    }
}

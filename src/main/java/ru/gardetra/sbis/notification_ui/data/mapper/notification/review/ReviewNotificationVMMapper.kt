/*
 * Fills a ReviewNotificationVM from a JSON notification payload. After the base mapping, it adds a
 * colored rating, a main line joining the rating and the reviewer name, an icon URL, the comment
 * text with its color, attachments and a click action. The integer score becomes a RatingString
 * only when getRatingColor finds a theme color for it, and getMainText lays out the main line from
 * that result. The click action is built last from vm.webUrl, which this class never assigns
 * itself.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.review

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.review.ReviewNotificationVM
import ru.gardetra.sbis.notification_ui.util.RatingString
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Маппер для парсинга [ReviewNotificationVM].
 *
 * @property attachmentMapper      реализация маппера для получения списка вложений.
 * @property webViewFeature        интерфейс для открытия веб-страницы.
 */
internal class ReviewNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
    private val webViewFeature: WebViewFeature
) : BaseNotificationVMMapper<ReviewNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): ReviewNotificationVM = ReviewNotificationVM(uuid)

    /**
     * The header is the same fixed resource string for every review; neither the payload nor the
     * view model is read.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: ReviewNotificationVM): CharSequence =
        mContext.getString(R.string.notification_list_review_title)

    override fun mapViewModel(vm: ReviewNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.rating = getRating(jsonViewModel)
        // This must follow the rating assignment above, because the main text is built from
        // vm.rating.
        vm.mainText = getMainText(vm.rating, jsonViewModel.getAsStringNonEmpty("personName"))
        vm.iconUrl = getLogoImageUrl(mContext, jsonViewModel, "iconUrl")

        val commentText = jsonViewModel.getAsStringNonEmpty("commentText")
        // A missing comment is replaced by a placeholder string shown in the unaccented style
        // color, so commentText is always assigned.
        if (commentText != null) {
            vm.commentText = commentText
            vm.commentTextColor = TextColor.DEFAULT.getValue(mContext)
        } else {
            vm.commentText = mContext.getString(R.string.notification_list_review_empty_comment)
            vm.commentTextColor = StyleColor.UNACCENTED.getTextColor(mContext)
        }

        attachmentMapper.mapAttachments(vm, jsonViewModel)

        // Without a web URL the click action is set to null.
        vm.clickAction = vm.webUrl?.let { getOpenUrlInWebViewRunnable(webViewFeature, mContext, it) }
    }

    /**
     * With both present, the result is the rating, a space, then the name. With only the name
     * missing, it is the rating alone, which may also be null. With only the rating missing, it is
     * the name alone.
     */
    private fun getMainText(rating: RatingString?, personName: String?): CharSequence? = when {
        personName != null && rating != null -> {
            SpannableStringBuilder.valueOf(rating).apply {
                append(" ")
                // The indent span covers just the appended space, from length - 1 to length.
                // Exclusive bounds keep it from spreading over the name appended next. For a
                // rating of 5 chars, the span is 5..6.
                setSpan(
                    CharIndentSpan(Offset.XS.getDimenPx(mContext)),
                    length - 1, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(personName)
            }
        }
        personName == null -> rating
        else -> personName
    }

    private fun getRating(jsonViewModel: JsonViewModel): RatingString? {
        val rating = jsonViewModel.getAsInt("rating")
        // A score outside 1..5 has no color, so no RatingString is built and the rating is null.
        return getRatingColor(rating)?.let { ratingColor ->
            RatingString(mContext, ratingColor, rating)
        }
    }

    @ColorInt
    private fun getRatingColor(rating: Int): Int? {
        // Each score maps to the rate attribute numbered twice its value, for example 3 maps to
        // rate6Color. The attribute is then resolved against the context's theme.
        val colorAttr = when (rating) {
            1 -> ru.gardetra.sbis.design.R.attr.rate2Color
            2 -> ru.gardetra.sbis.design.R.attr.rate4Color
            3 -> ru.gardetra.sbis.design.R.attr.rate6Color
            4 -> ru.gardetra.sbis.design.R.attr.rate8Color
            5 -> ru.gardetra.sbis.design.R.attr.rate10Color
            else -> return null
        }

        return ThemeUtil.getThemeColorInt(mContext, colorAttr)
    }

}

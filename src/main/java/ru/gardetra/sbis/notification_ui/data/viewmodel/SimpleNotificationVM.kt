/*
 * Holds what a notification with a title, main text and details needs for display, including a top
 * divider, line-limit resources and whether the card can be opened. mapBaseFields copies these
 * values from a JSON model according to a parse config, resolving colors through a Context. The
 * object goes to data binding under its own variable id. Equality and hash build on the base class
 * and add every field declared here.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.SparseArray
import androidx.annotation.ColorInt
import androidx.annotation.IntegerRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getColoredString
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.BaseParseConfig

/**
 * ViewModel для нотификации с заголовком, основным текстом и дополнительным текстом.
 */
internal open class SimpleNotificationVM(uuid: String) : BaseNotificationVM(uuid) {
    var withTopDivider: Boolean = false
    @ColorInt var topDividerBackground: Int = 0
    var withTitle: Boolean = true
    var mainText: String? = null
    var details: CharSequence? = null
    var hasOpenAction: Boolean = false

    /**
     * Line limits are integer resource ids, not counts. Both start at
     * notification_ui_text_max_lines_count until mapBaseFields overwrites them.
     */
    @IntegerRes
    var mainTextMaxLinesRes: Int = R.integer.notification_ui_text_max_lines_count

    @IntegerRes
    var detailsMaxLinesRes: Int = R.integer.notification_ui_text_max_lines_count

    /**
     * Returns true when an explicit open action is set or webUrl has text. With hasOpenAction
     * false and webUrl null or "", it returns false.
     */
    override fun canOpenCard(): Boolean {
        return hasOpenAction || !webUrl.isNullOrEmpty()
    }

    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.SimpleNotificationVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as SimpleNotificationVM
        if (withTopDivider != that.withTopDivider) return false
        if (topDividerBackground != that.topDividerBackground) return false
        if (withTitle != that.withTitle) return false
        if (mainText != that.mainText) return false
        // details may hold the SpannableString built in mapBaseFields, and it is compared through
        // CommonUtils.equals instead of ==.
        if (!CommonUtils.equals(details, that.details)) return false
        if (hasOpenAction != that.hasOpenAction) return false
        if (mainTextMaxLinesRes != that.mainTextMaxLinesRes) return false
        return detailsMaxLinesRes == that.detailsMaxLinesRes
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + withTopDivider.hashCode()
        result = 31 * result + topDividerBackground.hashCode()
        result = 31 * result + withTitle.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + hasOpenAction.hashCode()
        result = 31 * result + mainTextMaxLinesRes.hashCode()
        result = 31 * result + detailsMaxLinesRes.hashCode()
        return result
    }

    fun mapBaseFields(
        context: Context,
        jsonViewModel: JsonViewModel,
        parseConfig: BaseParseConfig,
        getDetails: (JsonViewModel, String) -> CharSequence = parseConfig.detailsMapper,
        createResult: (CharSequence) -> SpannableString = { SpannableString(it) }
    ) {
        withTopDivider = parseConfig.withTopDivider
        // When no divider color is configured, the divider background is transparent.
        topDividerBackground = parseConfig.topDividerColor?.getColor(context) ?: Color.TRANSPARENT
        withTitle = parseConfig.withHeader
        mainText = jsonViewModel.getAsStringNonEmpty(parseConfig.mainTextKey)
        // With a custom details color, getColoredString colors the text that getDetails yields and
        // also receives createResult. Without one, the raw getDetails result is stored.
        details = if (parseConfig.detailsCustomColor != null) {
            jsonViewModel.getColoredString(
                context, parseConfig.detailsKey, parseConfig.detailsCustomColor, getDetails, createResult
            )
        } else {
            getDetails(jsonViewModel, parseConfig.detailsKey)
        }
        mainTextMaxLinesRes = parseConfig.mainTextMaxLinesRes
        detailsMaxLinesRes = parseConfig.detailsMaxLinesRes
    }
}

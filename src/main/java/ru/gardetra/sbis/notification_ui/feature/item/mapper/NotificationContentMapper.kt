/*
 * Builds a FullNotificationVM for one Notification by running per-section mappers over the
 * notification's JSON view model, each steered by its part of ParseConfig. The date is taken from
 * the notification itself before the JSON is touched, so a notification without a view model still
 * gets a date-only result. State is mapped before term because the term section is taken from the
 * state. Each text section pairs a text key, which is fixed for category and comes from config for
 * the others, with fixed color and size keys that TextMapper reads as per-item overrides.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.AttachmentsMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DateMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderDateMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StateMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.TextMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.template.AttachmentsVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CommentVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM

/**
 * JSON field names passed to TextMapper; each section uses one key for its text, one for its color
 * and one for its size.
 */
private const val CATEGORY_KEY = "category"
private const val CATEGORY_COLOR_KEY = "categoryColor"
private const val CATEGORY_SIZE_KEY = "categorySize"
private const val TEXT_COLOR_KEY = "textColor"
private const val TEXT_SIZE_KEY = "textSize"
private const val HEADER_COLOR_KEY = "headerColor"
private const val HEADER_SIZE_KEY = "headerSize"
private const val DETAILS_COLOR_KEY = "detailsColor"
private const val DETAILS_SIZE_KEY = "detailsSize"

/** @SelfDocumented */
internal class NotificationContentMapper(
    private val dateMapper: DateMapper = DateMapper(),
    private val textMapper: TextMapper = TextMapper(),
    private val logoMapper: LogoMapper = LogoMapper(),
    private val headerDateMapper: HeaderDateMapper = HeaderDateMapper(),
    private val attachmentsMapper: AttachmentsMapper = AttachmentsMapper(),
    private val commentMapper: CommentMapper = CommentMapper(),
    private val currencyMapper: CurrencyMapper = CurrencyMapper(),
    private val stateMapper: StateMapper = StateMapper(textMapper)
) {

    private fun getJsonViewModel(notification: Notification): JsonViewModel? {
        // Returns null when the notification has no view model, and map then returns early with
        // only the date.
        return notification.viewModel?.let { JsonViewModel(it) }
    }

    private fun mapAttachments(vm: JsonViewModel, config: ParseConfig): AttachmentsVM? {
        // Attachments are parsed only when the config enables them; otherwise the section stays
        // null even if the JSON contains attachments.
        return if (config.withAttachments) {
            attachmentsMapper.map(vm)
        } else {
            null
        }
    }

    private fun mapCategory(vm: JsonViewModel, config: ParseConfig, context: Context): CustomizableTextVM? {
        // The fallback title is resolved from a string resource only when one is configured, and
        // it is used as the default text. The color is always the unaccented text attribute.
        val categoryTitle = config.categoryTitleRes?.let { context.getString(it) }
        return textMapper.map(
            vm, CATEGORY_KEY, CATEGORY_COLOR_KEY, CATEGORY_SIZE_KEY,
            color = R.attr.unaccentedTextColor, defaultText = categoryTitle
        )
    }

    private fun mapComment(vm: JsonViewModel, config: CommentConfig, context: Context): CommentVM? {
        // Both lambdas are optional. The color falls back to config.textColorAttr when no mapper
        // is set or when the mapper returns null.
        val commentText = config.commentTextMapper?.invoke(vm, context)
        val textColor = config.textColorMapper?.invoke(vm, context) ?: config.textColorAttr
        return commentMapper.map(
            vm,
            color = textColor,
            defaultText = commentText,
            defaultBackgroundColor = config.backgroundColor
        )
    }

    private fun mapDetails(vm: JsonViewModel, config: DetailsParseConfig, context: Context): CustomizableTextVM? {
        // Arguments are positional, so they must follow the order of TextMapper.map's parameters.
        // The max line count is resolved from an integer resource on every call.
        return textMapper.map(
            vm,
            config.detailsKey,
            DETAILS_COLOR_KEY,
            DETAILS_SIZE_KEY,
            config.detailsSize,
            config.detailsColorAttr,
            context.resources.getInteger(config.detailsMaxLineRes),
            config.detailsTextMapper?.invoke(vm, context)
        )
    }

    private fun mapHeader(vm: JsonViewModel, config: HeaderParseConfig, context: Context): CustomizableTextVM? {
        // Mirrors mapDetails but uses the header key, the header overrides and the header
        // resources.
        return textMapper.map(
            vm,
            config.headerKey,
            HEADER_COLOR_KEY,
            HEADER_SIZE_KEY,
            config.headerSize,
            config.headerColorAttr,
            context.resources.getInteger(config.headerMaxLineRes),
            config.headerTextMapper?.invoke(vm, context)
        )
    }

    private fun mapMainText(vm: JsonViewModel, config: MainTextParseConfig, context: Context): CustomizableTextVM {
        // Unlike the other sections, the max line count comes from a fixed module resource rather
        // than from config, and no default text is passed.
        return textMapper.map(
            vm,
            config.mainTextKey,
            TEXT_COLOR_KEY,
            TEXT_SIZE_KEY,
            config.mainTextSize,
            config.mainTextColorAttr,
            context.resources.getInteger(
                ru.gardetra.sbis.notification_ui.R.integer.notification_ui_text_max_lines_count
            ),
        ) ?: CustomizableTextVM(text = "")
    }

    private fun mapState(
        context: Context,
        vm: JsonViewModel,
        config: ParseConfig
    ): StateVM? {
        var state = stateMapper.map(
            context,
            vm,
            config.buttonParseConfig,
            config.statusConfig.statusMapper,
            config.statusConfig.statusColorAttr
        )
        // The transformer runs only when a state exists and a transformer is configured. If it
        // returns null, the untransformed state is kept; for example, a transformer that returns
        // null for some vm leaves the stateMapper result unchanged.
        state?.let { config.stateTransformer?.invoke(context, vm, it) }?.let { state = it }
        return state
    }

    private fun mapTerm(state: StateVM?): CustomizableTextVM? {
        // The term becomes its own section only when a state exists and needShowTerm() returns
        // false; otherwise termVM is null.
        return if (state != null && !state.needShowTerm()) {
            state.term
        } else {
            null
        }
    }

    fun map(context: Context, notification: Notification, config: ParseConfig): FullNotificationVM {
        val dateVM = dateMapper.map(notification)
        val jsonViewModel = getJsonViewModel(notification)

        //If JsonViewModel is null we are unable to parse anything from it
        //so we just return a FullNotificationVM with only the date filled in.
        if (jsonViewModel == null) {
            // Without JSON there is nothing to parse, so every section except the date is left at
            // its constructor default.
            return FullNotificationVM(dateVM)
        }

        // Must run before mapTerm, which reads the resulting StateVM.
        val stateVM = mapState(context, jsonViewModel, config)
        val logoVM = logoMapper.map(jsonViewModel, config.logoParseConfig)
        val categoryVM = mapCategory(jsonViewModel, config, context)
        val headerVM = mapHeader(jsonViewModel, config.headerParseConfig, context)
        val headerDateVM = headerDateMapper.map(context, jsonViewModel, config.headerDateParseConfig)
        val mainTextVM = mapMainText(jsonViewModel, config.mainTextParseConfig, context)
        val detailsVM = mapDetails(jsonViewModel, config.detailsParseConfig, context)
        val termVM = mapTerm(stateVM)
        val attachmentsVM = mapAttachments(jsonViewModel, config)
        val commentVM = mapComment(jsonViewModel, config.commentConfig, context)
        val currencyVM = currencyMapper.map(jsonViewModel, config.currencyConfig)

        // Arguments are positional, so their order must match FullNotificationVM's constructor
        // parameters.
        return FullNotificationVM(
            dateVM,
            mainTextVM,
            logoVM,
            categoryVM,
            headerDateVM,
            headerVM,
            detailsVM,
            termVM,
            attachmentsVM,
            commentVM,
            currencyVM,
            stateVM
        )
    }
}

package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.button.AcceptPresentationAction
import ru.gardetra.sbis.notification_ui.contract.action.button.RejectPresentationAction
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderDateParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withPrimaryButtonTitle
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withSecondaryButtonTitle
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.parseComment
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonStyleConfig

/**
 * Ключ для получения кнопок
 */
private const val BUTTONS_KEY = "buttons"

/**
 * Пустые кнопки по-умолчанию
 */
private val emptyButtons = null to null

/**
 * Стиль для кнопки "Неактуально"
 */
private val unaccentedConfig = ButtonStyleConfig(
    buttonStyle = unaccentedButtonStyle,
    titleStyle = SbisButtonTitleStyle.unaccented,
    background = SbisButtonBackground.FilledSame,
    buttonSize = SbisButtonSize.S
)

/**
 * Получить локализованные заголовки кнопок Принять/Отклонить по-умолчанию
 * @param context контекст для получения локализованных строк
 * @return пара заголовков
 */
private fun getDefaultButtons(
    context: Context,
): Pair<String, String> {
    // The default pair puts accept first. The first title goes to the primary button, bound to
    // AcceptPresentationAction, and the second to the secondary button, bound to
    // RejectPresentationAction, so swapping them would swap the actions.
    val acceptButton = context.getString(
        R.string.notification_ui_list_item_presentation_accept_btn
    )
    val rejectButton = context.getString(
        R.string.notification_ui_list_item_presentation_reject_btn
    )
    return acceptButton to rejectButton
}

/**
 * Получить заголовки кнопок Принять/Отклонить, присланных моделью
 * @receiver объект модели, с которым работаем
 * @return пара заголовков или null, если модель не содержит этих данных
 */
private fun JsonViewModel.getModelButtons() : Pair<String?, String?>? {
    // Any value under "buttons" that is not a list, including an absent key, yields null, so
    // parseButtons falls back to the localized default titles.
    val bottomButtons = get(BUTTONS_KEY)
    // Only the first element is type-checked here. An empty list, or one whose first item is not a
    // String, also yields null and the defaults.
    return if (bottomButtons is List<*> && bottomButtons.isNotEmpty() && bottomButtons[0] is String) {
        // With two titles the order is swapped: ["A", "B"] gives ("B", "A"), so the model's second
        // title lands on the primary, accept button. With one title, ["A"] gives ("A", null) and
        // only the primary button gets a title. Items past the second are ignored.
        val primaryString = bottomButtons.getOrNull(0) as String?
        val secondaryString = bottomButtons.getOrNull(1) as String?
        secondaryString?.let { secondaryString to primaryString } ?: (primaryString to null)
    } else null
}

/**
 * Получить конфигурацию шаблона уведомления о заявке
 * @return конфиг
 */
internal fun getPresentationConfig(
    updateHelper: NotificationAsyncUpdateHelper,
) = TemplateConfig(
    parseConfig = ParseConfig(
        // Дата
        headerDateParseConfig = HeaderDateParseConfig(
            headerDateColorAttr = ru.gardetra.sbis.design.R.attr.primaryTextColor
        ),
        // Заголовок
        headerParseConfig = HeaderParseConfig(
            headerColorAttr = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        ),
        // Текст
        detailsParseConfig = DetailsParseConfig(
            detailsColorAttr = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        ),
        // Комментарий
        commentConfig = CommentConfig(
            commentTextMapper = { model, ctx ->
                model.parseComment(ctx, StyleColor.UNACCENTED.textColor)
            }
        ),
        // Стили кнопок, если есть
        stateTransformer = { context, model, vm ->
            // Вытаскиваем кнопки
            val (primaryText, secondaryText) = parseButtons(context, model)
            vm
                .withPrimaryButtonTitle(primaryText)
                .withSecondaryButtonTitle(secondaryText)
                ?.copy(
                    primaryStyleConfig = unaccentedConfig,
                )
        }
    ),
    primaryButtonAction = AcceptPresentationAction(updateHelper),
    secondaryButtonAction = RejectPresentationAction(updateHelper)
)

/**
 * Получить заголовки для кнопок Принять/Отклонить такие, чтобы крайняя справа кнопка всегда
 * означала принять, а вторая - отклонить
 * @param context контекст для получения локализованных строк
 * @param vm модель уведомления
 * @return пара заголовков
 */
private fun parseButtons(context: Context, vm: JsonViewModel): Pair<String?, String?> {
    // Не рисуем никаких кнопок для недопустимых состояний заявки
    return if (PresentationState.fromViewModel(vm) != PresentationState.REQUESTED) {
        // ACCEPTED and REJECTED get null titles for both buttons, and any buttons sent by the
        // model are ignored. A state number outside 0..2 is read as REQUESTED, so buttons are
        // still drawn for it.
        emptyButtons
    }
    // Вытаскиваем кнопки от модели, либо берем по-умолчанию
    else vm.getModelButtons() ?: getDefaultButtons(context)
}

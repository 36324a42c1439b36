/*
 * Shows a confirmation dialog that reports vacation rule violations, in one of two modes chosen by
 * Model.isMandatory. show passes the model and config to createDialog, which builds three things:
 * the message text with an optional clickable web link, a detail text from the violation list, and
 * a button list. These go into a ConfirmationDialog styled as an error or a warning. Mandatory
 * mode offers a single NO button, and warning mode offers NO and YES in the order set by
 * Config.warningButtonsOrder.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.design_confirmation.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod

/**
 * Модальное окно для рендера уведомления диалогового окна "Несоблюдение правил"
 *
 */
object VacationRulesViolationDialog {

    /**
     * Модель сообщения уведомления
     *
     * @property isMandatory обязательность выполнения правили (NO действие: [ButtonModel] с id = BUTTON_OK, смысл ответа: перейти к изменению)
     * @property messageText текст сообщения
     * @property messageTextLink текст подключаемой ссылки, содержащийся в тексте сообщения [messageText]
     * @property webLink URL ссылки, ассоциированной с текстом [messageTextLink]
     * @property violations список сообщений, расшифровывающих нарушения правил
     */
    data class Model(
        val isMandatory: Boolean,
        val messageText: String,
        val messageTextLink: String?,
        val webLink: String?,
        val violations: List<String>
    )

    /**
     * Конфигурация диалогового окна
     *
     * @property tag [ConfirmationDialog.tag]
     * @property cancelButtonLabelRes ресурс текста для кнопки отмены действия
     * @property continueButtonLabelRes ресурс текста для кнопки подтверждения действия
     * @property mandatoryButtonLabelRes ресурс текса обязательной (единственной) кнопки с сообщением
     * @property canBeDismissed [ConfirmationDialog.canBeDismissed]
     * @property warningButtonsOrder порядок следования кнопок
     * @property buttonCallback [ConfirmationDialog.buttonCallback]
     * @property onDismiss [ConfirmationDialog.onDismiss]
     */
    data class Config(
        val tag: String,
        val canBeDismissed: Boolean = true,
        @StringRes val cancelButtonLabelRes: Int,
        @StringRes val continueButtonLabelRes: Int,
        @StringRes val mandatoryButtonLabelRes: Int = ru.gardetra.sbis.calendar_decl.R.string.vacation_rule_dialog_make_changes,
        val warningButtonsOrder: WarningButtonsOrder = WarningButtonsOrder.CANCEL_CONTINUE,
        val buttonCallback: ConfirmationButtonCallback<ConfirmationButtonId>? = null,
        val onDismiss: (() -> Unit)? = null
    )

    /**
     * Порядок следования кнопок для предупредительного уведомления
     */
    enum class WarningButtonsOrder {
        /**
         * Only read when Model.isMandatory is false; a mandatory dialog has a single button and
         * ignores the order.
         */
        CANCEL_CONTINUE, CONTINUE_CANCEL
    }

    /**
     * The button list is built once here, and buttonsProvider returns that same list on every
     * call.
     */
    private fun createDialog(context: Context, model: Model, config: Config): ConfirmationDialog<ConfirmationButtonId> {
        val message = createMessage(context, model)
        val buttons = createButtons(model.isMandatory, config)

        // On Android a ClickableSpan only gets taps when its TextView has a link movement method,
        // so without this setting the link built in createMessage would not respond.
        return ConfirmationDialog(
            contentProvider = BaseContentProvider(
                message = message,
                detailedMessage = formatRulesViolations(model.violations),
                onMessageCreate = { textView, _ ->
                    textView.movementMethod = SbisLinkMovementMethod
                }
            ),
            buttonsProvider = { buttons },
            style = if (model.isMandatory) ConfirmationDialogStyle.ERROR else ConfirmationDialogStyle.WARNING,
            canBeDismissed = config.canBeDismissed,
            buttonCallback = config.buttonCallback,
            tag = config.tag
        ).apply {
            // Copies the container parameters with isCancelable taken from the same canBeDismissed
            // flag passed to the constructor, so the two settings agree.
            containerParameters = containerParameters.copy(isCancelable = config.canBeDismissed)
            // A dismiss listener is set only when the config supplies onDismiss.
            config.onDismiss?.let { setOnDismissListener(it) }
        }
    }

    private fun createButtons(isMandatory: Boolean, config: Config): List<ButtonModel<ConfirmationButtonId>> = if (isMandatory) {
        createMandatoryButtons(config = config)
    } else {
        createWarningButtons(
            order = config.warningButtonsOrder,
            config = config
        )
    }

    /**
     * The single button uses the NO id, which per the Model docs means going back to make changes,
     * with the primary style and the OK test selector.
     */
    private fun createMandatoryButtons(config: Config): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.NO,
            text = config.mandatoryButtonLabelRes,
            style = primaryButtonStyle,
            isDismissButton = true,
            testSelector = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_ok
        )
    )

    private fun createWarningButtons(
        order: WarningButtonsOrder,
        config: Config
    ): List<ButtonModel<ConfirmationButtonId>> {
        // The cancel button reports NO and, unlike the continue button, is not flagged with
        // isDismissButton.
        val cancelButton = ButtonModel(
            id = ConfirmationButtonId.NO,
            text = config.cancelButtonLabelRes,
            testSelector = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_no
        )
        val continueButton = ButtonModel(
            id = ConfirmationButtonId.YES,
            text = config.continueButtonLabelRes,
            isDismissButton = true,
            testSelector = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_yes
        )

        // The when covers every enum constant, so a new order constant will not compile until it
        // is handled here.
        return when (order) {
            WarningButtonsOrder.CANCEL_CONTINUE -> listOf(cancelButton, continueButton)
            WarningButtonsOrder.CONTINUE_CANCEL -> listOf(continueButton, cancelButton)
        }
    }

    /**
     * The link color is resolved from the theme once, with the given context, while a click opens
     * the URL with the context of the tapped view.
     */
    private fun createMessage(context: Context, model: Model): CharSequence = buildTextWithClickableLink(
        messageText = model.messageText,
        messageTextLink = model.messageTextLink,
        webLink = model.webLink,
        onLinkClick = { view, url -> openInBrowserApp(view.context, url) },
        linkColor = TextColor.LINK.getValue(context = context)
    )

    private fun buildTextWithClickableLink(
        messageText: String,
        messageTextLink: String?,
        webLink: String?,
        @ColorInt linkColor: Int,
        onLinkClick: (view: View, linkUrl: String) -> Unit
    ): CharSequence {
        // Each guard falls back to the plain message: null or empty link text, a null or empty
        // URL, or link text missing from the message. The empty-text check matters because indexOf
        // with an empty string returns 0 and would give a zero-length span.
        val linkText: String = messageTextLink?.takeIf { it.isNotEmpty() } ?: return messageText
        val linkUrl: String = webLink?.takeIf { it.isNotEmpty() } ?: return messageText
        // Only the first occurrence is linked; for example, the message "Read the rules here" with
        // the link "rules" gives start 9 and end 14.
        val linkStartIndex: Int = messageText.indexOf(linkText).takeIf { it >= 0 } ?: return messageText
        val linkEndIndex: Int = linkStartIndex + linkText.length

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge of the range out of the
        // link.
        return SpannableString(messageText).apply {
            setSpan(
                object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        onLinkClick(widget, linkUrl)
                    }

                    // Overrides the default drawing without calling super, so the link uses the
                    // theme link color and has no underline.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.apply {
                            color = linkColor
                            isUnderlineText = false
                        }
                    }
                },
                linkStartIndex,
                linkEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Joins the entries with ";\n" and adds the "- " prefix only when there are two or more. For
     * example, ["A", "B"] gives "- A;\n- B", ["A"] gives "A", and an empty list gives an empty
     * string.
     */
    private fun formatRulesViolations(violations: List<String>): String = violations.run {
        val listMarker: String = if (size > 1) "- " else ""
        joinToString(separator = ";\n") { "$listMarker$it" }
    }

    /**
     * Показать диалоговое окно
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, используемый для добавления диалогового окна
     * @param model [Model]
     * @param config [Config]
     */
    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        model: Model,
        config: Config
    ) {
        // No dialog is cached, so each call builds a new ConfirmationDialog from the current model
        // and config.
        val dialog = createDialog(context = context, model = model, config = config)
        dialog.show(fragmentManager)
    }
}

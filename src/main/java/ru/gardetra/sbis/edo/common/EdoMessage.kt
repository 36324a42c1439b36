package ru.gardetra.sbis.edo.common

import android.content.Context
import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Вспомогательный класс для показа сообщений разных типов
 */
object EdoMessage {
    /**
     * Стиль уведомления
     */
    enum class Style {
        ERROR, SUCCESS, WARNING, PRIMARY
    }

    // проверяет наличие ссылок в строке
    private fun hasMessageLinks(sequence: CharSequence): Boolean = SpannableString.valueOf(sequence)
        .let { Linkify.addLinks(it, Linkify.WEB_URLS) }

    // проверяет обрезан ли информационный view
    private fun isEllipsized(context: Context, contentView: View, lazyFactory: Lazy<SbisInfoNotificationFactory>): Boolean {
        val factory = lazyFactory.value
        // This view is built only to measure the text and is never displayed. If the cast fails,
        // the message is treated as not ellipsized.
        val infoView = factory.createView(context, null) as? SbisInfoView
        // The parent's measured width bounds the measure, so the result
        // depends on the parent having been measured already.
        infoView?.measure(
            View.MeasureSpec.makeMeasureSpec(contentView.measuredWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return infoView?.isEllipsized() == true
    }

    private fun Style.toConfirmationDialogStyle() = when (this) {
        Style.ERROR   -> ConfirmationDialogStyle.ERROR
        Style.SUCCESS -> ConfirmationDialogStyle.SUCCESS
        Style.WARNING -> ConfirmationDialogStyle.WARNING
        Style.PRIMARY -> ConfirmationDialogStyle.PRIMARY
    }

    private fun Style.toPopupNotificationStyle() = when (this) {
        Style.ERROR   -> SbisPopupNotificationStyle.ERROR
        Style.SUCCESS -> SbisPopupNotificationStyle.SUCCESS
        Style.WARNING -> SbisPopupNotificationStyle.WARNING
        // The popup has no PRIMARY style, so PRIMARY maps to INFORMATION here, while the dialog
        // keeps PRIMARY.
        Style.PRIMARY -> SbisPopupNotificationStyle.INFORMATION
    }

    /**
     * Показать сообщение
     * @param context контекст
     * @param parentView view фрагмента
     * @param fragmentManager  [FragmentManager]
     * @param style стиль сообщения
     * @param message сообщение
     * @param comment комментарий к сообщению, по умолчанию null
     * @param icon иконка слева в сообщении
     */
    fun showMessage(
        context: Context,
        parentView: View,
        fragmentManager: FragmentManager,
        style: Style,
        message: CharSequence,
        comment: CharSequence? = null,
        icon: SabyFontIcon?
    ) {
        // Popup нотификация информационного сообщения
        val sbisInfoNotificationFactory = lazy {
            // The factory is created lazily. A non-empty comment short-circuits the condition
            // below, so the ellipsis check never builds the factory. Otherwise the instance built
            // for measuring is reused for the popup.
            SbisInfoNotificationFactory(
                style.toPopupNotificationStyle(),
                message.toString(),
                null,
                icon
            )
        }
        // ConfirmationDialog информационного сообщения
        // 1. Показывает Dialog в случае когда есть комментарий.
        // 2. Показывает Dialog в случае когда сообщение не умещается в popup нотификацию.
        // 3. Показывает Dialog в случае когда в сообщении есть ссылки.
        if ((comment.isNullOrEmpty().not() ||
                        isEllipsized(context, parentView, sbisInfoNotificationFactory) ||
                        hasMessageLinks(message))
        ) {
            // Both message and comment get the link movement method, so links in either text
            // respond to taps. The link check above only looks at web URLs in message.
            val contentProvider = BaseContentProvider(
                title = LinkifyEdo.addLinks(message),
                message = comment?.let { LinkifyEdo.addLinks(it) },
                init = { messageTextView, contentTextView ->
                    messageTextView.movementMethod = SbisLinkMovementMethod
                    contentTextView.movementMethod = SbisLinkMovementMethod
                }
            )
            // This shadows the style parameter, so the rest of this branch uses the dialog style.
            val style = style.toConfirmationDialogStyle()
            // The only button is OK, and onDismiss does nothing, so closing the dialog triggers no
            // further action.
            ConfirmationDialog(
                contentProvider = contentProvider,
                buttons = { OK },
                style = style
            ).show(fragmentManager)
        } else {
            // Popup нотификация информационного сообщения
            SbisPopupNotification.push(sbisInfoNotificationFactory.value)
        }
    }
}

package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Роутер для делегата
 *
 */
interface DelegateRouter : BottomNavigationRouter {
    /**
     * Открывает фрагмент
     * @param fragment фрагмент, который нужно добавить в бэкстек
     */
    fun openFragment(fragment: Fragment, animate: Boolean = true)

    /**
     * Открывает интент
     * @param intentBuilder создатель интента
     */
    fun openIntent(intentBuilder: Context.() -> Intent)

    /**
     * Открывает диалог с окном
     * @param contentCreator создатель диалога
     * @param dialogTag тег диалога
     */
    fun <T> showDialog(contentCreator: T, dialogTag: String) where
            /**
             * contentCreator must meet both bounds at once: it builds fragment content and is also
             * Parcelable, so a creator that satisfies only one of them does not compile. dialogTag
             * names the dialog that is shown. The same tag can appear in a delegate's dialogTags,
             * which lists the dialogs whose navigation results reach the feature host.
             */
            T : ContentCreator<out FragmentContent>,
            T : Parcelable

    /**
     * Отображает ConfirmationDialog на экране
     * @param message Сообщение диалога
     * @param tag Тег диалога
     */
    fun showConfirmationDialog(
        message: PlatformSbisString,
        tag: String? = null,
    )

    /**
     * Отображает ConfirmationDialog на экране
     * @param dialogBuilder Кастомный ConfirmationDialog
     */
    fun <BUTTON_ID : Any> showCustomConfirmationDialog(
        dialogBuilder: Context.() -> ConfirmationDialog<BUTTON_ID>
    )

    /**
     * Открывает нижнюю шторку
     * @param creator создатель контента в базе
     * @param fragmentTag тэг фрагмента
     * @param isInstant способ открытия шторки
     * @param peekHeight определяет начальную и конечную высоту шторки
     * @param widthForLandscape ширина шторки в альбомной ориентации
     */
    fun showMovablePanel(
        creator: ContentCreatorParcelable,
        fragmentTag: String,
        isInstant: Boolean = true,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        widthForLandscape: PanelWidth? = null
    )

    /**
     * Отображает всплывающее уведомление
     * @param style Конфигурация стиля уведомления
     * @param message Сообщение уведомления
     * @param icon Иконка уведомления
     */
    fun showPopupNotification(
        style: SbisPopupNotificationStyle,
        message: PlatformSbisString,
        icon: SabyFontIcon
    )
}

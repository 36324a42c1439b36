package ru.gardetra.sbis.confirmation_dialog_common

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Контракт взаимодействия с [ConfirmationDialog], участвующим во взаимодействии с "родителем".
 */
object ConfirmationDialogContract {

    /**
     * This is the default for key in every show method and in the listener, and tag defaults to
     * key. Callers that pass no key all share this one request and this one fragment tag.
     * findConfirmationDialog with its default tag then finds whichever of those dialogs is in the
     * FragmentManager.
     */
    private const val DEFAULT_REQUEST: String = "DEFAULT_REQUEST"

    //region Ключи результатов для стандартных конфигураций диалога
    const val OK_BTN: String = "OK_BTN"
    /**
     * These strings, together with OK_BTN, are checked before the custom branch in
     * listenOnConfirmationDialogResult. A custom button from
     * showCustomButtonListConfirmationDialog whose key equals one of them goes to the matching
     * standard handler, not to onCustomButton. Custom button keys therefore have to differ from
     * OK_BTN, YES_BTN, NO_BTN and CANCEL_BTN.
     */
    const val YES_BTN: String = "YES_BTN"
    const val NO_BTN: String = "NO_BTN"
    const val CANCEL_BTN: String = "CANCEL_BTN"
    //endregion

    /**
     * Подписка [FragmentActivity] на обработку результатов взаимодействия с [ConfirmationDialog].
     *
     * @param fragmentActivity активность, к которой привязана модель диалога
     * @param lifecycleOwner владелец жизненного цикла, в котором ведётся обработка событий
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param onOk обработчик нажатия на кнопку "ОК"
     * @param onYes обработчик нажатия на кнопку "Да"
     * @param onNo обработчик нажатия на кнопку "Нет"
     * @param onCancel обработчик нажатия на кнопку "Отмена"
     * @param onCustomButton обработчик произвольной нажатой кнопки
     */
    fun listenOnConfirmationDialogResult(
        fragmentActivity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        key: String = DEFAULT_REQUEST,
        onOk: (() -> Unit)? = null,
        onYes: (() -> Unit)? = null,
        onNo: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onCustomButton: ((buttonKey: String) -> Unit)? = null
    ) {
        // The key is what ties this listener to a dialog. It has to be the same key that was given
        // to the show call, or these handlers are not tied to that dialog. Two dialogs shown with
        // the same key share the handlers of one listener.
        val viewModel: ConfirmationDialogViewModel = ConfirmationDialogViewModel.from(fragmentActivity, key)
        // Collection runs in lifecycleScope, so it ends when lifecycleOwner is destroyed, and it
        // keeps running while that owner is only stopped. The view model is obtained from
        // fragmentActivity, so it can outlive a fragment passed as lifecycleOwner. Each call to
        // this method launches another collector.
        lifecycleOwner.lifecycleScope.launch {
            // Стандартные ключи кнопок уходят своим обработчикам, остальные - в обработчик произвольной кнопки
            viewModel.btnClickSource.collect { buttonKey ->
                when (buttonKey) {
                    // A matched standard key is consumed even when its handler is null; it never
                    // falls through to onCustomButton. For example, a YES_BTN click with onYes
                    // left null runs no handler at all.
                    OK_BTN -> onOk?.invoke()
                    YES_BTN -> onYes?.invoke()
                    NO_BTN -> onNo?.invoke()
                    CANCEL_BTN -> onCancel?.invoke()
                    else -> onCustomButton?.invoke(buttonKey)
                }
            }
        }
    }

    /**
     * Поиск в [FragmentManager], запущенного в режиме "ожидания результата" [DialogFragment],
     * обслуживающего диалоги по контракту [ConfirmationDialogContract].
     *
     * @param fragmentManager менеджер фрагментов, в котором выполняется поиск
     * @param tag ключ поиска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     */
    fun findConfirmationDialog(fragmentManager: FragmentManager, tag: String = DEFAULT_REQUEST): DialogFragment? =
        fragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Запуск [ConfirmationDialog] с произвольным списком кнопок для заданных параметров.
     * Конечное число кнопок может быть любым.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param title строка заголовка сообщения, [SbisString] или null по умолчанию
     * @param message текст сообщения, [SbisString] или null по умолчанию
     * @param buttonListFactory фабрика списка кнопок
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showCustomButtonListConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        buttonListFactory: () -> List<ButtonModel<String>> = { emptyList() },
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createAbstractConfirmationDialog(
        context = context,
        title = title,
        message = message,
        buttonListFactory = ConfirmationButtonListFactory(ArrayListExt.asArrayList(buttonListFactory())),
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

    /**
     * Запуск [ConfirmationDialog] со стандартным набором кнопок для выхода из режима редактирования.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showEditExitConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createYesNoCancelConfirmationDialog(
        context = context,
        title = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_title),
        message = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_message),
        yesBtnTitle = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_yes),
        noBtnTitle = null,
        cancelBtnTitle = null,
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

    /**
     * Запуск [ConfirmationDialog] с одним результатом для заданных параметров.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param title строка заголовка сообщения, [SbisString] или null по умолчанию
     * @param message текст сообщения, [SbisString] или null по умолчанию
     * @param okBtnTitle строка на кнопке "Ок", [SbisString] или null по умолчанию
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showOkConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        okBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createOkConfirmationDialog(
        context = context,
        title = title,
        message = message,
        okBtnTitle = okBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

    /**
     * Запуск [ConfirmationDialog] с двумя результатами для заданных параметров.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param title строка заголовка сообщения, [SbisString] или null по умолчанию
     * @param message текст сообщения, [SbisString] или null по умолчанию
     * @param okBtnTitle строка на кнопке "Ок", [SbisString] или null по умолчанию
     * @param cancelBtnTitle строка на кнопке "Отмена", [SbisString] или null по умолчанию
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showOkCancelConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        okBtnTitle: SbisString? = null,
        cancelBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createOkCancelConfirmationDialog(
        context = context,
        title = title,
        message = message,
        okBtnTitle = okBtnTitle,
        cancelBtnTitle = cancelBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

    /**
     * Запуск [ConfirmationDialog] с тремя результатами для заданных параметров.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param title строка заголовка сообщения, [SbisString] или null по умолчанию
     * @param message текст сообщения, [SbisString] или null по умолчанию
     * @param yesBtnTitle строка на кнопке "Да", [SbisString] или null по умолчанию
     * @param noBtnTitle строка на кнопке "Нет", [SbisString] или null по умолчанию
     * @param cancelBtnTitle строка на кнопке "Отмена", [SbisString] или null по умолчанию
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showYesNoCancelConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        yesBtnTitle: SbisString? = null,
        noBtnTitle: SbisString? = null,
        cancelBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createYesNoCancelConfirmationDialog(
        context = context,
        title = title,
        message = message,
        yesBtnTitle = yesBtnTitle,
        noBtnTitle = noBtnTitle,
        cancelBtnTitle = cancelBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

    /**
     * Запуск [ConfirmationDialog] с двумя результатами для заданных параметров.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором запускается диалог
     * @param title строка заголовка сообщения, [SbisString] или null по умолчанию
     * @param message текст сообщения, [SbisString] или null по умолчанию
     * @param yesBtnTitle строка на кнопке "Да", [SbisString] или null по умолчанию
     * @param noBtnTitle строка на кнопке "Нет", [SbisString] или null по умолчанию
     * @param key ключ запуска диалога, [DEFAULT_REQUEST] или "DEFAULT_REQUEST" по умолчанию
     * @param tag тэг поиска экземпляра для цепочек из нескольких вызовов, совпадает с [key] по умолчанию
     * @param isCancelable флаг возможности отменить диалог нажатием снаружи компонента, true по умолчанию
     * @param style стиль диалога, [ConfirmationDialogStyle.PRIMARY] или primary по умолчанию
     */
    fun showYesNoConfirmationDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: SbisString? = null,
        message: SbisString? = null,
        yesBtnTitle: SbisString? = null,
        noBtnTitle: SbisString? = null,
        key: String = DEFAULT_REQUEST,
        tag: String = key,
        isCancelable: Boolean = true,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) = createYesNoConfirmationDialog(
        context = context,
        title = title,
        message = message,
        yesBtnTitle = yesBtnTitle,
        noBtnTitle = noBtnTitle,
        key = key,
        tag = tag,
        isCancelable = isCancelable,
        style = style
    ).show(fragmentManager)

}

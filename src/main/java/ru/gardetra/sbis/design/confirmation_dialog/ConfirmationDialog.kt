package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.container.CONTAINER_DEFAULT_TAG
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator

/**
 * Диалог подтверждения: контент [contentProvider] и кнопки [buttons], показываемые в контейнере [SbisContainerImpl].
 *
 * Нажатие на кнопку передаётся в [buttonCallback], иначе - в [ConfirmationButtonHandler] родительского фрагмента
 * или активности. Если обработчика нет, контейнер закрывается.
 *
 * @param BUTTON_ID тип идентификатора кнопки.
 * @property contentProvider поставщик контента диалога.
 * @property buttons поставщик моделей кнопок.
 * @property style стиль диалога.
 * @property tag тег диалога, передаётся в [ConfirmationButtonHandler].
 * @property buttonOrientation расположение кнопок.
 * @property isCancelable можно ли закрыть диалог кнопкой "назад".
 * @property buttonCallback обработчик нажатий на кнопки.
 */
@Parcelize
class ConfirmationDialog<BUTTON_ID : Any>(
    val contentProvider: ContentProvider,
    val buttons: @RawValue () -> List<ButtonModel<BUTTON_ID>>,
    val style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
    val tag: String? = null,
    val buttonOrientation: ConfirmationButtonOrientation = ConfirmationButtonOrientation.AUTO,
    val isCancelable: Boolean = true,
    val buttonCallback: ConfirmationButtonCallback<BUTTON_ID>? = null
) : Parcelable {

    /**
     * Диалог с заголовком [title] и сообщением [message].
     */
    constructor(
        title: String?,
        message: String?,
        buttons: () -> List<ButtonModel<BUTTON_ID>>,
        buttonCallback: ConfirmationButtonCallback<BUTTON_ID>? = null,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
        tag: String? = null,
        buttonOrientation: ConfirmationButtonOrientation = ConfirmationButtonOrientation.AUTO,
        isCancelable: Boolean = true
    ) : this(BaseContentProvider(title, message), buttons, style, tag, buttonOrientation, isCancelable, buttonCallback)

    /**
     * Диалог с контентом [contentProvider] и кнопками [buttonsProvider].
     *
     * @param canBeDismissed можно ли закрыть диалог кнопкой "назад" и тапом за его пределами ([isCancelable]).
     */
    constructor(
        contentProvider: ContentProvider,
        buttonsProvider: () -> List<ButtonModel<BUTTON_ID>>,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
        tag: String? = null,
        canBeDismissed: Boolean = true,
        buttonCallback: ConfirmationButtonCallback<BUTTON_ID>? = null
    ) : this(contentProvider, buttonsProvider, style, tag, ConfirmationButtonOrientation.AUTO, canBeDismissed, buttonCallback)

    /** Параметры отображения диалога в контейнере. */
    @IgnoredOnParcel
    internal var containerParameters: ContainerParameters = ContainerParameters()

    /** Слушатель закрытия диалога. */
    @IgnoredOnParcel
    private var onDismiss: (() -> Unit)? = null

    /**
     * Установить слушатель [listener] закрытия диалога.
     */
    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismiss = listener
    }

    /**
     * Показать диалог в новом контейнере через [manager].
     *
     * @param isCancelable можно ли закрыть диалог кнопкой "назад".
     * @return контейнер, в котором показан диалог.
     */
    @JvmOverloads
    fun show(manager: FragmentManager, isCancelable: Boolean = this.isCancelable): SbisContainerImpl {
        @Suppress("UNCHECKED_CAST")
        val creator = ConfirmationDialogContentCreator(
            this as ConfirmationDialog<Any>,
            buttonOrientation,
            containerParameters.customWidth
        )
        return createParcelableViewContainer(creator, tag).apply {
            this.isCancelable = isCancelable && containerParameters.isCancelable
            dimType = containerParameters.dimType
            isAnimated = containerParameters.isAnimated
            isCloseOnTouchOutside = this.isCancelable && containerParameters.shouldDismissByTapOutside
            setOnDismissListener(this@ConfirmationDialog.onDismiss)
            show(manager, ScreenHorizontalLocator(), ScreenVerticalLocator())
        }
    }

    /**
     * Закрыть диалог с тегом [tag], показанный через [manager].
     */
    fun close(manager: FragmentManager) {
        (manager.findFragmentByTag(tag ?: CONTAINER_DEFAULT_TAG) as? SbisContainerImpl)?.closeContainer()
    }

    companion object {

        /**
         * Диалог с заголовком [headline] и своим набором кнопок [buttons].
         */
        @JvmStatic
        fun YesNoDialogCustom(
            headline: String?,
            buttons: List<ButtonModel<ConfirmationButtonId>>,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
        ): ConfirmationDialog<ConfirmationButtonId> =
            ConfirmationDialog(BaseContentProvider(headline, null), { buttons }, style, tag, buttonCallback = callback)
    }

    /**
     * Типовые диалоги подтверждения.
     */
    object UseCase {

        /** Диалог с кнопкой "ОК". */
        @JvmStatic
        @JvmOverloads
        fun OkDialog(
            title: String?,
            message: String?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            callback: ((SbisContainerImpl, ConfirmationButtonId) -> Unit)? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, message, { OK }, style, tag, callback)

        /**
         * Диалог с кнопкой "ОК", нажатие на которую передаётся в [disableDialogOnNegativeButton] с моделью контейнера.
         */
        @JvmStatic
        fun OkDialog(
            title: String?,
            message: String?,
            tag: String?,
            disableDialogOnNegativeButton: (ContainerViewModel, ConfirmationButtonId?) -> Unit
        ): ConfirmationDialog<ConfirmationButtonId> = create(
            title,
            message,
            { OK },
            ConfirmationDialogStyle.PRIMARY,
            tag
        ) { container, id -> disableDialogOnNegativeButton(container.viewModel, id) }

        /** Диалог с кнопками "ОК" и "Отмена". */
        @JvmStatic
        @JvmOverloads
        fun OkCancelDialog(
            title: String?,
            message: String?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            callback: ((SbisContainerImpl, ConfirmationButtonId) -> Unit)? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, message, { OK_CANCEL }, style, tag, callback)

        /** Диалог с кнопками "Да" и "Нет". */
        @JvmStatic
        @JvmOverloads
        fun YesNoDialog(
            title: String?,
            message: String?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            callback: ((SbisContainerImpl, ConfirmationButtonId) -> Unit)? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, message, { YES_NO }, style, tag, callback)

        /** Диалог с кнопками "Да", "Нет" и "Отмена". */
        @JvmStatic
        @JvmOverloads
        fun YesNoCancelDialog(
            title: String?,
            message: String?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            callback: ((SbisContainerImpl, ConfirmationButtonId) -> Unit)? = null
        ): ConfirmationDialog<ConfirmationButtonId> = create(title, message, { YES_NO_CANCEL }, style, tag, callback)

        private fun create(
            title: String?,
            message: String?,
            buttons: () -> List<ButtonModel<ConfirmationButtonId>>,
            style: ConfirmationDialogStyle,
            tag: String?,
            callback: ((SbisContainerImpl, ConfirmationButtonId) -> Unit)?
        ): ConfirmationDialog<ConfirmationButtonId> = ConfirmationDialog(
            BaseContentProvider(title, message),
            buttons,
            style,
            tag,
            buttonCallback = callback?.let { ConfirmationButtonCallbackByLambda(it) }
        )
    }
}

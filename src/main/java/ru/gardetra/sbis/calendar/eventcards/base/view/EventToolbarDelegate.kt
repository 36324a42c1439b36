/*
 * Runs the top toolbar of an event card. It picks the title font and status-bar colour, shows
 * either the owner's plain title or another person's title, builds the right-hand action buttons
 * and sizes the custom content to the space they leave. initToolbar subscribes to the person and
 * subtype streams into viewDisposer, so those subscriptions last as long as it does.
 * updateToolbarIcons ends by passing the number of buttons it added to updateCustomContentWidth.
 * Delete clicks open a yes/no ConfirmationDialog whose answers come back through onButtonClick to
 * onYes or onNo, which only close it unless overridden.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.util.FragmentDelegate
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.profile_decl.person.PersonData as SbisPersonData
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Tag given to the delete confirmation dialog; it is the tag that later reaches onButtonClick,
 * onYes and onNo.
 */
const val EVENT_DELETE_DIALOG_TAG = "event_delete_dialog_tag"

const val EVENT_DELETE_DIALOG_REQUEST_CODE = 23423

/**
 * Делегат, прячущий в себе тулбар.
 */
internal interface EventToolbarDelegate : FragmentDelegate, EventToolbarDelegateDependency, ConfirmationButtonHandler {

    /**
     * Each emitted string becomes the subtitle of the person title.
     */
    val subtypeObservable: Observable<String>
    /**
     * Each emission refreshes the person title and decides which of the two titles is visible.
     */
    val personDataObservable: Observable<PersonData>
    val viewDisposer: CompositeDisposable

    /**
     * When these callbacks are null, the settings or undo button is still shown, but clicking it
     * does nothing.
     */
    val onRevertClick: (() -> Unit)?
    val onIconMoreClick: (() -> Unit)?
    val onDeleteCardClick: () -> Unit
    val onSaveCardClick: () -> Unit
    val onOpenDoc: () -> Unit
    /**
     * UUID compared with the owner UUID in initToolbar to choose the initial title layout.
     */
    val userUuid: UUID?

    /**
     * Контейнер, куда может быть добавлено содержимое тулбара.
     */
    val customToolbarContentRoot: View?

    fun initToolbarContent() = Unit

    /**
     * Инициализирует базовый тулбар.
     *
     * @param ownerUuid UUID владельца события.
     */
    fun initToolbar(ownerUuid: UUID) {
        // Lets an implementation add its own content first; the default does nothing.
        initToolbarContent()
        val activity = getActivity()
        // The old toolbar design gets the regular Roboto face; anything else, including a missing
        // toolbar, gets the bold face. Both titles use the same face.
        val fontTypeFace = if (toolbar?.isOldToolbarDesign == true) {
            TypefaceManager.getRobotoRegularFont(requireContext())
        } else {
            TypefaceManager.getRobotoBoldFont(requireContext())
        }
        customToolbarTitle?.typeface = fontTypeFace
        calendarPersonTitleView?.setTitleTypeface(fontTypeFace)
        customToolbarTitle?.text = toolbarText
        toolbar?.let {
            // The status bar is tinted only in a non-dark theme, and only when there is a toolbar,
            // a toolbarColor and an attached activity; lightTheme picks the light or dark
            // status-bar mode.
            if (!ThemeUtil.getThemeBoolean(it.context, R.attr.isDark)) {
                toolbarColor?.run {
                    val color = toInt()
                    if (activity != null) {
                        StatusBarHelper.setStatusBarColor(activity, color, lightTheme)
                        if (lightTheme) {
                            StatusBarHelper.setLightMode(activity)
                        } else {
                            StatusBarHelper.setDarkMode(activity)
                        }
                    }
                }
            }
        }

        // Emissions are handled on the UI scheduler because the handler touches views.
        viewDisposer += (personDataObservable.observeOn(TensorSchedulers.getAndroidUiScheduler()))
            .subscribe {
                val photoUrl = it.profile.photoUrl
                // A blank photo URL is passed on as null.
                val sbisPersonData = SbisPersonData(
                    it.profile.uuid,
                    if (photoUrl.isNullOrBlank()) null else it.profile.photoUrl,
                    it.profile.initialsStubData
                )
                calendarPersonTitleView?.setDialogTitle(
                    sbisPersonData,
                    String.format("%s %s", it.profile.name.lastName, it.profile.name.firstName),
                    toolbarText
                )

                // The person title is shown for anyone other than the owner and the plain title
                // only for the owner; the flag is also mirrored into personTitleViewVisible.
                val personTitleViewVisible = it.profile.uuid != ownerUuid
                calendarPersonTitleView?.isVisible = personTitleViewVisible
                this.personTitleViewVisible.value = personTitleViewVisible
                customToolbarTitle?.isVisible = it.profile.uuid == ownerUuid
            }
        viewDisposer += (subtypeObservable.observeOn(TensorSchedulers.getAndroidUiScheduler()))
            .subscribe {
                calendarPersonTitleView?.setSubTitleText(it)
            }
        // Initial state comes from userUuid. A userUuid that is non-null, differs from the owner
        // and is not NIL_UUID hides the event toolbar layout and shows the person title; the
        // owner, null or NIL_UUID give the reverse. Person-data emissions later overwrite the
        // person title visibility by profile UUID.
        calendarEventToolbarLayout?.isVisible =
                !(userUuid != null && userUuid != ownerUuid && userUuid != UUIDUtils.NIL_UUID)
        calendarPersonTitleView?.isVisible =
                userUuid != null && userUuid != ownerUuid && userUuid != UUIDUtils.NIL_UUID
        personTitleViewVisible.value =
                userUuid != null && userUuid != ownerUuid && userUuid != UUIDUtils.NIL_UUID
    }

    /**
     * Called by the toolbar delete button, which passes no event type; overriding this method
     * changes what a delete click does.
     */
    fun processDeleteButtonClick(eventType: EventType? = null) {
        showDeleteCardDialogView(eventType)
    }

    /**
     * Показывает диалог удаления карточки события.
     */
    fun showDeleteCardDialogView(eventType: EventType? = null) {
        // The title depends on the event type; null or any type not listed here uses the generic
        // delete-record text.
        val titleRes = when (eventType) {
            EventType.FACT_VACATION -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_delete_doc
            EventType.PLAN_VACATION -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_are_you_sure_vacation
            EventType.PLAN_VACATION_ON_DELETION -> ru.gardetra.sbis.calendar.design.R.string.calendar_design_restore_this_event
            else -> ru.gardetra.sbis.calendar.eventcards.R.string.calendar_event_cards_delete_record
        }

        // Shown as a yes/no dialog in the child fragment manager under EVENT_DELETE_DIALOG_TAG.
        ConfirmationDialog.UseCase.YesNoDialog(
            getString(titleRes),
            null,
            tag = EVENT_DELETE_DIALOG_TAG
        ).show(getChildFragmentManager())
    }

    /**
     * Признак использования нового диалога подтверждения.
     *
     * По умолчанию возвращает `false`.
     */
    fun isNewDialogConfirmation(): Boolean = false

    //region ConfirmationButtonHandler

    /**
     * Обработка нажатия на кнопку диалога.
     * Переопределяет ConfirmationButtonHandler.onButtonClick.
     *
     * Пробрасывает нажатие на onYes, если нажата кнопка "OK" или "YES", иначе на onNo.
     *
     * @param tag тэг диалога
     * @param id идентификатор нажатой кнопки
     * @param sbisContainer контейнер, внутри которого был показан диалог
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Routing looks only at the button id, not the tag, so every confirmation dialog handled
        // here follows the same split.
        when (id) {
            "OK", "YES" -> onYes(tag, id, sbisContainer)
            else -> onNo(tag, id, sbisContainer)
        }
    }

    /**
     * Обработка ответа "ОК" или "ДА" в диалоге.
     * Метод может быть переопределён в классах наследниках.
     * Метод вызывается из onButtonClick без учёта тэга.
     *
     * Закрывает диалог.
     *
     * @param tag тэг диалога
     * @param buttonId идентификатор нажатой кнопки
     * @param sbisContainer контейнер, внутри которого был показан диалог
     */
    fun onYes(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // The dismiss listener is removed before dismissing, so closing from a button does not
        // also run the container's dismiss handling. No deletion happens here.
        sbisContainer.setOnDismissListener(null)
        sbisContainer.dismiss()
    }

    /**
     * Обработка ответа "Нет" или "Отмена" в диалоге.
     * Метод может быть переопределён в классах наследниках.
     * Метод вызывается из onButtonClick без учёта тэга.
     *
     * Закрывает диалог.
     *
     * @param tag тэг диалога
     * @param buttonId идентификатор нажатой кнопки
     * @param sbisContainer контейнер, внутри которого был показан диалог
     */
    fun onNo(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.setOnDismissListener(null)
        sbisContainer.dismiss()
    }

    /**
     * Обработка закрытия диалога.
     *
     * @param tag тэг диалога
     */
    fun onDismiss(tag: String?) {
        Timber.d("onDismiss $tag")
    }

    //endregion

    /**
     * Обрабатывает закрытие карточки события
     */
    fun onCloseCardEvent() = Unit

    /**
     * Настраивает UI кнопки возврата.
     */
    fun updateBackButton() {
        toolbar?.let { toolbar ->
            toolbar.showBackButton = true
            // A back click hides the keyboard of the description field, if there is one, then
            // hands over to onCloseCardEvent, which does nothing by default.
            toolbar.backBtn?.setOnClickListener {
                description?.let { editText ->
                    KeyboardUtils.hideKeyboard(editText)
                }
                onCloseCardEvent()
            }
            // On tablets the back arrow is replaced with the multiplication icon.
            if (DeviceConfigurationUtils.isTablet(requireContext())) {
                toolbar.backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
            }

            // The toolbar background takes toolbarColor only outside the dark theme; in the dark
            // theme it keeps its theme colour.
            toolbarColor?.run {
                val color = toInt()
                if (!ThemeUtil.getThemeBoolean(toolbar.context, R.attr.isDark)){
                    toolbar.setBackgroundColor(SbisColor.Int(color))
                }
            }
        }
    }

    /**
     * Пересчитывает ширину пользовательского содержимого тулбара
     *
     * @param rightButtonsCount количество кнопок справа
     */
    fun updateCustomContentWidth(rightButtonsCount: Int) {
        // Returns without changes when there is no custom content root or no toolbar.
        val root = customToolbarContentRoot ?: return
        toolbar?.let { toolbar ->
            val layoutParams: ViewGroup.LayoutParams = root.layoutParams
            // Width = toolbar width − back button width − one S-size round button per right action
            // − an X3L offset. For example, 1080 − 144 − 2 × 96 − 48 = 696 px. The toolbar must
            // already be measured, because an unmeasured toolbar reports width 0.
            layoutParams.width =
                (
                    toolbar.measuredWidth -
                        (toolbar.backBtn?.measuredWidth ?: 0) -
                        rightButtonsCount * SbisRoundButtonSize.S.globalVar.getDimen(toolbar.context) -
                        Offset.X3L.getDimenPx(requireContext())
                    ).toInt()
                // Reassigning layoutParams is what applies the new width.
                root.layoutParams = layoutParams
        }
    }

    /**
     * Устанавливает кнопки в правой части тулбара.
     *
     * @param doneIconState состояние иконки
     * @param docIconVisibility стоит ли показывать иконку открытия документа
     * @param optionIconVisibility стоит ли показывать иконку настроек
     * @param revertIconVisibility стоит ли показывать кнопку отмены изменений
     */
    fun updateToolbarIcons(
        doneIconState: DoneIconState,
        docIconVisibility: Boolean,
        optionIconVisibility: Boolean,
        revertIconVisibility: Boolean
    ) {
        // Counts every button added below. It stays 0 when there is no toolbar, and in that case
        // updateCustomContentWidth changes nothing either.
        var rightButtonsCount = 0
        toolbar?.let {
            // The list order is document, settings, undo, then the delete or done button.
            val rightButtons = arrayListOf<SbisTopNavigationActionItem>()
            if (docIconVisibility) {
                rightButtonsCount++
                rightButtons.add(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(SabyIcon.Icon.tFDocument) {
                            onOpenDoc.invoke()
                        }
                    )
                )
            }

            if (optionIconVisibility) {
                rightButtonsCount++
                rightButtons.add(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(SabyIcon.Icon.settingsNew) {
                            onIconMoreClick?.invoke()
                        }
                    )
                )
            }

            if (revertIconVisibility) {
                rightButtonsCount++
                rightButtons.add(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(SabyIcon.Icon.undo2) {
                            onRevertClick?.invoke()
                        }
                    )
                )
            }

            // Only DELETE and DONE add a final button. PROGRESS and other states add none, and
            // PROGRESS turns the sync indicator on instead.
            when (doneIconState) {
                // Danger-coloured erase button. Its click hides the keyboard and calls
                // processDeleteButtonClick without an event type, so the dialog gets the generic
                // title unless that method is overridden.
                DoneIconState.DELETE -> {
                    rightButtonsCount++
                    val deleteBtn = SbisButton(it.rootView.context).apply {
                        model = model.copy(
                            icon = SbisButtonTextIcon(
                                icon = SabyIcon.Icon.erase,
                                size = SbisButtonIconSize.X2L,
                                style = SbisButtonIconStyle(
                                    colors = ColorStateList.valueOf(
                                        StyleColor.DANGER.getIconColor(requireContext())
                                    )
                                )
                            ),
                            background = SbisButtonBackground.InGroup,
                            onClick = {
                                description?.let { editText ->
                                    KeyboardUtils.hideKeyboard(editText)
                                }
                                processDeleteButtonClick()
                            }
                        )
                    }

                    rightButtons.add(
                        SbisTopNavigationActionItem.Button(
                            deleteBtn
                        )
                    )
                }

                // Round success button whose click hides the keyboard and calls onSaveCardClick.
                DoneIconState.DONE -> {
                    rightButtonsCount++
                    val btnDone = SbisRoundButton(it.rootView.context).apply {
                        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
                        size = SbisRoundButtonSize.S
                        style = successButtonStyle
                        setOnClickListener {
                            description?.let { editText ->
                                KeyboardUtils.hideKeyboard(editText)
                            }
                            onSaveCardClick()
                        }
                    }
                    rightButtons.add(SbisTopNavigationActionItem.Button(btnDone))
                }

                else -> Unit // do nothing
            }
            // rightActions is replaced as a whole, so buttons from a previous call are dropped.
            it.rightActions = rightButtons
            it.syncState = (
                if (doneIconState == DoneIconState.PROGRESS) {
                    SbisTopNavigationSyncState.Running
                } else {
                    SbisTopNavigationSyncState.NotRunning
                }
            )
        }
        // For example, document and undo visible with DONE give three buttons, so the custom
        // content shrinks by three button widths.
        updateCustomContentWidth(rightButtonsCount)
    }
}

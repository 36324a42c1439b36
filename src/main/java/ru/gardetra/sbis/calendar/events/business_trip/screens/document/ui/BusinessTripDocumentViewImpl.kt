/*
 * Renders the business trip document model onto the bound layout and turns user actions into MVI
 * events. The renderer compares each model field with the previous one: most fields are applied to
 * views directly, while toolbar content, loading state and the menu and apply button flags are
 * emitted into shared flows. The init block combines those flows into one ToolbarParams and
 * rebuilds the toolbar from it. The message panel widget reports panel and operation button
 * visibility through two state flows, which are collected and dispatched back as events. Fragment
 * callbacks for keyboard, permissions, saved state and destroy are passed on to the widget.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.helper.scrollToAddField
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentView.Event
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Отображатель для документа командировки.
 *
 * @param binding Cвязыватель xml разметки для командировки.
 * @param fragment Класс фрагмента документа командировки
 * @param documentUUID Идентификатор документа командировки.
 */
internal class BusinessTripDocumentViewImpl(
    private val binding: BusinessTripDocumentFragmentBinding,
    fragment: BusinessTripDocumentFragment,
    documentUUID: UUID
) : BaseMviView<BusinessTripDocumentView.Model, BusinessTripDocumentView.Event>(), BusinessTripDocumentView {

    /**
     * Returns null while the root view has no lifecycle owner in its view tree, and every
     * `getScope()?.launch` in this class is then skipped without running its block.
     */
    private fun getScope(): LifecycleCoroutineScope? {
        return binding.root.findViewTreeLifecycleOwner()?.lifecycleScope
    }

    private val messagePanelWidget: MessagePanelWidget = MessagePanelWidget(fragment, binding)

    /**
     * Starts as null, so the collector in init first sees null and dispatches false. A state flow
     * ignores a value equal to the current one, so repeating the same visibility dispatches
     * nothing new.
     */
    internal val messagePanelChangeVisibilityFlow = MutableStateFlow<Boolean?>(null)

    internal val operationButtonChangeVisibilityFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Shared flows created with no arguments keep no replay, so a value emitted before the combine
     * in init starts collecting is not seen by it.
     */
    internal val loadingVisibleFlow = MutableSharedFlow<Boolean>()

    internal val toolbarContentFlow = MutableSharedFlow<SbisTopNavigationContent>()

    internal val menuButtonVisibilityFlow = MutableSharedFlow<Boolean>()

    internal val applyButtonVisibilityFlow = MutableSharedFlow<Boolean>()

    /**
     * Items from the last rendered list, used by scrollToAdditionalField to find where to scroll.
     */
    private var currentItems: List<Item<*, *>> = emptyList()

    /**
     * Base model for the chat button; the renderer copies it with a counter, so the click handler
     * is kept on every copy.
     */
    private val defaultMessagePanelButtonModel: SbisButtonModel = SbisButtonModel(
        icon = SbisButtonTextIcon(
            icon = SabyIcon.Icon.chat,
            size = SbisButtonIconSize.X7L
        ),
        onClick = {
            getScope()?.launch {
                // Opening the panel and hiding the operation buttons go through the state flows,
                // so the store learns of both through the collectors in init.
                messagePanelChangeVisibilityFlow.emit(true)
                operationButtonChangeVisibilityFlow.emit(false)
            }
        }
    )

    /**
     * Base model for the phase button; the renderer only swaps the title through copy, and the
     * click still dispatches PassageButtonClick.
     */
    private val defaultPhaseButtonModel: SbisButtonModel = SbisButtonModel(
        onClick = {
            dispatch(Event.PassageButtonClick)
        }
    )

    init {
        binding.businessTripDocumentFragmentMessageButton.setIcon(SabyIcon.Icon.chat)
        binding.businessTripDocumentFragmentContentList.floatingPanelPadding(true)
        messagePanelWidget.initMessagePanel(documentUUID)
        // The widget calls these lambdas on its own changes; they feed the same state flows that
        // the chat button click writes to.
        messagePanelWidget.operationButtonChangeVisibility = { isChange ->
            getScope()?.launch {
                operationButtonChangeVisibilityFlow.emit(isChange)
            }
        }
        messagePanelWidget.messagePanelChangeVisibility = { isChange ->
            getScope()?.launch {
                messagePanelChangeVisibilityFlow.emit(isChange)
            }
        }
        getScope()?.launch {
            messagePanelChangeVisibilityFlow.collect {
                // `it == true` maps both the initial null and false to false.
                dispatch(Event.ChangeMessagePanelVisibility(it == true))
            }
        }
        getScope()?.launch {
            operationButtonChangeVisibilityFlow.collect {
                dispatch(Event.ChangeOperationButtonVisibility(it == true))
            }
        }
        // Empty title shown until the combined toolbar flow first delivers content.
        binding.businessTripDocumentFragmentToolbar2.content =
            SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
        getScope()?.launch {
            // combine emits only after all four flows have each emitted at least once, so the
            // toolbar is not rebuilt until the renderer has sent content, loading and both button
            // flags. For example, if the apply flag never arrives, updateToolbarContent is never
            // called. distinctUntilChanged relies on ToolbarParams equality to skip rebuilds when
            // the combined values repeat.
            combine(
                loadingVisibleFlow,
                toolbarContentFlow,
                menuButtonVisibilityFlow,
                applyButtonVisibilityFlow
            ) { loadingVisible, toolbarContent, menuButtonVisible, applyButtonVisible ->
                ToolbarParams(loadingVisible, toolbarContent, menuButtonVisible, applyButtonVisible)
            }.distinctUntilChanged().collect {
                updateToolbarContent(it)
            }
        }
    }

    /**
     * Rebuilds the right-side actions from scratch on each call and replaces the whole list, so
     * any earlier buttons are dropped. It also reassigns the back and action listeners each time.
     */
    private fun updateToolbarContent(toolbarParams: ToolbarParams) {
        val (_, toolbarContent, menuButtonVisible, applyButtonVisible) = toolbarParams
        binding.businessTripDocumentFragmentToolbar2.content = toolbarContent
        binding.businessTripDocumentFragmentToolbar2.showBackButton = true

        // backBtn is nullable; when it is null, no back listener is set.
        binding.businessTripDocumentFragmentToolbar2.backBtn
            ?.setOnClickListener { dispatch(Event.ToolbarBackClick) }

        val actions = mutableListOf<SbisTopNavigationActionItem>()

        // The settings action hides the keyboard before dispatching, and passes the toolbar view
        // id with the event.
        if (menuButtonVisible) {
            actions.add(
                SbisTopNavigationActionItem.IconButton(
                    button = SbisTopNavigationIconButton(
                        icon = SabyIcon.Icon.settingsNew,
                        action = {
                            KeyboardUtils.hideKeyboard(binding.root)
                            dispatch(Event.ToolbarMenuClick(binding.businessTripDocumentFragmentToolbar2.id))
                        }
                    )
                )
            )
        }

        // A new round button is built on each update with the success style and a check icon, and
        // its click dispatches ApplyButtonClick.
        if (applyButtonVisible) {
            actions.add(
                SbisTopNavigationActionItem.Button(
                    button = SbisRoundButton(binding.businessTripDocumentFragmentToolbar2.rootView.context).apply {
                        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
                        size = SbisRoundButtonSize.S
                        style = successButtonStyle
                        setOnClickListener {
                            dispatch(Event.ApplyButtonClick)
                        }
                    }
                )
            )
        }
        // The loading flag is shown as the toolbar sync indicator rather than as a separate view.
        binding.businessTripDocumentFragmentToolbar2.syncState =
            if (toolbarParams.loadingVisible) {
                SbisTopNavigationSyncState.Running
            } else {
                SbisTopNavigationSyncState.NotRunning
            }
        binding.businessTripDocumentFragmentToolbar2.rightActions = actions
    }

    /**
     * Each diff entry calls its setter only when the value taken from the model differs from the
     * value in the previous model, so unchanged fields leave their views alone.
     */
    override val renderer: ViewRenderer<BusinessTripDocumentView.Model> = diff {
        diff(get = { it.isProgress }, set = { progress ->
            binding.businessTripDocumentProgressBar.setVisibility(if (progress) View.VISIBLE else View.GONE)
        })
        // The stub case is set to NO_PERMISSIONS whether the stub is being shown or hidden.
        diff(get = { it.isShowStubView }, set = { show ->
            binding.stubView.setVisibility(if (show) View.VISIBLE else View.GONE)
            binding.stubView.setCase(StubViewCase.NO_PERMISSIONS)
        })
        // Toolbar content is not set directly; it goes through the combined flow so that it is
        // applied together with the loading and button flags.
        diff(get = { it.toolbarContent }, set = { content ->
            getScope()?.launch {
                toolbarContentFlow.emit(content)
            }
        })
        diff(get = { it.phaseButtonTitle }, set = { title ->
            binding.businessTripDocumentFragmentPhaseButton.model =
                defaultPhaseButtonModel.copy(
                    title = SbisButtonTitle(
                        text = title
                    )
                )
        })
        // A new message count replaces the chat button model with a copy that carries an
        // info-style counter.
        diff(get = { it.messageCount }, set = { count ->
            binding.businessTripDocumentFragmentMessageButton.model =
                defaultMessagePanelButtonModel.copy(
                    counter = SbisButtonCounter(
                        counter = count,
                        style = InfoSbisCounterStyle
                    )
                )
        })
        diff(get = { it.phaseButtonVisible }, set = { isShow ->
            binding.businessTripDocumentFragmentPhaseButton.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        })
        diff(get = { it.operationButtonVisible }, set = { isShow ->
            binding.businessTripDocumentFragmentOperationButtonGroup.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        })
        diff(get = { it.messagePanelVisible }, set = { isShow ->
            binding.businessTripDocumentMessagePanel.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        })
        // A null list model clears currentItems but leaves the list view showing its previous
        // data.
        diff(get = { it.itemsList }, set = { model ->
            currentItems = model?.items ?: emptyList()
            model?.let { binding.businessTripDocumentFragmentContentList.setListData(it) }
        })
        // These three toolbar flags take the same flow path as toolbarContent; they do nothing if
        // no lifecycle scope is found.
        diff(get = { it.applyButtonVisible }, set = { isShow ->
            getScope()?.launch {
                applyButtonVisibilityFlow.emit(isShow)
            }
        })
        diff(get = { it.menuButtonVisible }, set = { isShow ->
            getScope()?.launch {
                menuButtonVisibilityFlow.emit(isShow)
            }
        })
        diff(get = { it.toolbarProgressVisible }, set = { isShow ->
            getScope()?.launch {
                loadingVisibleFlow.emit(isShow)
            }
        })
    }

    /**
     * Обновление данных после изменения события командировки.
     */
    fun onActivityResult() {
        // Asks the store to reload after the business trip event has been changed on another
        // screen.
        dispatch(Event.BusinessTripEventChanged)
    }

    /**
     * Обработка события уничтожения.
     */
    fun onDestroy() {
        messagePanelWidget.onDestroy()
    }

    /**
     * Обработка события закрытия клавиатуры.
     */
    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Returns the widget's answer unchanged; this view adds no handling of its own.
        return messagePanelWidget.onKeyboardCloseMeasure(keyboardHeight)
    }

    /**
     * Обработка события открытия клавиатуры.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return messagePanelWidget.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Обработка ответа пользователя на запрос разрешений.
     *
     * @param requestCode Код запроса разрешений.
     * @param permissions Запрошенные разрешения.
     * @param grantResults Ответы пользователя на запрос разрешений.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Pairs results with permissions by index and ignores requestCode. For example,
        // permissions [A, B] with results [GRANTED, DENIED] give [A]. An empty result array gives
        // an empty list, which is still passed on.
        val grantedPermissions = mutableListOf<String>()
        grantResults.forEachIndexed { index, result ->
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[index])
            }
        }
        messagePanelWidget.onPermissionsGranted(grantedPermissions)
    }

    /**
     * Сохранение состояния панели сообщений.
     *
     * @param outState Bundle Android.
     */
    fun onSaveInstanceState(outState: Bundle) {
        messagePanelWidget.onSaveInstanceState(outState)
    }

    /**
     * Data class equality here is what lets distinctUntilChanged drop repeated toolbar states.
     */
    internal data class ToolbarParams(
        val loadingVisible: Boolean,
        val toolbarContent: SbisTopNavigationContent,
        val menuButtonVisible: Boolean,
        val applyButtonVisible: Boolean
    )

    override fun scrollToAdditionalField(event: AddFieldsScrollEvent) {
        /**
         * Uses the items from the latest render, so a scroll request that arrives before any list
         * has been rendered searches an empty list.
         */
        binding.businessTripDocumentFragmentContentList.scrollToAddField(event, currentItems)
    }
}

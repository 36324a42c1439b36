/*
 * A base fragment for business-trip dialogs shown in a movable panel: it builds a container
 * holding a themed header and a body, and subclasses supply the custom parts of each. onCreateView
 * stores the container binding and fills both slots, and onDestroyView clears that binding and the
 * accept button. While the view exists, keyboard callbacks pad the body by the keyboard height.
 * The activity-scoped shared view model's closeWindow flow is collected to close the hosting
 * container.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripModalWindowMovablePanelContainerBinding
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый класс для диалоговых фрагментов, открываемых в перемещаемой панели.
 */
abstract class BusinessTripBaseMovableDialogContent : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so containerBinding throws outside that
     * window.
     */
    private var _containerBinding: BusinessTripModalWindowMovablePanelContainerBinding? = null

    /** Байндинг для вью контейнера. */
    private val containerBinding: BusinessTripModalWindowMovablePanelContainerBinding
        get() = _containerBinding!!

    /** Кнопка подтверждения выбора. */
    var acceptButton: SbisRoundButton? = null

    /**
     * ViewModel, общая для экранов бизнес-трипа в рамках активности.
     */
    internal val sharedViewModel: BusinessTripSharedViewModel by lazy {
        // Scoped to the activity, so every fragment in the same activity gets the same instance;
        // NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(BusinessTripSharedViewModel::class.java)
    }

    /** Стандартное значение нижнего паддинга. */
    private val defaultBottomPadding: Int by lazy {
        // Lazy, so it is first read on a keyboard event and needs an attached context then.
        Offset.L.getDimenPx(requireContext())
    }

    /** Требуется ли обработка событий закрытия окна. */
    open val subscribeCloseWindow: Boolean = true

    /** Создать вью кастомного контента шапки. */
    abstract fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View

    /** Создать вью контента. */
    abstract fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View

    /** Действия по нажатию на кнопку подтверждения. */
    abstract fun onAcceptButtonClick()

    /** Установить фокус на вью с открытием клавиатуры. */
    fun setFocusedOnOpen(
        view: View?,
        setSpecificSelection: (() -> Unit)? = null
    ) {
        // A null view makes the call a no-op, so callers may pass an optional view.
        if (view == null) {
            return
        }

        // Имитация нажатия на вью, чтобы она получила фокус.
        view.delayOnLifecycle(150L) {
            // After a 150 ms delay, a down then up event at point 0,0 is sent so the view reacts
            // as if tapped and takes focus.
            view.dispatchTouchEvent(
                MotionEvent.obtain(
                    0, 0, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0
                )
            )
            view.dispatchTouchEvent(
                MotionEvent.obtain(
                    0, 0, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                )
            )
            // Runs after the synthetic tap, so a selection it sets is not overwritten by the tap.
            setSpecificSelection?.invoke()
        }
    }

    /** Закрыть окно. */
    open fun closeWindow() {
        (parentFragment as? Container.Closeable ?: activity as? Container.Closeable)
            ?.closeContainer()
    }

    /** Создать вью шапки. */
    open fun createHeaderView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The header is inflated under the BusinessTripMovableDialog theme, and this fragment's
        // header layout is its left custom content.
        return createHeader(
            ContextThemeWrapper(requireContext(), R.style.BusinessTripMovableDialog),
            leftCustomContent = LeftCustomContent.Content { _ ->
                inflater.inflate(
                    R.layout.business_trip_modal_window_movable_panel_header,
                    container,
                    false
                ).apply {
                    // If the slot is not found, createCustomHeaderContent is never called.
                    findViewById<ViewGroup>(R.id.business_trip_entity_header_custom_content)?.apply {
                        addView(createCustomHeaderContent(inflater, container))
                    }

                    // acceptButton stays null until the header content is built, and stays null if
                    // the layout has no such id.
                    acceptButton = findViewById(R.id.business_trip_entity_header_accept_button)
                    acceptButton?.setIcon(SabyIcon.Icon.yes)
                    acceptButton?.setOnClickListener { onAcceptButtonClick() }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The header is added before the body, and the binding is stored only after both slots are
        // filled.
        return BusinessTripModalWindowMovablePanelContainerBinding
            .inflate(inflater, container, false)
            .apply {
                businessTripSelectionModalWindowHeaderContainer.addView(
                    createHeaderView(inflater, container)
                )

                businessTripSelectionModalWindowContentContainer.addView(
                    createCustomContent(inflater, container)
                )
            }
            .also { _containerBinding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references stops the fragment holding views past their lifetime; later
        // calls to setAcceptButtonVisible become no-ops.
        acceptButton = null
        _containerBinding = null
    }

    /** Обработчик закрытия клавиатуры. */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Padding goes back to the default once the keyboard is hidden.
        containerBinding
            .businessTripSelectionModalWindowContentContainer
            .setBottomPadding(defaultBottomPadding)
        return true
    }

    /** Обработчик открытия клавиатуры. */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Example: with a 300 px keyboard, the body's bottom padding becomes the default plus 300,
        // so the content can scroll above the keyboard.
        containerBinding
            .businessTripSelectionModalWindowContentContainer
            .setBottomPadding(defaultBottomPadding + keyboardHeight)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclasses can override subscribeCloseWindow to false to skip this. If the view tree has
        // no lifecycle owner, nothing is collected. Collection runs only while the lifecycle is at
        // least STARTED, and each emission calls closeWindow.
        if (subscribeCloseWindow) {
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                sharedViewModel.closeWindow.collect { closeWindow() }
            }
        }
    }

    /**
     * Показать кнопку подтверждения, если [isVisible] true, иначе скрыть.
     */
    fun setAcceptButtonVisible(isVisible: Boolean) {
        // Has no effect before the header is built or after the view is destroyed.
        acceptButton?.isVisible = isVisible
    }
}

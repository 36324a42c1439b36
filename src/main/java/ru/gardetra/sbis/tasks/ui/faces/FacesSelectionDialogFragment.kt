/*
 * Shows a recipient picker inside a dialog container and reports either the chosen ids or a cancel
 * through two replaceable lambdas. newInstance picks a multi- or single-choice InnerContentCreator
 * from the interfaces the given class declares, and newInstanceInner sets the window parameters.
 * onViewCreated then copies the swipe-back flag onto that creator. The picker's Listeners object
 * holds no link to the dialog, so it searches the activity's fragment tree for it, hides the
 * search keyboard, dismisses it and calls a handler. HideKeyboardLifecycleObserver adds a scroll
 * listener between resume and pause, and on phones keyboard measure events go to a child fragment.
 */
package ru.gardetra.sbis.tasks.ui.faces

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.createMultiRecipientSelector
import ru.gardetra.sbis.design.selection.ui.factories.createSingleRecipientSelector
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.ui.SelectionWindowAnchor
import ru.gardetra.sbis.tasks.ui.faces.common.FacesListDependencies

/**
 * Диалог выбора пользователя.
 */
class FacesSelectionDialogFragment : TabletContainerDialogFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Обработчик подтверждения выбора адресатов.
     */
    var onCompleteHandler: (result: List<String>) -> Unit = {}

    /**
     * Обработчик отмены выбора адресатов.
     */
    var onCancel: () -> Unit = {}

    /**
     * Включен ли свайпбэк на данном диалоге.
     * Свайпбэк не включаем на планшетах и при наличии якоря у диалога.
     */
    private val isSwipeBackEnabled: Boolean
        get() = visualParams.anchor == null && !DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Hides the search panel keyboard while the view still exists, then dismisses with state loss
     * allowed so the call does not fail after state has been saved, and only then calls onCancel.
     * Listeners.onCancel also comes here, so both cancel paths behave the same.
     */
    override fun closeContainer() {
        view?.run { hideSearchPanelKeyboard(this) }
        dismissAllowingStateLoss()
        onCancel()
    }

    /**
     * The creator reads isSwipeBackEnabled inside createFragment, so the flag is written before
     * super runs. The cast throws if contentCreator is not an InnerContentCreator, which
     * newInstanceInner always sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (contentCreator as InnerContentCreator).isSwipeBackEnabled = isSwipeBackEnabled
        super.onViewCreated(view, savedInstanceState)
        // The observer receives the dialog's root view and finds the picker's list inside it on
        // each resume and pause.
        lifecycle.addObserver(HideKeyboardLifecycleObserver(view))
    }

    /**
     * Replacing the handlers with no-ops drops the caller's closures, so a late Listeners callback
     * cannot reach a destroyed owner.
     */
    override fun onDestroy() {
        onCompleteHandler = {}
        onCancel = {}
        super.onDestroy()
    }

    /**
     * With swipe-back enabled the dialog uses its own layout, and getContainerViewId must return
     * the container id from that same layout.
     */
    override fun getContainerLayoutRes(): Int {
        return if (isSwipeBackEnabled) R.layout.tasks_executors_selection else super.getContainerLayoutRes()
    }

    override fun getContainerViewId(): Int {
        return if (isSwipeBackEnabled) {
            R.id.tasks_fragment_container
        } else {
            super.getContainerViewId()
        }
    }

    /**
     * On tablets this returns false without forwarding. On phones it forwards to the first child
     * fragment that is a KeyboardEventListener and returns false when there is none.
     */
    override fun onKeyboardOpenMeasure(keyboardOverlap: Int): Boolean {
        return if (DeviceConfigurationUtils.isTablet(requireContext())) false else childFragmentManager
                .getAsKeyboardEventListener()
                ?.onKeyboardOpenMeasure(keyboardOverlap)
                ?: false
    }

    override fun onKeyboardCloseMeasure(keyboardOverlap: Int): Boolean {
        return if (DeviceConfigurationUtils.isTablet(requireContext())) false else childFragmentManager
                .getAsKeyboardEventListener()
                ?.onKeyboardCloseMeasure(keyboardOverlap)
                ?: false
    }

    /**
     * Слушатель выбора адресатов.
     */
    class Listeners :
            MultiSelectionListener<RecipientSelectorItemModel, FragmentActivity>,
            SelectionListener<RecipientSelectorItemModel, FragmentActivity>,
            SelectionCancelListener<FragmentActivity> {

        /**
         * Depth-first search that checks each fragment before its children and stops at the first
         * match. Example: if the activity holds A, whose child is the dialog D, and then B, the
         * search returns D and never visits B. Null means no dialog is attached anywhere.
         */
        private fun findRecipientsDialogFragment(
            fragmentManager: FragmentManager
        ): FacesSelectionDialogFragment? {
            var result: FacesSelectionDialogFragment? = null
            for (fragment in fragmentManager.fragments) {
                if (fragment is FacesSelectionDialogFragment) {
                    result = fragment
                    return result
                }

                result = findRecipientsDialogFragment(
                        fragment.childFragmentManager
                )

                if (result != null) {
                    break
                }
            }

            return result
        }

        /**
         * If no dialog is found the call does nothing and the handler never runs. Otherwise the
         * order is: hide the keyboard, dismiss, then pass the selected ids in the picker's order.
         */
        override fun onComplete(
            context: FragmentActivity,
            items: List<RecipientSelectorItemModel>
        ) {
            findRecipientsDialogFragment(context.supportFragmentManager)?.run {
                view?.run { hideSearchPanelKeyboard(this) }
                dismissAllowingStateLoss()
                onCompleteHandler.invoke(items.map { it.id })
            }
        }

        /**
         * A single pick is wrapped in a one-item list, so onCompleteHandler always receives a
         * list.
         */
        override fun onComplete(context: FragmentActivity, item: RecipientSelectorItemModel) {
            onComplete(context, listOf(item))
        }

        /**
         * The Fragment overload falls back to the default from SelectionCancelListener. Only the
         * FragmentActivity overload below closes the dialog.
         */
        override fun onCancel(context: Fragment) {
            super<SelectionCancelListener>.onCancel(context)
        }

        /**
         * Goes through closeContainer, so cancelling from the picker also hides the keyboard and
         * calls onCancel.
         */
        override fun onCancel(context: FragmentActivity) {
            findRecipientsDialogFragment(context.supportFragmentManager)?.run {
                closeContainer()
            }
        }
    }

    /**
     * Слушатель различных lifecycle-событий фрагмента для скрытия клавиатуры.
     */
    class HideKeyboardLifecycleObserver(view: View?) : LifecycleObserver {

        /**
         * Nulled in onDestroy so the observer no longer references the view hierarchy.
         */
        private var view: View? = view
        /**
         * Kept between calls so the same instance that was added on resume can be removed on pause
         * and added again on the next resume.
         */
        private var hideKeyboardOnScrollListener: RecyclerView.OnScrollListener? = null

        /**
         * The listener is built once and then reused. If the view or the list with that id is
         * missing, nothing is attached, but the listener is still stored.
         */
        @Suppress("UNUSED")
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            (hideKeyboardOnScrollListener ?: object : RecyclerView.OnScrollListener() {
                // This flag makes the keyboard close once per drag gesture. Example: DRAGGING
                // hides it and sets the flag, a second DRAGGING before the scroll stops does
                // nothing, IDLE clears the flag, and the next drag hides again. SETTLING leaves
                // the flag unchanged.
                private var isKeyboardAlreadyHided = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (isKeyboardAlreadyHided) return
                            view?.run { hideSearchPanelKeyboard(this) }
                            isKeyboardAlreadyHided = true
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> isKeyboardAlreadyHided = false
                    }
                }
            })
            .also { scrollListener ->
                view?.findViewById<RecyclerView>(ru.gardetra.sbis.design.selection.R.id.list)
                        ?.addOnScrollListener(scrollListener)
            }
            .also { scrollListener -> hideKeyboardOnScrollListener = scrollListener }
        }

        /**
         * Does nothing if onResume never created a listener. The field is kept, so the next resume
         * attaches the same instance.
         */
        @Suppress("UNUSED")
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            (hideKeyboardOnScrollListener ?: return)
                    .also { hideKeyboardOnScrollListener ->
                        view?.findViewById<RecyclerView>(ru.gardetra.sbis.design.selection.R.id.list)
                                ?.removeOnScrollListener(hideKeyboardOnScrollListener)
                    }
        }

        /**
         * Runs on the fragment's ON_DESTROY and releases both references.
         */
        @Suppress("UNUSED")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            hideKeyboardOnScrollListener = null
            view = null
        }
    }

    companion object {

        /**
         * Создать диалог выбора пользователя с заданным создателем контента.
         */
        private fun newInstanceInner(
            innerContentCreator: ContentCreator,
            anchor: SelectionWindowAnchor
        ): FacesSelectionDialogFragment {
            // A POPUP_MENU anchor gets horizontal margins, END gravity and a fixed width. Every
            // other anchor gets only the pan soft-input mode, which the popup case also uses.
            // Because visualParams.anchor is not set here, isSwipeBackEnabled depends only on
            // whether the device is a tablet.
            return FacesSelectionDialogFragment()
                    .apply {
                        when (anchor) {
                            SelectionWindowAnchor.POPUP_MENU -> visualParams = VisualParamsBuilder()
                                    .horizontalMargin()
                                    .gravity(Gravity.END)
                                    .fixedWidth()
                                    .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                    .build()
                            else -> visualParams = VisualParamsBuilder()
                                    .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                    .build()
                        }
                    }
                    .apply { setInstant(true) }
                    .apply { contentCreator = innerContentCreator }
        }

        /**
         * Создание диалога выбора пользователя.
         *
         * @param listOfDependenciesFactoryClass - класс, реализующий [FacesListDependencies.MultiChoice]
         * или [FacesListDependencies.SingleChoice].
         * @param anchor - расположение диалога относительно экрана
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            listOfDependenciesFactoryClass: Class<*>,
            anchor: SelectionWindowAnchor = SelectionWindowAnchor.NONE
        ): FacesSelectionDialogFragment = when {
            // MultiChoice is checked first, so a class that declares both interfaces gets
            // multi-choice. The casts are unchecked. A class that declares neither interface
            // directly throws IllegalArgumentException.
            listOfDependenciesFactoryClass implementsInterface FacesListDependencies.MultiChoice::class.java ->
                InnerContentCreator
                        .MultiChoice(listOfDependenciesFactoryClass as Class<FacesListDependencies.MultiChoice<*>>)
                        .run { newInstanceInner(this, anchor) }
            listOfDependenciesFactoryClass implementsInterface FacesListDependencies.SingleChoice::class.java ->
                InnerContentCreator
                        .SingleChoice(listOfDependenciesFactoryClass as Class<FacesListDependencies.SingleChoice<*>>)
                        .run { newInstanceInner(this, anchor) }
            else -> throw IllegalArgumentException("listOfDependenciesFactoryClass")
        }

        /**
         * Скрыть клавиатуру с панели поиска.
         */
        private fun hideSearchPanelKeyboard(view: View) {
            // Does nothing if the view has no searchPanel child.
            view
                    .findViewById<View>(ru.gardetra.sbis.design.selection.R.id.searchPanel)
                    ?.run { KeyboardUtils.hideKeyboard(this) }
        }

        /**
         * Получить первый фрагмент, реализующий [AdjustResizeHelper.KeyboardEventListener],
         * если таковой есть.
         */
        private fun FragmentManager.getAsKeyboardEventListener(): AdjustResizeHelper.KeyboardEventListener? = fragments
                .filterIsInstance(AdjustResizeHelper.KeyboardEventListener::class.java)
                .firstOrNull()

        /**
         * Проверить наличие реализации в текущем объекте [Class] интерфейса,
         * который передан в другом объекте [Class] через параметр [interfaceToBeFound].
         */
        private infix fun Class<*>.implementsInterface(interfaceToBeFound: Class<*>): Boolean = interfaces.any {
            // Class.interfaces lists only the interfaces a class declares itself. A class that
            // gets the interface through a superclass or a subinterface therefore yields false.
            it == interfaceToBeFound
        }
    }

    /**
     * Обертка создания наследуемого контента для уточнения режима.
     */
    sealed class InnerContentCreator : ContentCreator {

        /**
         * Флаг необходимости включения функциональности свайпбэка.
         */
        var isSwipeBackEnabled: Boolean = false

        /**
         * Режим множественного выбора
         */
        class MultiChoice(private val listOfDependenciesClass: Class<FacesListDependencies.MultiChoice<*>>) : InnerContentCreator() {

            /**
             * Each call builds a new Listeners object that serves as both the complete and the
             * cancel listener. The factory comes from Class.newInstance, which needs an accessible
             * no-argument constructor and rethrows anything that constructor throws.
             */
            override fun createFragment(): Fragment =
                Listeners().let { facesListEventListener ->
                    createMultiRecipientSelector(
                            factory = listOfDependenciesClass.newInstance(),
                            completeListener = facesListEventListener,
                            cancelListener = facesListEventListener,
                            doneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AT_LEAST_ONE,
                            isSwipeBackEnabled = isSwipeBackEnabled
                    )
                }
        }

        /**
         * Режим единственного выбора
         */
        class SingleChoice(private val listOfDependenciesClass: Class<FacesListDependencies.SingleChoice<*>>) : InnerContentCreator() {

            /**
             * Same as MultiChoice, except this selector takes no done-button mode and reports one
             * item, which Listeners wraps into a list.
             */
            override fun createFragment(): Fragment =
                Listeners().let { facesListEventListener ->
                    createSingleRecipientSelector(
                            factory = listOfDependenciesClass.newInstance(),
                            completeListener = facesListEventListener,
                            cancelListener = facesListEventListener,
                            isSwipeBackEnabled = isSwipeBackEnabled
                    )
                }
        }
    }
}

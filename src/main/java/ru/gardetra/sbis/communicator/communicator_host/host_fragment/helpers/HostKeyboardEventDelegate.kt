package ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Вспомогательный класс для обработки события видимости системной клавиатуры.
 *
 */
internal class HostKeyboardEventDelegate : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Stays null until init. Before then, events go nowhere but are still reported as handled.
     */
    private var fragmentsProvider: HostChildrenProvider? = null

    /**
     * Инициализировать делегат.
     *
     * @param childrenProvider поставщик дочерних фрагментов.
     */
    fun init(childrenProvider: HostChildrenProvider) {
        fragmentsProvider = childrenProvider
    }

    /**
     * Сообщить об изменении видимости системной клавиатуры.
     */
    private fun reportKeyboardEvent(fragment: Fragment?, keyboardHeight: Int, isOpen: Boolean) {
        (fragment as? AdjustResizeHelper.KeyboardEventListener)?.let { listener ->
            if (isOpen) listener.onKeyboardOpenMeasure(keyboardHeight)
            else listener.onKeyboardCloseMeasure(keyboardHeight)
        }
    }

    /**
     * Отсылаем событие фрагменту реестра и последнему открытому фрагменту,
     * если последний не является содержимым родительского OverlayFragmentHolder, который сам слушает клавиатуру.
     *
     * @param keyboardHeight текущая высота клавиатуры.
     * @param isOpen текущий ли статус - открыта она или нет.
     * @return признак обработки события.
     */
    private fun reportKeyboardEventToOpenedFragments(
        keyboardHeight: Int,
        isOpen: Boolean
    ): Boolean {
        fragmentsProvider?.run {
            // The registry fragment is notified whether or not another fragment is opened.
            reportKeyboardEvent(registryFragment, keyboardHeight, isOpen)
            val openedFragment = lastOpenedFragment

            val holder = openedFragment?.parentFragment
            // The opened fragment is skipped only when its parent is an added
            // OverlayFragmentHolder that listens to the keyboard itself and currently shows
            // exactly this fragment, because that parent handles the event.
            if (holder !is OverlayFragmentHolder ||
                holder !is AdjustResizeHelper.KeyboardEventListener ||
                !holder.isAdded ||
                holder.findFragmentInContainer() != openedFragment) {
                reportKeyboardEvent(openedFragment, keyboardHeight, isOpen)
            }
        }
        // Always true, even when no provider has been set.
        return true
    }

    /**
     * @see AdjustResizeHelper.KeyboardEventListener.onKeyboardCloseMeasure
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        reportKeyboardEventToOpenedFragments(keyboardHeight, false)

    /**
     * @see AdjustResizeHelper.KeyboardEventListener.onKeyboardOpenMeasure
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        reportKeyboardEventToOpenedFragments(keyboardHeight, true)
}

/*
 * Base for container fragments that keep a stack of child fragments inside their own root view.
 * onCreateView gives the inflated root the id containerId and wraps it for swipe-back.
 * onViewCreated then adds the fragment from createInitialFragment into that root, once. Back
 * presses, keyboard measurements and active-tab clicks are first offered to child fragments
 * through the dispatch helpers.
 */
package ru.gardetra.sbis.knowledge.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.socnet_common.router.addFragment
import ru.gardetra.sbis.socnet_common.router.popBackStackIfNeed
import ru.gardetra.sbis.socnet_common.util.dispatchChildActiveTabClicked
import ru.gardetra.sbis.socnet_common.util.dispatchChildBackPressedEvents
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents

/**
 * Класс для объединения повторяющегося кода фрагментов контейнеров.
 */
abstract class BaseContainerHierarchyFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener, ActiveTabOnClickListener {

    /**
     * Serves both as the root view's id and as the target container for child fragments.
     */
    abstract val containerId: Int

    abstract fun createInitialFragment(arguments: Bundle): Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child FragmentManager restores its own fragments, so adding again
        // would put a second initial fragment into the container.
        if (savedInstanceState == null && childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.addFragment(createInitialFragment(requireArguments()), containerId)
        }
    }

    /**
     * Final, so every subclass gets the same root layout that carries containerId.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addToSwipeBackLayout(inflater.inflate(R.layout.knowledge_base_container_fragment, container, false)
            .also { it.id = containerId })
    }

    /**
     * Обработка отпускания системной кнопки "Назад"
     */
    override fun onBackPressed(): Boolean {
        // отдаем событие на обработку дочернему фрагменту
        if (!dispatchChildBackPressedEvents()) {
            // если событие не было обработано дочерним фрагментом
            // удаляем вышестоящий фрагмент контейнера
            return childFragmentManager.popBackStackIfNeed()
        }
        // true tells the caller that a child consumed the press.
        return true
    }

    /**
     * The flag says whether the keyboard is opening (true) or closing (false).
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return dispatchChildKeyboardEvents(keyboardHeight, true)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return dispatchChildKeyboardEvents(keyboardHeight, false)
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        dispatchChildActiveTabClicked(item)
    }
}

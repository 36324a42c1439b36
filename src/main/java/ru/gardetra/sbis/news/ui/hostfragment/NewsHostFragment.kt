/*
 * Hosts the tablet news screen, with the news list in the master container and news cards in the
 * details container, both in one child fragment manager. The list is added once, on first
 * creation. Cards arrive through showSubContent, which either replaces the current detail stack or
 * pushes onto it, depending on a boolean flag in the intent extras. Back presses go first to the
 * visible child fragment and then to the child back stack.
 */
package ru.gardetra.sbis.news.ui.hostfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.SubContentProvider
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.socnet_common.util.dispatchChildActiveTabClicked
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents

/** Фрагмент с новостями для планшетов. Контейнер двух фрагментов: список новостей и карточка. */
class NewsHostFragment : Fragment(),
        NewsHostFragmentRouter,
        ActiveTabOnClickListener,
        SubContentProvider,
        AdjustResizeHelper.KeyboardEventListener,
        FragmentBackPress {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return NewsHostFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.news_fragment_news_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation, because after recreation the child fragment manager
        // restores the list itself and a replace would put a new instance over it.
        if (savedInstanceState == null) {
            openRegistry()
        }
    }

    override fun onActiveTabClicked(item: NavigationItem): Unit =
        dispatchChildActiveTabClicked(item)

    /**
     * The child fragment gets the first chance to handle the press. Only if it declines does the
     * child back stack pop, and false comes back when that stack is empty.
     */
    override fun onBackPressed(): Boolean =
        delegateBackActionToLastFragment() || childFragmentManager.popBackStackImmediate()

    override fun onKeyboardOpenMeasure(keyboardAvailableHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardAvailableHeight, true)

    override fun onKeyboardCloseMeasure(keyboardAvailableHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardAvailableHeight, false)

    override fun showSubContent(intent: Intent) {
        val newIntentExtras = intent.extras
        // A missing or false flag means the new card replaces the details: every stacked entry is
        // popped and the remaining base card is removed. With the flag true, the previous card
        // stays and the new one is pushed on top.
        val needToAddFragmentToBackstack = isNeedToAddFragmentToBackstack(newIntentExtras)
        if (!needToAddFragmentToBackstack) {
            popBackStack()
            removeSubContentFragment()
        }
        // Null extras become an empty Bundle, so the tablet marker can still be stored in the new
        // card's arguments.
        val newFragmentArgs = newIntentExtras ?: Bundle()
        newFragmentArgs.putBoolean("tablet_action", true)
        setSubContentFragment(NewsCardHostFragment.newInstance(newFragmentArgs), needToAddFragmentToBackstack)
    }

    override fun removeSubContent() {
        closeSubContent()
    }

    override fun closeSubContent() {
        popBackStack()
        removeSubContentFragment()
    }

    override fun showSubContentByIntent(intent: Intent) = showSubContent(intent)

    /** Поиск вложеных фрагментов, реализующих [FragmentBackPress] и один из них делегирует
     *  поведение по нажатию кнопки назад */
    private fun delegateBackActionToLastFragment(): Boolean {
        // A card in the details container takes precedence over the list. The list is asked only
        // when no card is shown.
        val currentBackPressedManager =
            (getDetailsFragment() ?: getMasterFragment()) as? FragmentBackPress
        return currentBackPressedManager
                ?.onBackPressed() == true
    }

    private fun getDetailsFragment(): Fragment? =
        childFragmentManager.findFragmentById(R.id.news_details_fragment_container)

    private fun getMasterFragment(): Fragment? =
        childFragmentManager.findFragmentById(R.id.news_master_fragment_container)

    private fun setSubContentFragment(fragment: Fragment, needToAddToBackstack: Boolean) {
        childFragmentManager.beginTransaction()
            .add(R.id.news_details_fragment_container, fragment)
            .apply {
                // Only flagged cards get a back stack entry. Back then pops them one at a time,
                // while the unflagged base card stays until it is replaced or closed.
                if (needToAddToBackstack) {
                    addToBackStack("getSimpleName")
                    fragment.arguments?.putBoolean("need_to_add_fragment_to_backstack", true)
                }
            }
            .commitAllowingStateLoss()
    }

    private fun removeSubContentFragment() {
        getDetailsFragment()
            ?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
    }

    private fun openRegistry() {
        childFragmentManager.beginTransaction()
            .replace(R.id.news_master_fragment_container,
                NewsListFragment.newInstance())
            .commitNow() // commitNow, чтобы фрагмент сразу был доступен для поиска
    }

    /**
     * Pops one entry for each entry counted at the start. This empties the child back stack
     * synchronously, so the removal that follows finds only the base card.
     */
    private fun popBackStack() {
        val manager = childFragmentManager
        for (i in 0 until manager.backStackEntryCount)
            manager.popBackStackImmediate()
    }

    /**
     * Null extras and an absent key both read as false, which means replace rather than stack.
     */
    private fun isNeedToAddFragmentToBackstack(nextFragmentArgs: Bundle?) =
        nextFragmentArgs?.getBoolean("need_to_add_fragment_to_backstack") ?: false
}

/*
 * Shows overlay fragments in a single container view: each set or add call commits an add
 * transaction into containerId and pushes it onto the back stack, and removal pops that stack.
 * Nothing works until initialize stores the fragment manager, container id, lifecycle owner and
 * optional back dispatcher. On the owner's onDestroy the manager, owner and dispatcher are
 * cleared, so later calls become no-ops while containerId stays set. Swipeable fragments get right
 * slide animations and, unless they already are SwipeBackFragment, are wrapped in a
 * SwipeBackContainerFragment.
 */
package ru.gardetra.sbis.base.app.ui.main.overlay

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.ReplaceWith

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.SwipeBackContainerFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Реализация [OverlayFragmentHolder] на основе [FragmentManager]: фрагменты добавляются в контейнер и в back stack.
 */
internal class FragmentBasedOverlayHolder : OverlayFragmentHolder {

    private var fragmentManager: FragmentManager? = null
    private var containerId: Int? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var backDispatcher: OnBackPressedDispatcher? = null

    /**
     * Pops the back stack while an overlay is shown. Otherwise it disables itself before
     * re-dispatching, so the press reaches the next callback or the default action instead of
     * looping back here, and then re-enables itself for the next press.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (hasFragmentInContainer()) {
                fragmentManager?.popBackStack()
            } else {
                isEnabled = false
                backDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Unwraps a SwipeBackContainerFragment to the fragment it holds, so back handling reaches the
     * actual content rather than the wrapper.
     */
    private fun getTopFragment(fm: FragmentManager): Fragment? {
        val id = containerId ?: return null
        val fragment = fm.findFragmentById(id)
        return if (fragment is SwipeBackContainerFragment) {
            fragment.findNestedFragment()
        } else {
            fragment
        }
    }

    /**
     * All three conditions must hold. There must be a back stack entry to pop and a fragment in
     * the container, and the state must not be saved, because FragmentManager rejects popping
     * after the state is saved.
     */
    private fun hasFragmentInContainer(): Boolean {
        val fm = fragmentManager ?: return false
        val id = containerId ?: return false
        return fm.backStackEntryCount > ZERO
                && fm.findFragmentById(id) != null
                && !fm.isStateSaved
    }

    /**
     * Unlike hasFragmentInContainer, this checks only the container and ignores the back stack and
     * saved state.
     */
    private fun hasFragmentUnsafe(): Boolean = containerId?.let {
        fragmentManager?.findFragmentById(it) != null
    } ?: false

    /**
     * For example, a plain fragment with swipeable true is wrapped, a SwipeBackFragment with
     * swipeable true is returned as is, and any fragment with swipeable false is returned
     * unchanged.
     */
    private fun wrapIfNeeded(fragment: Fragment, swipeable: Boolean): Fragment = if (swipeable) {
        if (fragment is SwipeBackFragment) {
            fragment
        } else {
            SwipeBackContainerFragment().apply {
                setFragment(fragment)
            }
        }
    } else {
        fragment
    }

    /**
     * Найти фрагмент по тегу
     * @param tag тег
     */
    override fun findFragmentByTag(tag: String): Fragment? = fragmentManager?.findFragmentByTag(tag)

    /**
     * Найти фрагмент во вью места расположения фрагментов
     */
    override fun findFragmentInContainer(): Fragment? =
        containerId?.let { fragmentManager?.findFragmentById(it) }

    /**
     * Поиск уже существующего фрагмента
     */
    @Deprecated(
        "Используйте findFragmentByTag или findFragmentInContainer",
        ReplaceWith("findFragmentByTag(tag) ?: findFragmentInContainer()")
    )
    override fun getExistingFragment(tag: String?): Fragment? {
        val id = containerId ?: return null
        val fm = fragmentManager ?: return null
        // Looks up the tag first and falls back to the container's fragment when the tag is null
        // or nothing has that tag.
        return tag?.let { fm.findFragmentByTag(it) } ?: fm.findFragmentById(id)
    }

    /**
     * Нажатие системной кнопки назад \ стрелочки сверху
     */
    override fun handlePressed(): Boolean {
        val fm = fragmentManager ?: return false
        val top = getTopFragment(fm) ?: return false
        // Returns true whenever a top fragment exists, even if removeFragment then skips popping
        // because the state is saved or the back stack is empty.
        return if (top is FragmentBackPress && top.onBackPressed()) {
            true
        } else {
            removeFragment()
            true
        }
    }

    /**
     * Есть ли фрагмент в контейнере
     */
    override fun hasFragment(): Boolean = hasFragmentUnsafe()

    /**
     * Необходимо вызвать хотя бы раз в жизни host фрагмента для инициализации работы оверлея
     *
     * @param containerId      идентификатор вью, куда будут добавляться фрагменты
     * @param fragmentManager  менеджер фрагментов
     * @param lifecycleOwner   лайфцикл оверлея, используемый для подписки на lifecycle (например onDestroy для очистки)
     * @param backDispatcher   диспатчер для перехвата событий назад; если не задан, события назад не перехватываются
     */
    fun initialize(
        @IdRes containerId: Int,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        backDispatcher: OnBackPressedDispatcher? = null
    ) {
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner
        this.backDispatcher = backDispatcher
        this.containerId = containerId
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@FragmentBasedOverlayHolder.fragmentManager = null
                this@FragmentBasedOverlayHolder.lifecycleOwner = null
                this@FragmentBasedOverlayHolder.backDispatcher = null
            }
        })
        // The callback is registered against lifecycleOwner, so the dispatcher drops it when the
        // owner is destroyed. Each call to initialize adds another destroy observer.
        backDispatcher?.addCallback(lifecycleOwner, backCallback)
    }

    /**
     * Удаление текущего фрагмента
     */
    override fun removeFragment() {
        // Pops asynchronously. It silently does nothing when the state is saved or the back stack
        // is empty.
        fragmentManager?.takeUnless {
            it.isStateSaved
        }?.takeIf {
            it.backStackEntryCount > ZERO
        }?.popBackStack()
    }

    /**
     * Удаление текущего фрагмента немедленно
     */
    override fun removeFragmentImmediate() {
        // Uses the same guards as removeFragment, but popBackStackImmediate executes the pop
        // synchronously before returning.
        fragmentManager?.takeUnless {
            it.isStateSaved
        }?.takeIf {
            it.backStackEntryCount > ZERO
        }?.popBackStackImmediate()
    }

    /**
     * Установка фрагмента
     */
    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        setFragmentWithTag(fragment, swipeable, null)
    }

    /**
     * Установка фрагмента с тегом
     */
    override fun setFragmentWithTag(fragment: Fragment, swipeable: Boolean, tag: String?) {
        // The same tag names both the back stack entry and the fragment, and a null tag gives an
        // unnamed entry. commitAllowingStateLoss lets the commit go through after the state is
        // saved, although the change may then be lost on restore.
        fragmentManager?.let { fm ->
            containerId?.let { id ->
                fm.beginTransaction()
                    .addToBackStack(tag)
                    .apply {
                        if (swipeable) {
                            val anim = R.anim.right_in
                            val animOut = R.anim.right_out
                            // setCustomAnimations affects only operations added after it, so it
                            // must come before add. The same pair is reused for the pop
                            // transitions.
                            setCustomAnimations(anim, animOut, anim, animOut)
                        }
                    }
                    .add(
                        id,
                        wrapIfNeeded(fragment, swipeable),
                        tag
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Добавление фрагмента с тегом и заданными анимациями перехода
     */
    override fun addFragmentWithAnimations(
        fragment: Fragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        tag: String?
    ) {
        // Unlike setFragmentWithTag, the fragment is added without wrapping and uses the caller's
        // four animations.
        fragmentManager?.let { fm ->
            containerId?.let { id ->
                fm.beginTransaction()
                    .addToBackStack(tag)
                    .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                    .add(id, fragment, tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    private companion object {
        const val ZERO = 0
    }
}

package ru.gardetra.sbis.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Есть ли в менеджере фрагмент с тегом [tag], в том числе ещё не добавленный отложенной транзакцией.
 */
fun FragmentManager.hasFragmentOrPendingTransaction(tag: String): Boolean {
    if (findFragmentByTag(tag) != null) return true
    return try {
        executePendingTransactions()
        findFragmentByTag(tag) != null
    } catch (e: IllegalStateException) {
        false
    }
}

/**
 * Ближайший родительский фрагмент типа [type] (или активность, если она этого типа).
 */
fun <T : Any> Fragment.findParentFragment(type: Class<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (type.isInstance(parent)) return type.cast(parent)
        parent = parent.parentFragment
    }
    return activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
}

/** @see findParentFragment */
fun <T : Any> Fragment.findParentFragment(type: KClass<T>): T? = findParentFragment(type.java)

/** @see findParentFragment */
inline fun <reified T : Any> Fragment.findParentFragment(): T? = findParentFragment(T::class.java)

private const val NAVIGATION_ENABLED_ARG = "NAVIGATION_ENABLED_ARG"
private const val SHOULD_HIDE_TOOLBAR_ARG = "SHOULD_HIDE_TOOLBAR_ARG"

/**
 * Передать фрагменту, открыт ли он с навигацией приложения.
 */
fun <F : Fragment> addNavigationArg(fragment: F, withNavigation: Boolean): F = fragment.apply {
    arguments = (arguments ?: Bundle()).addNavigationArg(withNavigation)
}

/**
 * Передать в аргументах, открыт ли фрагмент с навигацией приложения.
 */
@JvmName("addNavigationArgTo")
fun addNavigationArg(arguments: Bundle?, withNavigation: Boolean): Bundle =
    (arguments ?: Bundle()).addNavigationArg(withNavigation)

/**
 * Передать в аргументах, открыт ли фрагмент с навигацией приложения.
 */
fun Bundle.addNavigationArg(withNavigation: Boolean): Bundle = apply {
    putBoolean(NAVIGATION_ENABLED_ARG, withNavigation)
}

/**
 * Открыт ли фрагмент с навигацией приложения (по умолчанию - да).
 */
fun Fragment.isNavigationEnabled(): Boolean = arguments?.getBoolean(NAVIGATION_ENABLED_ARG, true) ?: true

/**
 * Выполнить [action], если фрагмент открыт без навигации приложения.
 */
fun Fragment.doIfNavigationDisabled(action: () -> Unit) {
    if (!isNavigationEnabled()) action()
}

/** @see doIfNavigationDisabled */
@JvmName("doIfNavigationDisabledFor")
fun doIfNavigationDisabled(fragment: Fragment, action: () -> Unit) = fragment.doIfNavigationDisabled(action)

/**
 * Передать в аргументах, нужно ли скрыть тулбар фрагмента.
 */
fun Bundle.addShouldHideToolbarArg(shouldHideToolbar: Boolean): Bundle = apply {
    putBoolean(SHOULD_HIDE_TOOLBAR_ARG, shouldHideToolbar)
}

/**
 * Нужно ли скрыть тулбар фрагмента.
 */
fun Fragment.shouldHideToolbar(): Boolean = arguments?.getBoolean(SHOULD_HIDE_TOOLBAR_ARG, false) ?: false

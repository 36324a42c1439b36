package ru.gardetra.sbis.tasks.ui.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Делегировать обработку нажатия на кнопку "Назад" фрагменту с классом [targetFragmentClass].
 * В случае, если таковой не обнаружен, вернет false.
 * @return Флаг отработки нажатия на кнопку "Назад".
 */
fun FragmentManager?.delegateBackActionToFragment(targetFragmentClass: Class<*>): Boolean =
        this?.run {
            // The found fragment must implement FragmentBackPress, or the cast throws
            // ClassCastException. A null manager or no fragment of that class gives false.
            findFragmentByClass(targetFragmentClass)?.let { fragment ->
                (fragment as FragmentBackPress).onBackPressed()
            } ?: false
        } ?: false

/**
 * @return true если стэк бэкстека пуст.
 */
val FragmentManager.isBackStackEmpty get() = backStackEntryCount == 0

/**
 * Проверить, есть ли во фрагмент-менеджере фрагмент с тэгом [tag].
 */
fun FragmentManager.hasFragment(tag: String) = findFragmentByTag(tag) != null

/**
 * Получить фрагмент по его индексу в бэкстеке.
 */
operator fun FragmentManager.get(backStackIndex: Int): Fragment? =
        findFragmentByTag(getBackStackEntryAt(backStackIndex).name)

/**
 * Найти первый фрагмент с классом [targetFragmentClass].
 * В случае, если таковой не обнаружен, вернет null.
 */
fun FragmentManager.findFragmentByClass(targetFragmentClass: Class<*>): Fragment? =
        fragments.filterIsInstance(targetFragmentClass).firstOrNull() as? Fragment

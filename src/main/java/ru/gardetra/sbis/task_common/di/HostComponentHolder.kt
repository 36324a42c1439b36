package ru.gardetra.sbis.task_common.di

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Интерфейс владельца компонента хоста.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface HostComponentHolder {

    /**
     * Получить компонент.
     *
     * @param context контекст.
     */
    fun getComponent(context: Context): HostComponent

    /**
     * Search order is the fragment itself, then each ancestor with the fragments beside it, then
     * the activity, then the application.
     */
    companion object {
        /**
         * Поиск владельца компонента.
         *
         * @param skipSelf не проверять ли сам фрагмент [fragment].
         */
        fun find(fragment: Fragment, skipSelf: Boolean = false): HostComponentHolder =
            findOrNull(fragment, skipSelf)
                ?: error("Couldn't find HostComponentHolder in fragments or activity or application")

        /**
         * Поиск владельца компонента или null.
         *
         * @param skipSelf не проверять ли сам фрагмент [fragment].
         */
        fun findOrNull(fragment: Fragment, skipSelf: Boolean = false): HostComponentHolder? {
            // Если проверка себя не пропускается, и сам фрагмент является HostComponentHolder
            val hostComponentHolderFragmentOrEventModel =
                if (skipSelf) null else fragment as? HostComponentHolder
            hostComponentHolderFragmentOrEventModel?.also { return it }

            // Родительский фрагмент
            var parentFragment = fragment.parentFragment
            while (parentFragment != null) {
                // Сам родительский фрагмент, если он не совпадает с исходным при пропуске себя
                val hostComponentHolderParentFragmentOrEventModel: HostComponentHolder? = when {
                    // With skipSelf, a parent equal to the starting fragment is not taken.
                    !skipSelf || fragment != parentFragment -> parentFragment as? HostComponentHolder
                    else -> null
                }
                // Вернуть HostComponentHolder, если фрагмент прикреплён к хосту
                if (hostComponentHolderParentFragmentOrEventModel != null && parentFragment.host != null) {
                    // Only a holder attached to a host (host != null) is returned; a detached one
                    // is passed over and the search goes on.
                    return hostComponentHolderParentFragmentOrEventModel
                }

                // Перебираем фрагменты менеджера родительского фрагмента
                parentFragment.parentFragmentManager.fragments.forEach { subParentFragment ->
                    if (skipSelf && fragment == parentFragment) return@forEach
                    // Siblings are checked in the manager's order, so the first attached sibling
                    // holder wins over any higher ancestor.
                    val hostComponentHolderSubParentFragmentOrEventModel: HostComponentHolder? =
                        subParentFragment as? HostComponentHolder
                    // Вернуть HostComponentHolder, если фрагмент прикреплён к хосту
                    hostComponentHolderSubParentFragmentOrEventModel?.takeIf { subParentFragment.host != null }?.also {
                        return it
                    }
                }

                // Climb one level; the loop ends after the root fragment.
                parentFragment = parentFragment.parentFragment
            }

            // activity is null for a detached fragment, and then this step is skipped.
            fragment.activity?.let { activity ->
                // Если activity сама HostComponentHolder
                val hostComponentHolderActivity = activity as? HostComponentHolder
                hostComponentHolderActivity?.also { return it }
            }

            // Запрашиваем HostComponentHolder у Application
            fragment.context?.applicationContext?.let { context ->
                // Если context сам HostComponentHolder
                val hostHolderContext = context as? HostComponentHolder
                // Application is the last resort before giving up.
                hostHolderContext?.also { return it }
            }

            // No holder found anywhere; find() turns this into an IllegalStateException via
            // error().
            return null
        }
    }
}

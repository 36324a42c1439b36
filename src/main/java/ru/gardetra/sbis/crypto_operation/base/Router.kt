package ru.gardetra.sbis.crypto_operation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Базовый класс маршрутизации.
 *
 * @param fragmentManager менеджер фрагментов для работы с роутером.
 *
 * @param FRAGMENT тип фрагмента, конкретизирующий утилитарный фрагмент.
 */
abstract class Router<FRAGMENT : Fragment>(private val fragmentManager: FragmentManager) {

    /**
     * Уникальный тэг.
     */
    abstract val tag: String

    /**
     * Обеспечивает наличие утилитарного фрагмента в менеджере и
     * возвращает ссылку на него через обратный вызов по завершению коммита.
     *
     * @param onAdded обратный вызов завершение коммита транзакции добавлении фрагмента.
     *                Не вызывается, если фрагмента нет, а состояние менеджера уже сохранено.
     */
    fun ensureFragmentAdded(onAdded: (FRAGMENT) -> Unit) {
        // The cast is unchecked, so a fragment of another type under this tag is not rejected
        // here.
        val fragment = fragmentManager.findFragmentByTag(tag) as FRAGMENT?
        if (fragment != null) {
            onAdded(fragment)
        } else if (!fragmentManager.isStateSaved) {
            // Committing after the state is saved would throw, so in that case nothing is added
            // and onAdded is skipped.
            create().let { f ->
                fragmentManager.beginTransaction().add(f, tag).commitNow()
                onAdded(f)
            }
        }
    }

    abstract fun create(): FRAGMENT
}

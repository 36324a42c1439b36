package ru.gardetra.sbis.inout.decl

import androidx.fragment.app.Fragment

/**
 * Фабрика создания фрагментов масштаба документа.
 */
interface HostFragmentFactory {

    /**
     * Создаёт фрагмент входящих документов.
     *
     * @param initialFilter начальный фильтр списка входящих документов
     *
     * @return фрагмент входящих документов.
     */
    fun createInDocumentsFragment(initialFilter: InitialFilter = InitialFilter()): Fragment

    /**
     * Создаёт фрагмент исходящих документов.
     *
     * @param initialFilter начальный фильтр списка исходящих документов
     *
     * @return фрагмент исходящих документов.
     */
    fun createOutDocumentsFragment(initialFilter: InitialFilter = InitialFilter()): Fragment
}

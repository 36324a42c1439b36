package ru.gardetra.sbis.toolbox_decl.dashboard

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * Фабрика фрагмента, показываемого в подвале дашборда.
 */
interface DashboardFragmentFactory {

    /** Поток содержимого подвала, null - подвала нет. */
    fun footerContent(): Flow<DashboardFooterContent>?

    /**
     * Содержимое подвала.
     */
    sealed interface DashboardFooterContent {

        /** Подвал пуст. */
        object EmptyContent : DashboardFooterContent

        /** Подвал с фрагментом, который создаёт [factory]. */
        class FragmentContent(private val factory: () -> Fragment) : DashboardFooterContent {

            /** Создать фрагмент подвала. */
            fun create(): Fragment = factory()
        }
    }
}

package ru.gardetra.sbis.statement_documents.presentation.ui.selection.di

import dagger.Component

import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment

/**
 * Компонент [SelectionFragment].
 */
@ScreenScope
@Component(modules = [SelectionFragmentModule::class])
interface SelectionFragmentComponent {

    /**
     * Внедряет зависимости в [selectionFragment].
     */
    fun inject(selectionFragment: SelectionFragment)
}

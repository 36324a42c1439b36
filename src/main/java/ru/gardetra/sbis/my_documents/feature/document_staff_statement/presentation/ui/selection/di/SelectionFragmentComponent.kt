/*
 * Dagger component for the selection screen's fragment scope; inject fills the fragment's
 * dependencies from SelectionFragmentModule.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di

import dagger.Component
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment

@Component(modules = [SelectionFragmentModule::class])
@FragmentScope
internal interface SelectionFragmentComponent {

    fun inject(fragment: SelectionFragment)
}

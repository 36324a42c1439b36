package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * MVP Contract for [AddDocSelection]
 */

internal interface AddDocSelectionContract {

    /**
     * Commands the presenter sends to the screen; updateScreen replaces the whole list through
     * adapter.reload.
     */
    interface View : SelectionWindowContract.View {

        /**
         * Command open create activity
         */
        fun openCreateActivity(model: MyDocsCreateModel)

        /**
         * Command update screen
         * @param title - header
         * @param items - added in list
         * @param hasArrowBack - has back button?
         */
        fun updateScreen(title: String, items: List<AddDocItem>, hasArrowBack: Boolean)
    }

    /**
     * goBack is wired to the header back arrow each time updateScreen runs.
     */
    interface Presenter : SelectionWindowContract.Presenter<View> {

        /**
         * Go back action
         */
        fun goBack()
    }
}

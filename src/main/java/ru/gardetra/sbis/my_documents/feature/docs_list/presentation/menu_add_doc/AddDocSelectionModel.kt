/*
 * Serializable wrapper holding the root document-creation models for the presenter.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import java.io.Serializable

data class AddDocSelectionModel(val items: List<MyDocsCreateModel>) : Serializable

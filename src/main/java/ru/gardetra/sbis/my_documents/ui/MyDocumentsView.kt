/*
 * Sets the MVIKotlin view contract for the documents screen: the view renders a Model and emits
 * Intent values to the store side.
 */
package ru.gardetra.sbis.my_documents.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * The four methods are one-off commands called directly, separate from the state that Model
 * carries.
 */
internal interface MyDocumentsView : MviView<MyDocumentsView.Model, Intent> {

    /**
     * Модель отображения
     */
    data class Model(
        val showCreateButton: Boolean,
        val showHint: Boolean,
        val showExport: Boolean,
        val showQuickActions: Boolean,
        val showHintPanel: Boolean,
        val quickActions: List<CreateModel>?,
        val syncState: SbisTopNavigationSyncState
    )

    /**
     * Скрыть клавиатуру
     */
    fun hideKeyboard()

    /**
     * Обновить реестр документов
     */
    fun refreshRegistry()

    /**
     * проскролить список к первоначальной позиции.
     */
    fun scrollToTop()

    /**
     * Отобразить меню создания документов.
     */
    fun showCreationMenu(menuModels: List<CreateModel>)
}

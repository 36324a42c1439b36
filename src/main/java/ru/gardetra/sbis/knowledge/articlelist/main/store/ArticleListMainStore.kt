/*
 * Declares the contract of an MVIKotlin store for the article list screen. The UI sends Intent
 * values, reads State, and receives Label events for one-off effects such as forwarding a FAB
 * click or closing a folder.
 */
package ru.gardetra.sbis.knowledge.articlelist.main.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ToolbarButtonState

interface ArticleListMainStore :
    Store<ArticleListMainStore.Intent, ArticleListMainStore.State, ArticleListMainStore.Label> {

    sealed interface Label {
        data object DelegateFABClickToContent : Label

        class CloseFolder(val folderUuid: ArticleFolderUUID) : Label

        data object UpdateFABVisibility : Label

        class ShowToolbarButtonState(val state: ToolbarButtonState) : Label

        data object ResetUiState : Label

    }

    /**
     * Parcelable, so the state can be saved and restored. contentTypeLoaded starts as false.
     */
    @Parcelize
    data class State(
        val transferModel: ArticleListTransferModel,
        val contentTypeLoaded: Boolean = false
    ) : Parcelable

    sealed interface Intent {
        data object HandleFABClick : Intent

        data object LoadToolbarButtonState : Intent

        data object HandleToolbarButtonClick : Intent

        /**
         * The content type may be null, which matches the case where no sections are shown.
         */
        class InvalidateSearchQuery(val contentType: ArticleListContentType?) : Intent

        data object RequestFABVisibility : Intent
    }
}

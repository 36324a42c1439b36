/*
 * Replaces a section's fragment on every selection: install always creates and adds a new one, and
 * uninstall removes the current one found by tag.
 */
package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController.ContentInfo

/**
 * Стратегия без кеширования: при каждом выборе раздела создаётся новый фрагмент, при уходе с раздела
 * фрагмент удаляется.
 */
class NonCacheFragmentInstallationStrategy : FragmentInstallationStrategy() {

    override fun install(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        defaultTag: String,
        createContent: () -> ContentInfo
    ) {
        addNewContent(contentContainer, transaction, defaultTag, createContent)
    }

    override fun uninstall(contentContainer: ContentContainer, transaction: FragmentTransaction) {
        findContent(contentContainer)?.let(transaction::remove)
        // Cleared so findContent returns null until the next install records a fresh tag in
        // addNewContent.
        contentTag = null
    }
}

/*
 * Keeps a section's fragment between selections: uninstall detaches it, and install reattaches the
 * one found by tag, so createContent runs only on the first selection or once that fragment is
 * gone.
 */
package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController.ContentInfo

/**
 * Стратегия с кешированием: при уходе с раздела фрагмент отсоединяется (detach) и сохраняет своё состояние,
 * при повторном выборе присоединяется снова.
 */
class CachedFragmentInstallationStrategy : FragmentInstallationStrategy() {

    override fun install(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        defaultTag: String,
        createContent: () -> ContentInfo
    ) {
        // Looks up by the remembered tag, falling back to defaultTag, so content linked by restore
        // after recreation is found too.
        val existing = findExistingContent(contentContainer, defaultTag)
        if (existing != null) {
            transaction.attach(existing)
        } else {
            addNewContent(contentContainer, transaction, defaultTag, createContent)
        }
    }

    override fun uninstall(contentContainer: ContentContainer, transaction: FragmentTransaction) {
        findContent(contentContainer)?.let(transaction::detach)
    }
}

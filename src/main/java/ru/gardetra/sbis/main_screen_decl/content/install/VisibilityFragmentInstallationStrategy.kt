/*
 * Keeps a section's fragment and its view alive between selections: uninstall hides the fragment
 * found by tag, and install shows it again, creating content only when no fragment has the
 * remembered or default tag.
 */
package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController.ContentInfo

/**
 * Стратегия с сохранением вью: при уходе с раздела фрагмент скрывается (hide) вместе со своим представлением,
 * при повторном выборе показывается снова.
 */
class VisibilityFragmentInstallationStrategy : FragmentInstallationStrategy() {

    override fun install(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        defaultTag: String,
        createContent: () -> ContentInfo
    ) {
        val existing = findExistingContent(contentContainer, defaultTag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            addNewContent(contentContainer, transaction, defaultTag, createContent)
        }
    }

    override fun uninstall(contentContainer: ContentContainer, transaction: FragmentTransaction) {
        // The tag is kept, so the next install finds the same hidden fragment; with no content
        // installed yet this does nothing.
        findContent(contentContainer)?.let(transaction::hide)
    }
}

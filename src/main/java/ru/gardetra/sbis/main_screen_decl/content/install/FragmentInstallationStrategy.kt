package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController.ContentInfo

/**
 * Стратегия установки фрагмента контента раздела в общий контейнер главного экрана при выборе раздела
 * и его снятия при уходе с раздела.
 *
 * Стратегия запоминает тег установленного фрагмента, по которому находит его в контейнере.
 */
abstract class FragmentInstallationStrategy {

    /** Тег фрагмента контента раздела, null - контент ещё не устанавливался. */
    protected var contentTag: String? = null

    /**
     * Найти фрагмент контента раздела в [contentContainer], null - контент не установлен.
     */
    fun findContent(contentContainer: ContentContainer): Fragment? =
        contentTag?.let(contentContainer.fragmentManager::findFragmentByTag)

    /**
     * Установить контент раздела в транзакции [transaction].
     *
     * @param defaultTag тег контента, если [ContentInfo.tag] не задан; по нему же ищется ранее установленный контент.
     * @param createContent создание контента, вызывается, только если готового контента нет.
     */
    abstract fun install(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        defaultTag: String,
        createContent: () -> ContentInfo
    )

    /**
     * Снять контент раздела в транзакции [transaction].
     */
    abstract fun uninstall(contentContainer: ContentContainer, transaction: FragmentTransaction)

    /**
     * Связаться с контентом раздела, уже находящимся в контейнере после восстановления экрана.
     */
    fun restore(defaultTag: String) {
        if (contentTag == null) contentTag = defaultTag
    }

    /**
     * Найти ранее установленный контент раздела.
     */
    protected fun findExistingContent(contentContainer: ContentContainer, defaultTag: String): Fragment? =
        contentContainer.fragmentManager.findFragmentByTag(contentTag ?: defaultTag)

    /**
     * Создать контент и добавить его в контейнер.
     */
    protected fun addNewContent(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        defaultTag: String,
        createContent: () -> ContentInfo
    ) {
        val content = createContent()
        val tag = content.tag ?: defaultTag
        transaction.add(contentContainer.containerId, content.fragment, tag)
        contentTag = tag
    }
}

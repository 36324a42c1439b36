/*
 * Carries out the widget's navigation through execute, which hands each action a container holding
 * the activity, the fragment manager and the container id. Instructions and the registry open as
 * new activities built from KnowledgeFeature intents. A folder opens as an article list fragment
 * added to the container with a back stack.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter
import timber.log.Timber

/** Роутер виджета "Мои инструкции" */
internal class InstructionWidgetRouterImpl(
    private val knowledgeFeature: KnowledgeFeature
) : BaseWidgetRouter(), InstructionWidgetRouter {

    /**
     * An external document id takes priority, and the item's own id is used only when extDocId is
     * null.
     */
    override fun openInstruction(itemId: UUID, extDocId: UUID?) = execute { container ->
        val intent = if (extDocId != null) {  // Выбрали внешнюю ссылку
            knowledgeFeature.getInstructionIntent(container.activity, extDocId)
        } else {  // Выбрали не внешнюю ссылку
            knowledgeFeature.getSingleArticleIntent(container.activity, itemId)
        }
        container.activity.startActivity(intent)
    }

    override fun openInstructionRegistry() = execute { container ->
        container.activity.startActivity(knowledgeFeature.getInstructionNavigationIntent())
    }

    override fun openFolder(folderId: UUID, baseId: String?) = execute { container ->
        val baseIdString = UUIDUtils.fromString(baseId)
        if (baseIdString == null) {
            Timber.e("Не корректный ID базы знаний id[$baseId]")
            return@execute
        }
        // The list starts at the clicked folder in root-stack fragment mode and shows instruction
        // content as a table.
        val fragment = knowledgeFeature.getArticleListFragment(
            model = ArticleListTransferModel(
                baseUuid = baseIdString,
                mode = ArticleListMode.FRAGMENT_ROOT_STACK,
                folderUuid = ArticleFolderUUID(folderId, null),
                baseContent = KnowledgeBaseContent.Instructions,
                contentType = ArticleListContentType.TABLE
            )
        )
        container.fragmentManager.addFragmentWithBackStack(
            fragment = fragment,
            containerId = container.containerId
        )
    }
}

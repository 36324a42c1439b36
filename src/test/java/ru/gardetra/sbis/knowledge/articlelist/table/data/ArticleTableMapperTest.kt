/*
 * Maps ArticlesTableViewViewModel rows through ArticleTableMapper and checks the ArticleTableVM it
 * returns. An article row turns its favourite, unread and signed flags into status values and has
 * no folderUuid. A folder row gets an empty status set and a folderUuid whose uuid equals the row
 * id.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.data

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableStatus
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel
import ru.gardetra.sbis.wiki.generated.SignState

/**
 * Строка таблицы статей: статусы есть только у статей, папка открывается по своему идентификатору.
 */
class ArticleTableMapperTest {

    private val mapper = ArticleTableMapper()

    /**
     * Every row has all three status flags set and uses one random id for both the row and its
     * feed anchor, so isFolder is the only difference between the two cases.
     */
    private fun row(isFolder: Boolean) = UUID.randomUUID().let { id ->
        ArticlesTableViewViewModel(
            id = id,
            isFolder = isFolder,
            isFavorited = true,
            isUnread = true,
            signState = SignState.SIGNED,
            feedModeAnchor = ArticleAnchor(id)
        )
    }

    @Test
    fun `article gets its statuses and no folder`() {
        val vm = mapper.map(row(isFolder = false)) as ArticleTableVM

        assertEquals(
            setOf(ArticleTableStatus.FAVORITE, ArticleTableStatus.UNREAD, ArticleTableStatus.SIGNED),
            vm.statuses
        )
        assertNull(vm.folderUuid)
    }

    @Test
    fun `folder gets no statuses and opens by its id`() {
        val source = row(isFolder = true)
        val vm = mapper.map(source) as ArticleTableVM

        assertEquals(emptySet<ArticleTableStatus>(), vm.statuses)
        // folderUuid wraps the id, so its uuid field is compared with the id of the source row.
        assertEquals(source.id, vm.folderUuid?.uuid)
    }
}

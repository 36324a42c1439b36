package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Контроллер секции поощрения в ленте.
 */
interface AchievementSectionController : ListController {

    /** Контент заглушки секции, null если заглушка не нужна. */
    val stub: Flow<StubViewContent?>

    /** Признак загрузки секции. */
    val loading: Flow<Boolean>

    /** Переинициализировать секцию документом [documentUUID]. */
    fun reInitSectionDocument(documentUUID: UUID)

    /** Обновить секцию. */
    fun refresh()
}

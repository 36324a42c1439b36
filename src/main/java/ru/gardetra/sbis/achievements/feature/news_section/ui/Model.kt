package ru.gardetra.sbis.achievements.feature.news_section.ui

import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.piv_card.generated.StubType

/**
 * Описание внутреннего состояния экрана списочной части достижений.
 *
 * @property document Документ для отображения на экране
 * @property stubType Состояние соответствующей заглушки
 * @property attachmentsCount Количество файлов в контенте
 * @property attachmentsIsExpanded Состояние блока с файлами
 * @property recipientsIsExpanded Состояние блока получателей
 * @property commentIsExpanded Развернуто ли примечание
 * @property showLoading Визуальное состояние загрузки
 */
internal data class Model(
    val document: AchievementDocument? = null,
    val stubType: StubType? = null,
    val attachmentsCount: Int = 0,
    val attachmentsIsExpanded: Boolean = false,
    val recipientsIsExpanded: Boolean = false,
    val commentIsExpanded: Map<UUID, Boolean> = emptyMap(),
    val showLoading: Boolean = true
) {
    /**
     * This is set in the constructor, so copy() derives it again from the new document. It is null
     * when there is no document or when the document has no comment.
     */
    val documentCommentInfo: CommentInfo? = document?.comment
}

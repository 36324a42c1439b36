package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import java.util.UUID
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Интерактор редактируемого блока "Достижения".
 */
interface AchievementsEditableSectionInteractor {
    /**
     * Наличие ошибок в документе.
     */
    val hasDocFlowError: Boolean

    /**
     * Сохранить документ.
     *
     * @param sectionEventHandler обработчик событий блока
     */
    fun trySave(sectionEventHandler: EditableSection.SectionEventHandler): Boolean

    /**
     * Обработать результат сохранения.
     *
     * @param sectionEventHandler обработчик событий блока
     */
    fun handleSaveResult(result: SaveResult, sectionEventHandler: EditableSection.SectionEventHandler)

    /**
     * Удалить документ.
     *
     * @param sectionEventHandler обработчик события удаления. Необходимо отправить результат удаления
     */
    fun delete(sectionEventHandler: EditableSection.SectionEventHandler)

    /**
     * Открыть уже созданный или будущий документ
     *
     * @return true - если удалось сформировать нужные данные для отображения и отобразить их на экране Create
     * */
    suspend fun showCreateScreen(entity: AchievementsSectionEntity, documentType: AchievementsType, blockUuid: UUID, rootId: Long, parentId: UUID?): Boolean
}

package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функции для создания фрагментов
 */
interface AchievementsFragmentProvider : Feature {

    /**
     * Функция для получения фрагмента с блоком Благодарностей
     *
     * @param documentUUID UUID документа
     * @param docType тип документа
     * @param openFrom откуда был открыт фрагмент
     * @param screenState с списком или с деталкой
     * @param actionSettings настройки, определяющие возможные действия на экране Благодарности
     * @param needAddDefaultTopPadding Если нужен паддинг сверху по умолчанию
     */
    fun getFragment(
        documentUUID: UUID,
        docType: AchievementsType,
        openFrom: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
        screenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
        actionSettings: AchievementsActionSettings = AchievementsActionSettings(),
        needAddDefaultTopPadding: Boolean = false,
        swipeBackEnabled: Boolean = true
    ): Fragment

    /**
     * Функция для получения фрагмента, где происходит процесс создания (с выбором сотрудников, типов и т.д.) Благодарностей
     */
    fun createAchievementCreationFragment(
        pivType: Long,
        recipientEmployee: UUID,
        docType: AchievementsType,
        baseDocUUID:UUID?,
        requestKey: String = "",
        dataKey: String = ""
    ): Fragment

    /**
     * Функция для получения фрагмента процесса создания Благодарностей для сотрудника [recipientUUID]
     */
    fun createAchievementCreationProcessFragment(
        recipientUUID: UUID,
        needAddDefaultTopPadding: Boolean,
        swipeBackEnabled: Boolean
    ): Fragment
}

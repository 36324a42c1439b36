package ru.gardetra.sbis.edo_decl.passage.mass_passage

import java.util.UUID

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для взаимодействия с плагином массового согласования извне
 */
interface MassPassagesDocListFilterProvider : Feature {

    /**
     * Метод для получения фильтра документов, которые будут рассматриваться при массовом согласовании
     * @param sessionKey - уникальный ключ сессии
     * @return SharedFlow с фильтрами документов
     */
    fun getDocListFilter(sessionKey: UUID): SharedFlow<MassPassagesDocListFilter>

}

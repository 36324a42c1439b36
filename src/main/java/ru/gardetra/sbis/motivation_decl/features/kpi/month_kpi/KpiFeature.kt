package ru.gardetra.sbis.motivation_decl.features.kpi.month_kpi

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для взаимодействия с функциональностью раздела KPI.
 */
interface KpiFeature: Feature {

    /**
     * Получить фрагмент со списком KPI.
     * @param personUUID UUID пользователя, KPI которого нужно получить.
     * @param date Дата, необходимая для открытия нужного месяца.
     * @param scheme Опциональный параметр, указывающий какую KPI-схему прогрузить и отобразить.
     * @param toolbarData Опциональные данные для тулбара экрана.
     * @param openArgs Данные для открытия фрагмента.
     * @param hideBottomNavigation Признак скрытия нижней навигации.
     * @return [Fragment] со списком KPI.
     */
    @Suppress("NAME_SHADOWING")
    fun createKpiListScreen(
        personUUID: java.util.UUID,
        date: Date,
        scheme: Long?,
        toolbarData: ToolbarData?,
        openArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean,
    ): Fragment

    /**
     * Получить доступно ли отображение таба KPI.
     * @param personUUID UUID пользователя, для которого проверяется доступ к KPI.
     * @return [Flow] со значением true, если таб для личного должен отображаться, иначе значением false.
     */
    fun hasKpiAccess(personUUID : java.util.UUID) : Flow<Boolean>

    /**
     * Загружает идентификатор KPI схемы по умолчанию для указанного пользователя
     * @return Идентификатор KPI схемы
     */
    fun loadDefaultKpiSchemeIdForPerson(uuid : java.util.UUID) : Flow<Long?>
}

package ru.gardetra.sbis.motivation_screens.di

import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * Dagger-компонент для модуля мотивации
 */
@MotivationScope
@Component(
    dependencies = [MotivationDependency::class],
    modules = [MotivationModule::class]
)
/**
 * currentUserUUID is null when no person is logged in or the id is not a valid UUID. tasksFeature
 * is null whenever the dependency gives no KpiTasksFeature. Callers must check both.
 */
interface MotivationComponent {
    /**
     * UUID текущего пользователя
     */
    @get:Named(CURRENT_USER_UUID)
    val currentUserUUID: UUID?

    /**
     * Чуть более абстрасирование зависимость
     *
     * @see MotivationDependency
     */
    val dependency: MotivationDependency

    /**
     * Сервис для работы со статистками мотивации
     */
    val motivationStatisticsService: MotivationStatisticsService

    /**
     * Создание dagger-компонента
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание
         *
         * @param dependency - зависимость
         */
        fun create(dependency: MotivationDependency): MotivationComponent
    }

    /**
     * Утилиты для работы с сетью.
     */
    val networkUtils: NetworkUtils

    /**
     * Провайдер ресурсов.
     */
    val resourceProvider: ResourceProvider

    /**
     * Фича kpi задач.
     */
    val tasksFeature: KpiTasksFeature?

    /**
     * Фича компонента выбора периода.
     */
    val periodPickerFeature: SbisPeriodPickerFeature

    /**
     * Хелпер для операций с прокруткой.
     */
    val scrollHelper: ScrollHelper

    /**
     * Контекст с темой для работы со SbisThemedContext.
     */
    val themedContext: SbisThemedContext
}

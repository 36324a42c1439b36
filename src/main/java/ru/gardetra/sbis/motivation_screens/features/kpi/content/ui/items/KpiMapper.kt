/*
 * Turns each decorated KPI table row into a list item, choosing the item type by the runtime class
 * of the row's wrapped value. Rows without an origin, and rows whose value is of an unsupported
 * class, become a small divider stub; unsupported values are also logged. createOpenAction builds
 * the click action once per row and passes it to most item builders. Clicks and item-specific
 * actions end up as intents sent to the shared intentHandler. Every section gets the same options,
 * with no top margin.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options.Companion.noClickAction
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation.generated.KpiDetailCalculatedViewModel
import ru.gardetra.sbis.motivation.generated.KpiDetailDocumentViewModel
import ru.gardetra.sbis.motivation.generated.KpiDetailPerfomanceViewModel
import ru.gardetra.sbis.motivation.generated.KpiDetailTaskViewModel
import ru.gardetra.sbis.motivation.generated.KpiMonthlyPerfomanceViewModel
import ru.gardetra.sbis.motivation.generated.KpiPerfomance
import ru.gardetra.sbis.motivation.generated.KpiPerfomanceCurrentSchemeViewModel
import ru.gardetra.sbis.motivation.generated.KpiPerfomanceMoneyViewModel
import ru.gardetra.sbis.motivation.generated.KpiPerfomancePercentViewModel
import ru.gardetra.sbis.motivation.generated.KpiPerfomanceViewModel
import ru.gardetra.sbis.motivation.generated.KpiStubViewModel
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation.generated.KpiViewModel
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.calculated.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.detail_performance.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_by_document.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_category.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_tasks_container.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum.PerformanceForPeriod
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_money.toItem
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_percent.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.scheme_filter.toDomain
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.stub.toDomain
import ru.gardetra.sbis.service.generated.Decorated

import timber.log.Timber

/**
 * Маппер записей таблицы на айтемы
 *
 * @property intentHandler Обработчик намерений.
 * @property hasTasksModule Признак наличия модуля задач.
 *
 */
@KpiScope
internal class KpiMapper @Inject constructor(
    private val intentHandler: IntentHandler<Intent>,
    @Named("HAS_TASKS_MODULE") private val hasTasksModule: Boolean
) : ItemInSectionMapper<
        Decorated<KpiViewItem, ParcelableTuple1<UUID>>,
        Item<*, *>,
        ParcelableTuple1<UUID>
        >
{

    /**
     * Created once and returned for every section by mapSection.
     */
    private val options = Options(hasTopMargin = false)

    /**
     * Создание действия открытия папки.
     */
    private fun Decorated<KpiViewItem, ParcelableTuple1<UUID>>.createOpenAction(): () -> Unit =
        origin?.run {
            // A null nodeType counts as false. A folder calculated by tasks gets no action when
            // hasTasksModule is false: nodeType true, isCalculatedByTasks true and hasTasksModule
            // false gives noClickAction.
            if (this@createOpenAction.nodeType == true) {
                if (isCalculatedByTasks && !hasTasksModule) {
                    noClickAction
                } else {
                    { openFolder(id) }
                }
            } else {
                // Leaf rows get noClickAction here, and rows without an origin get it from the
                // elvis fallback.
                noClickAction
            }
        } ?: noClickAction

    /**
     * Создание разделителя, который используется как заглушка.
     */
    private fun createStubItem(): DividerItem = DividerItem(DividerModel(Offset.X3S))

    /**
     * actionDelegate is not used here; actions are wired through intentHandler instead.
     */
    override fun map(
        item: Decorated<KpiViewItem, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<KpiViewItem, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, *> {
        // A row without an origin has nothing to show, so a divider stub keeps its place in the
        // list.
        val origin = item.origin ?: return createStubItem()
        val openFolder = item.createOpenAction()
        // The switch is on origin.value.value. The row's needAlign and isManual are forwarded to
        // the builders that take them. For KpiViewModel, the argument that the item's click
        // callback passes is ignored.
        return when (val value = origin.value.value) {
            is KpiViewModel -> value.toDomain(origin.id, origin.needAlign, origin.isManual).toItem { _ -> openFolder() }
            is KpiPerfomance -> value.mapPerformanceVariant(origin.needAlign, openFolder, origin.isManual)
            is KpiDetailPerfomanceViewModel -> {
                value.toDomain(origin.needAlign, origin.isManual).toItem(openFolder)
            }
            is KpiDetailDocumentViewModel -> value.toDomain(origin.needAlign, origin.isManual).toItem(openFolder)
            is KpiDetailCalculatedViewModel -> {
                value.toDomain(origin.needAlign, origin.isManual).toItem(openFolder)
            }
            is KpiMonthlyPerfomanceViewModel -> {
                val performanceForPeriod = value.toDomain(origin.needAlign, origin.isManual)
                // Clicking a monthly performance item selects its period through UpdatePeriod
                // instead of opening a folder. The period is read from the same mapped domain
                // object that the item shows.
                performanceForPeriod.toItem { intentHandler.accept(Intent.UpdatePeriod(performanceForPeriod.period)) }
            }
            is KpiDetailTaskViewModel -> value.toDomain(intentHandler).toItem()
            is KpiStubViewModel -> value.toDomain(intentHandler).toItem()
            else -> {
                // A value of an unknown class is logged and shown as a stub, so one row does not
                // break the whole list.
                Timber.e("Не поддержан вариант ${value.toString()} на экране KPI.")
                createStubItem()
            }
        }
    }

    /**
     * Отображение варианта [KpiPerfomance].
     */
    private fun KpiPerfomance.mapPerformanceVariant(
        alignEndValueAsMoney: Boolean,
        openFolderAction: () -> Unit,
        isManual: Boolean
    ): Item<*, *> = when (val value = getValue()) {
        is KpiPerfomanceViewModel ->
            value
                .toDomain(alignEndValueAsMoney, isManual)
                .toItem(openFolderAction)
        is KpiPerfomanceCurrentSchemeViewModel ->
            value
                .toDomain()
                .toItem(openFolderAction, { intentHandler.accept(Intent.OpenSchemeFilterPanel) })
        is KpiPerfomanceMoneyViewModel -> value.toItem(isManual, openFolderAction)
        is KpiPerfomancePercentViewModel -> value.toDomain(isManual).toItem(openFolderAction)
        else -> {
            // KpiPerfomance wraps one of several performance models, obtained with getValue.
            // Subtypes not listed above fall back to a logged stub, as in map. Only the
            // current-scheme item receives a second action, which opens the scheme filter panel.
            Timber.e("Не поддержан вариант ${value.toString()} на экране KPI.")
            createStubItem()
        }
    }

    /**
     * Sends OpenFolder with the row id; createOpenAction uses this for folder rows.
     */
    private fun openFolder(uuid: UUID) {
        intentHandler.accept(Intent.OpenFolder(uuid))
    }

    /**
     * The section layout does not depend on the row; every item maps to the shared options.
     */
    override fun mapSection(item: Decorated<KpiViewItem, ParcelableTuple1<UUID>>): Options = options

}

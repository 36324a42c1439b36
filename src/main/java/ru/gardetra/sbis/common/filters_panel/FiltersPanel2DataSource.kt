/*
 * Adapts a ViewFiltersController to the SbisFilterDataSource contract: it turns the controller's
 * flat item list into filter panel models, emits them through a replayed items flow, and writes
 * panel changes back into the controller. Storage items become catalog, period or nested selector
 * models, each keyed by a CombinedKey of the item UUID and the source depth, while runs of
 * checkbox items are gathered into menu selector groups. Collecting itemsStream subscribes to the
 * controller's refresh events, and each event rebuilds the list on an IO scope. Incoming bundles
 * are resolved by key through the latest emitted list, including nested sources, so key lookups
 * return null until a first emission. Header reset and confirm flags travel on a separate replayed
 * flow.
 */
package ru.gardetra.sbis.common.filters_panel

import android.os.Build
import android.os.Bundle

import java.util.LinkedHashSet
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.checks.feature.ChecksZonesFeature
import ru.gardetra.sbis.clients_feature.ClientFilterSelectionItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.getRecipientSelectionCatalogModel
import ru.gardetra.sbis.crm_decl.groups.GroupStyleConverter
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterEventExecutor
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog.DocPriorityBriefViewManager
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.edo.regulation.decl.PhaseId
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.RegulationModel
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponent as NewRegulationSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseInitialSelection
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationInitialSelection
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationRootMode
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationSelectionUiConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationTopBarConfig
import ru.gardetra.sbis.edo.regulation.decl.isRegulationCollectionEnabled
import ru.gardetra.sbis.edo.regulations.PhaseFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedCallback
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterColor
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterFaceView
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterFaceViewType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterIcon
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemModel
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.our_organisations.feature.OurOrgFilterSelectionItem
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.getOurOrgFilterCatalogModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

import timber.log.Timber

/**
 * Источник данных для показа фильтров,
 * который преобразует представление данных [ViewFiltersController] в модели [SbisFilterItemModel].
 *
 * @param controller                        Контроллер реквизитов, которые нужно отобразить.
 * @param colorAttrResolver                 Конвертер между именами цветов и их атрибутами.
 * @param regulationsSelectionComponent     Компонент выбора регламентов.
 * @param newRegulationsSelectionComponent  *Новый* компонент выбора регламентов.
 * @param phaseSelectionComponent           Компонент выбора этапов.
 * @param recipientsSelectionUseCase        Юзкейс, с помощью которого происходит переход к сценарию выбора сотрудников или подразделений.
 * @param clientsSelectionUseCase           Юзкейс, с помощью которого происходит переход к сценарию выбора клиентов.
 * @param organizationsScopesAreas          Список зон видимости для сценария выбора организаций.
 * @param id                                Идентификатор источника данных, равный глубине его вложенности.
 */
internal class FiltersPanel2DataSource private constructor(
    private val controller: ViewFiltersController,
    private val colorAttrResolver: ColorAttrByColorNameResolver,
    private val regulationsSelectionComponent: RegulationSelectionComponent?,
    private val newRegulationsSelectionComponent: NewRegulationSelectionComponent?,
    private val phaseSelectionComponent: PhaseSelectionComponent?,
    private val recipientsSelectionUseCase: RecipientSelectionUseCase?,
    private val clientsSelectionUseCase: SelectionStatisticUseCase?,
    private val organizationsScopesAreas: List<String>?,
    private val id: Int
) : SbisFilterDataSource {

    /**
     * Public entry point for a root source: it always passes depth 0. Nested sources are created
     * only through the private constructor in toSbisFilterItemModelList with id + 1, so a root has
     * id 0, its nested screens 1, theirs 2, and so on. find relies on this numbering when deciding
     * whether to descend.
     */
    constructor(
        controller: ViewFiltersController,
        colorAttrResolver: ColorAttrByColorNameResolver,
        regulationsSelectionComponent: RegulationSelectionComponent?,
        newRegulationsSelectionComponent: NewRegulationSelectionComponent?,
        phaseSelectionComponent: PhaseSelectionComponent?,
        recipientsSelectionUseCase: RecipientSelectionUseCase?,
        clientsSelectionUseCase: SelectionStatisticUseCase?,
        organizationsScopesAreas: List<String>?
    ) : this(
        controller,
        colorAttrResolver,
        regulationsSelectionComponent,
        newRegulationsSelectionComponent,
        phaseSelectionComponent,
        recipientsSelectionUseCase,
        clientsSelectionUseCase,
        organizationsScopesAreas,
        0
    )

    /**
     * Handle to the controller's dataRefreshed subscription, shared by all items collectors. The
     * first collector creates it. It is disabled and cleared only when completion sees zero
     * subscribers, so a later collector subscribes again from scratch.
     */
    private var currentSubscription: Subscription? = null

    /**
     * SupervisorJob keeps one failed refresh from cancelling the others. The scope's running jobs
     * are cancelled once the last items collector leaves, and the scope stays usable.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Latest list of panel models. Beyond serving late collectors, replay = 1 is what find reads
     * through replayCache to resolve bundle keys. Until something is emitted here, every lookup
     * returns null and onFiltersChanged skips every key.
     */
    private val mutableItemsStream = MutableSharedFlow<Iterable<SbisFilterItemModel<*>>>(replay = 1)

    /**
     * Read once when the source is built. Its regulation-collection flag is checked on every
     * rebuild to choose between the newer and older regulation catalog models, and to decide
     * whether phase filters appear at all.
     */
    private val featureToggleService: UniversalFeatureToggleService =
        FiltersPanelPlugin.featureToggleService.get()

    /**
     * Event executor handed to the panel. Each action switches to Dispatchers.IO before touching
     * the controller, so the panel may call it from the main thread and simply suspends until the
     * controller work is done.
     */
    override val customExecutor: SbisFilterEventExecutor = object : SbisFilterEventExecutor {

        // Suspends until the controller's confirm returns. This method emits nothing to the header
        // or item flows itself.
        override suspend fun applyValue() {
            withContext(Dispatchers.IO) {
                controller.confirm()
            }
        }

        override suspend fun changeValue(newValue: Bundle): Boolean {
            withContext(Dispatchers.IO) {
                // Writes every key of the bundle into the controller. See onFiltersChanged for how
                // keys are matched and which source, possibly a nested one, gets refreshed.
                onFiltersChanged(newValue)
            }
            // true is returned regardless of whether any key matched or any value actually
            // changed.
            return true
        }

        override suspend fun resetValue(): Boolean {
            withContext(Dispatchers.IO) {
                // reset runs before refresh so that both the header flags and the rebuilt items
                // reflect the cleared controller state.
                controller.reset()
                refresh()
            }
            return true
        }
    }

    /**
     * Header flags stream, replayed like the items. It receives a value on every refresh, on each
     * header collector start, and when a nested screen is closed without applying.
     */
    private val headerSteam = MutableSharedFlow<SbisFilterHeaderActionsState>(replay = 1)

    /**
     * Appends one checkbox item to the current menu group or opens a new one. A new group starts
     * whenever the previous item's type differs from this one, so a run of the same checkbox type
     * shares one group and any other item in between splits it. Example: SINGLE, SINGLE, STORAGE,
     * SINGLE gives two groups, the first holding two items. groupIndexToInsert records where in
     * the result list the group is placed later.
     */
    private fun MutableList<SbisFilterSelectorModelInfo>.addCheckableFilterItem(
        currentFilterItemViewType: ViewFilterItemType?,
        filterItemViewType: ViewFilterItemType,
        filterItem: ViewFilterItem,
        groupIndexToInsert: Int
    ) {
        // Only CHECK_BOX_MULTI_SELECT yields a multiple group; any other type passed in is treated
        // as single selection.
        val selectionType = if (filterItemViewType == ViewFilterItemType.CHECK_BOX_MULTI_SELECT) {
            SbisFilterSelectorSelectionType.MULTIPLE
        } else {
            SbisFilterSelectorSelectionType.SINGLE
        }
        val filterSelectorItemsInfo = if (currentFilterItemViewType != filterItemViewType) {
            SbisFilterSelectorModelInfo(
                groupIndexToInsert,
                selectionType
            ).also {
                add(it)
            }
        } else {
            // Same type as the previous item, so the last group is reused. The fallback creates
            // and adds a group only if the list is still empty at this point.
            lastOrNull() ?: SbisFilterSelectorModelInfo(
                groupIndexToInsert,
                selectionType
            ).also {
                add(it)
            }
        }
        // The selector value is the item's CombinedKey, which onFiltersChangedSetValues and
        // toViewFilterItemValue later read back to reach the controller item. The counter view
        // appears only for a positive total: 0 gives none, 12 gives the text "12".
        val filterSelectorItem = SbisFilterSelectorItem(
            title = SbisFilterStringProvider.Value(filterItem.title().title),
            value = createCombinedKey(filterItem.id()),
            endAdditionalViewProvider = filterItem.counters().all.takeIf { it > 0 }?.let { counter ->
                CountersViewProvider(
                    text = counter.toString()
                )
            },
            startAdditionalViewProvider = CombinedViewProvider.createOrNull(
                filterItem.icon()?.toIconViewProvider(),
                filterItem.faceView()?.toFaceViewProvider()
            )
        )
        // Selected items go into both selected and items, so selected is always a subset of the
        // group's items, kept in list order.
        if (filterItem.value().isSelected) {
            filterSelectorItemsInfo.selected.add(filterSelectorItem)
        }
        filterSelectorItemsInfo.items.add(filterSelectorItem)
        // Nesting indexes are kept parallel to items: one entry per item, at the same position.
        filterSelectorItemsInfo.itemsNestingIndexes.add(filterItem.nestingIndex().toInt())
    }

    /**
     * Tags an item id with this source's depth. Its string form is used as the model key and
     * parsed back with CombinedKey.from in find and onFiltersChanged.
     */
    private fun createCombinedKey(itemId: UUID): CombinedKey = CombinedKey(itemId, id)

    /**
     * Найти модель фильтра по ключу среди элементов этого источника данных и вложенных в него источников.
     *
     * @param bundleKey Ключ.
     *
     * @return Пара `модель фильтра` - `источник данных, в котором она найдена`, или null.
     */
    private fun find(bundleKey: CombinedKey): Pair<SbisFilterItemModel<*>, FiltersPanel2DataSource>? {
        // Scans the most recently emitted list; with nothing emitted yet the search returns null
        // at once. The depth-first walk returns the first match, checking a model's own key before
        // descending into its nested source.
        for (item in mutableItemsStream.replayCache.lastOrNull() ?: return null) {
            // Model keys are built from createCombinedKey strings, so parsing them here allows a
            // direct equality test against the requested key.
            val combinedKey = CombinedKey.from(item.key)
            if (bundleKey == combinedKey) {
                return item to this
            }
            if (item is SbisFilterSelectorModel<*>) {
                when (val dataSource = item.dataSource) {
                    is FiltersPanel2DataSource -> {
                        // A nested source is searched only when its id, which is its depth, is not
                        // greater than the depth stored in the key. A key made at a shallower depth
                        // never descends into it.
                        if (dataSource.id <= bundleKey.dataSourceId) {
                            // A match inside a nested source is returned paired with that nested
                            // source, not this one, so the caller writes to and refreshes the
                            // controller that actually owns the item.
                            dataSource.find(bundleKey)?.let {
                                return it
                            }
                        }
                    }

                    is SingleSelectionGroup -> {
                        (dataSource.items
                            .firstOrNull { it is SbisFilterSelectorItem<*> && it.value is CombinedKey && bundleKey == it.value })
                            ?.let { return it to this }
                    }
                }
            }
        }
        return null
    }

    /**
     * @param receiver        [Pair] с моделью фильтра и источником данных, в контроллере которого нужно
     *                        изменить значения.
     * @param filtersSelected Коллекция фильтров, значения которых нужно изменить.
     * @param received        Коллекция для сравнения: обрабатываются только фильтры из [filtersSelected],
     *                        которых в ней нет.
     * @param newValue        Новое значение для соответствующих фильтров.
     *
     * @return Признак того, что источник данных нужно обновить.
     */
    private fun onFiltersChangedSetValues(
        receiver: Pair<SbisFilterItemModel<*>, FiltersPanel2DataSource>,
        filtersSelected: List<SbisFilterSelectorItem<*>>,
        received: List<SbisFilterSelectorItem<*>>,
        newValue: Boolean
    ): Boolean {
        // Starts false and turns true once any written item reports that a refresh is needed.
        var needRefresh = false

        // Acts as a set difference: only items in filtersSelected that are absent from received
        // are written. Example: filtersSelected {A, B} with received {B} writes A only.
        for (filtersSelectedItem in filtersSelected) {
            if (filtersSelectedItem !in received) {
                // Only CombinedKey values are written; selector values of any other type are
                // skipped without a log.
                when (val key = filtersSelectedItem.value) {
                    is CombinedKey -> {
                        // The item is read from the controller of the source found by find, which
                        // may be a nested source rather than this one.
                        val filterItem = receiver.second.controller.read(key.itemId)
                        // A missing controller item is logged and skipped; the loop continues with
                        // the remaining items.
                        if (filterItem == null) {
                            Timber.w("Can't read filter item (${key.itemId}).")
                        } else {
                            // setValue sits left of the || so it runs for every item, even after
                            // needRefresh has already become true.
                            needRefresh = filterItem.setValue(newValue) || needRefresh
                        }
                    }
                }
            }
        }

        return needRefresh
    }

    /**
     * Rebuilds both flows from the controller: header flags first, then the item models from
     * controller.refresh(). Because find reads the item replay cache, keys resolve against the new
     * list only after the second emit.
     */
    private suspend fun refresh() {
        headerSteam.emit(
            SbisFilterHeaderActionsState(
                hasReset = controller.showResetButton(),
                hasConfirm = controller.showConfirmButton()
            )
        )
        // The whole list is rebuilt, so menu groups get fresh random keys and nested entries get
        // new source instances each time.
        mutableItemsStream.emit(controller.refresh().toSbisFilterItemModelList())
    }

    /**
     * Builds a face view from person or company data. An IllegalArgumentException thrown while
     * building it yields null, and no face provider is passed on for that item.
     */
    private fun ViewFilterFaceView.toFaceViewProvider(): FaceViewProvider? {
        return try {
            val photoData = when (faceType) {
                // A person face carries the photo URL and, when initials exist, an initials stub
                // with its background color.
                ViewFilterFaceViewType.PERSON -> PersonData(
                    photoUrl = photoUrl,
                    initialsStubData = initials?.let {
                        InitialsStubData(it.initials, it.backgroundColorHex)
                    }
                )
                // A company face gets only the photo URL; its first argument is null.
                ViewFilterFaceViewType.COMPANY -> CompanyData(
                    null,
                    photoUrl
                )
            }
            FaceViewProvider(photoData)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * An unknown web icon name makes the early return inside try give null, and an
     * IllegalArgumentException from either lookup also gives null.
     */
    private fun ViewFilterIcon.toIconViewProvider(): IconViewProvider? {
        return try {
            IconViewProvider(
                SabyIcon.fromWebName(icon) ?: return null,
                colorAttrResolver.getColorAttr(colorName)
            )
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Converts the controller list in two passes. The first pass appends storage models and root
     * boolean checkboxes in order, while collecting checkbox runs into group records tagged with
     * result.size at their first item. The second pass inserts one menu selector per record at its
     * recorded place. Items whose dependencies or components are missing are left out, so the
     * output can be shorter than the input.
     */
    private fun List<ViewFilterItem>.toSbisFilterItemModelList(): List<SbisFilterItemModel<*>> {
        val result = mutableListOf<SbisFilterItemModel<*>>()
        val mutableListForSelectorItems = mutableListOf<SbisFilterSelectorModelInfo>()
        // Type of the item seen just before; it drives group splitting in addCheckableFilterItem
        // and is updated for every item, including storage items and root booleans.
        var previousFilterItemViewType: ViewFilterItemType? = null
        forEach { filterItem ->
            val filterItemViewType = filterItem.type()
            when (filterItemViewType) {
                ViewFilterItemType.STORAGE -> {
                    when (filterItem.storageType()) {
                        // A nested storage item becomes a list selector backed by a new source for
                        // the nested controller, one level deeper. Its value is always an empty
                        // list; the shown text comes from briefTitle.
                        ViewFilterItemStorageType.NESTED -> {
                            // When nestedViewFilters is null nothing is added for this item and
                            // only a warning is logged.
                            filterItem.nestedViewFilters()?.let { nestedViewFilters ->
                                result.add(
                                    SbisFilterSelectorModel(
                                        title = SbisFilterStringProvider.Value(
                                            filterItem.title().title
                                        ),
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        dataSource = FiltersPanel2DataSource(
                                            controller = nestedViewFilters,
                                            colorAttrResolver = colorAttrResolver,
                                            regulationsSelectionComponent = regulationsSelectionComponent,
                                            newRegulationsSelectionComponent = newRegulationsSelectionComponent,
                                            phaseSelectionComponent = phaseSelectionComponent,
                                            recipientsSelectionUseCase = recipientsSelectionUseCase,
                                            clientsSelectionUseCase = clientsSelectionUseCase,
                                            organizationsScopesAreas = organizationsScopesAreas,
                                            id = id + 1,
                                        ),
                                        displayMode = SbisFilterSelectorDisplayMode.List(),
                                        selectionType = if (nestedViewFilters.isSingleSelectMode()) {
                                            // Selection type follows the nested controller's
                                            // single-select mode.
                                            SbisFilterSelectorSelectionType.SINGLE
                                        } else {
                                            SbisFilterSelectorSelectionType.MULTIPLE
                                        },
                                        value = emptyList(),
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                // A missing text color falls back to an empty
                                                // string, as in every brief view below except tags,
                                                // which use the background color.
                                                ValueViewManager.OfNestedFilters(
                                                    it.title,
                                                    it.color?.textColor ?: "",
                                                )
                                            }
                                        )
                                    )
                                )
                            } ?: Timber.w(
                                "NestedViewFilters is null! \"${filterItem.title().title}\"" +
                                        "(${filterItem.id()}) can't have NESTED as storageType. Maybe the controller has problem."
                            )
                        }
                        // Period picker in big mode; single choice comes from the item's
                        // additional params.
                        ViewFilterItemStorageType.PERIOD_PICKER -> {
                            // The key string is computed once so the warning below can name it.
                            val filterKey = createCombinedKey(filterItem.id()).toString()
                            val filterTitle = filterItem.title().title
                            result.add(
                                SbisFilterPeriodModel(
                                    title = SbisFilterStringProvider.Value(filterTitle),
                                    key = filterKey,
                                    mode = SbisFilterPeriodPickerMode.Big(
                                        settings = SbisFilterPeriodPickerSettings(
                                            singleChoice = filterItem.additionalParams().isSingleChoice
                                        )
                                    ),
                                    value = filterItem.value().period.run {
                                        // Only a bounded period becomes a value. With either end
                                        // missing the value is null and a warning is logged, so an
                                        // all-time period shows as no selection.
                                        if (begin != null && end != null)
                                            DatePeriod(begin, end)
                                        else {
                                            Timber.w("All time filter \"$filterTitle\"($filterKey) isn't supported.")
                                            null
                                        }
                                    },
                                    null,
                                    selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                        filterItem.briefTitle().let {
                                            ValueViewManager.OfPeriod(
                                                it.title,
                                                it.color?.textColor ?: "",
                                            )
                                        }
                                    )
                                )
                            )
                        }
                        ViewFilterItemStorageType.CRM -> {
                            // The clients feature must be present in the plugin dependencies; the
                            // !! throws otherwise. clientsSelectionUseCase and every selected uuid
                            // must likewise be non-null.
                            val clientsFeature = FiltersPanelPlugin.dependencies.clientsFeature!!

                            result.add(
                                clientsFeature.getClientsSelectionCatalogModel(
                                    title = SbisFilterStringProvider.Value(filterItem.title().title),
                                    key = createCombinedKey(filterItem.id()).toString(),
                                    selected = filterItem.value().selectedFilters.map {
                                        // Selected clients are rebuilt from the controller value
                                        // and read back as ClientFilterSelectionItem in
                                        // toViewFilterItemValue.
                                        ClientFilterSelectionItem(
                                            null,
                                            uuid = it.uuid!!,
                                            title = it.title.title
                                        )
                                    },
                                    selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                        filterItem.briefTitle().let {
                                            ValueViewManager.OfClients(
                                                it.title,
                                                it.color?.textColor ?: "",
                                            )
                                        }
                                    ),
                                    isSingleSelection = filterItem.additionalParams().isSingleChoice,
                                    useCase = clientsSelectionUseCase!!
                                )
                            )
                        }
                        // Selected values are mapped once into legacy items, with NIL_UUID for a
                        // missing uuid and 0 for a missing cloud id. The feature toggle then picks
                        // the newer or the older regulation component.
                        ViewFilterItemStorageType.REGULATION -> {
                            val filterTitle = filterItem.title().title
                            val regulations = filterItem.value().selectedFilters.map {
                                RegulationFilterSelectionItem(
                                    0,
                                    uuid = it.uuid ?: UUIDUtils.NIL_UUID,
                                    cloudId = it.cloudId?.toInt() ?: 0,
                                    title = it.title.title
                                )
                            }
                            // With the toggle on, a null newer component adds nothing; with it
                            // off, the older component is required by the !! below.
                            if (featureToggleService.isRegulationCollectionEnabled()) {
                                newRegulationsSelectionComponent?.also { regulationSelection ->
                                    result.add(
                                        regulationSelection.getFilterCatalogModel(
                                            title = SbisFilterStringProvider.Value(filterTitle),
                                            key = createCombinedKey(filterItem.id()).toString(),
                                            config = RegulationSelectionConfig(
                                                mode = if (filterItem.additionalParams().isSingleChoice) {
                                                    // Single-choice mode passes fixed flags; the
                                                    // multiple branch seeds its initial selection from
                                                    // the current value.
                                                    RegulationSelectionMode.Single(true, false)
                                                } else {
                                                    RegulationSelectionMode.Multiple(
                                                        initialSelection = when (regulations.size) {
                                                            // No selection gives no initial selection. One or
                                                            // more regulations give a Multiple selection of
                                                            // their uuids; the one-item branch builds the same
                                                            // shape as the general one.
                                                            0 -> null
                                                            1 -> {
                                                                RegulationInitialSelection.Multiple(
                                                                    regulationIds = listOf(
                                                                        RegulationId.Uuid(regulations.first().uuid)
                                                                    )
                                                                )
                                                            }
                                                            else -> {
                                                                RegulationInitialSelection.Multiple(
                                                                    regulationIds = regulations.map { RegulationId.Uuid(it.uuid) }
                                                                )
                                                            }
                                                        }
                                                    )
                                                },
                                                filter = RegulationFilterConfig(
                                                    docTypes = filterItem.additionalParams().docTypes,
                                                    rootMode = RegulationRootMode.WITHOUT_FAVOURITE
                                                ),
                                                ui = RegulationSelectionUiConfig(
                                                    topBar = RegulationTopBarConfig.CollapsingSearchOnly()
                                                )
                                            ),
                                            selected = filterItem.value().selectedFilters.map {
                                                // Selected models use uuid ids, which
                                                // toViewFilterItemValue casts back to
                                                // RegulationId.Uuid.
                                                RegulationModel(
                                                    id = RegulationId.Uuid(it.uuid ?: UUIDUtils.NIL_UUID),
                                                    title = it.title.title,
                                                    externalDocflowDirection = RegulationExternalDocflowDirection.NONE
                                                )
                                            },
                                            selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                                filterItem.briefTitle().let {
                                                    ValueViewManager.OfNewRegulations(
                                                        it.title,
                                                        it.color?.textColor ?: "",
                                                    )
                                                }
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Older component path: the initial selection shape depends on the
                                // count. Example: one selected regulation gives a Single initial
                                // selection with its uuid, three give a Multi of all three uuids.
                                regulationsSelectionComponent!!.also { regulationSelection ->
                                    result.add(
                                        regulationSelection.getFilterCatalogModel(
                                            title = SbisFilterStringProvider.Value(filterTitle),
                                            key = createCombinedKey(filterItem.id()).toString(),
                                            config = ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig(
                                                filterConfig = RegulationSelectionFilterConfig(
                                                    docTypes = filterItem.additionalParams().docTypes
                                                ),
                                                selectionMode = if (filterItem.additionalParams().isSingleChoice) {
                                                    ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.Single(true, false)
                                                } else ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.Multi(
                                                    false,
                                                    initialSelectionState = when (regulations.size) {
                                                        0 -> null
                                                        1 -> ru.gardetra.sbis.edo.regulations.decl.RegulationInitialSelection.Single(
                                                            regulations.first().uuid,
                                                            null
                                                        )
                                                        else -> ru.gardetra.sbis.edo.regulations.decl.RegulationInitialSelection.Multi(
                                                            regulations.map { it.uuid }
                                                        )
                                                    }
                                                ),
                                                hasTopNavigation = false
                                            ),
                                            selected = regulations,
                                            selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                                filterItem.briefTitle().let {
                                                    ValueViewManager.OfRegulations(
                                                        it.title,
                                                        it.color?.textColor ?: "",
                                                    )
                                                }
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        // Phases are mapped like regulations, with NIL_UUID for a missing uuid.
                        // They appear only when the toggle is on and a phase component exists;
                        // otherwise nothing is added for this item.
                        ViewFilterItemStorageType.PHASE -> {
                            val filterTitle = filterItem.title().title
                            val phases = filterItem.value().selectedFilters.map {
                                PhaseFilterSelectionItem(
                                    0,
                                    uuid = it.uuid ?: UUIDUtils.NIL_UUID,
                                    title = it.title.title
                                )
                            }
                            if (featureToggleService.isRegulationCollectionEnabled()) {
                                phaseSelectionComponent?.also { phaseSelection ->
                                    result.add(
                                        phaseSelection.getFilterCatalogModel(
                                            title = SbisFilterStringProvider.Value(filterTitle),
                                            key = createCombinedKey(filterItem.id()).toString(),
                                            config = PhaseSelectionConfig(
                                                mode = if (filterItem.additionalParams().isSingleChoice) {
                                                    // Single-checkable mode preselects only the first
                                                    // phase; any further selected phases are not passed
                                                    // as initial selection.
                                                    val selected = phases.firstOrNull()
                                                    val initialSelection = if (selected != null) {
                                                        PhaseInitialSelection.Single(PhaseId.Uuid(selected.uuid))
                                                    } else {
                                                        null
                                                    }
                                                    PhaseSelectionMode.SingleCheckable(
                                                        initialSelection = initialSelection
                                                    )
                                                } else {
                                                    // Multiple mode mirrors the regulation case: 0
                                                    // phases give null, 1 or more give a Multiple of
                                                    // their uuids.
                                                    PhaseSelectionMode.Multiple(
                                                        initialSelection = when (phases.size) {
                                                            0 ->
                                                                null

                                                            1 ->
                                                                PhaseInitialSelection.Multiple(
                                                                    phaseIds = listOf(PhaseId.Uuid(phases.first().uuid))
                                                                )

                                                            else ->
                                                                PhaseInitialSelection.Multiple(
                                                                    phaseIds = phases.map { PhaseId.Uuid(it.uuid) }
                                                                )
                                                        }
                                                    )
                                                },
                                                filterString = filterItem.additionalParams().filter,
                                                ui = RegulationSelectionUiConfig(
                                                    topBar = RegulationTopBarConfig.CollapsingSearchOnly()
                                                )
                                            ),
                                            selected = filterItem.value().selectedFilters.map {
                                                // Phase ids are uuids, which toViewFilterItemValue
                                                // casts back to PhaseId.Uuid.
                                                PhaseModel(PhaseId.Uuid(it.uuid ?: UUIDUtils.NIL_UUID), it.title.title)
                                            },
                                            selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                                filterItem.briefTitle().let {
                                                    ValueViewManager.OfPhases(
                                                        it.title,
                                                        it.color?.textColor ?: "",
                                                    )
                                                }
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        // The recipient selection provider and recipientsSelectionUseCase are
                        // required non-null, and each selected entry needs a uuid.
                        ViewFilterItemStorageType.EMPLOYEES -> {
                            val recipientSelectionProvider =
                                FiltersPanelPlugin.dependencies.recipientSelectionProvider!!
                            result.add(
                                RecipientSelectionProvider.getRecipientSelectionCatalogModel(
                                    title = SbisFilterStringProvider.Value(filterItem.title().title),
                                    key = createCombinedKey(filterItem.id()).toString(),
                                    recipientSelectionProvider,
                                    recipientSelectionUseCase = recipientsSelectionUseCase!!,
                                    recipientSelectionResultManager = recipientSelectionProvider.recipientSelectionResultManager,
                                    recipientSelectedItems = filterItem.value().selectedFilters.map {
                                        // The key "department" marks a department and any other
                                        // key a person. toViewFilterItemValue writes the same key
                                        // for RecipientDepartmentId, so the distinction survives a
                                        // round trip through the controller.
                                        SbisFilterSelectorItem(
                                            title = SbisFilterStringProvider.Value(it.title.title),
                                            value = when (it.key) {
                                                "department" -> RecipientDepartmentId(it.uuid!!)
                                                else -> RecipientPersonId(it.uuid!!)
                                            }
                                        )
                                    },
                                    selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                        filterItem.briefTitle().let {
                                            ValueViewManager.OfEmployees(
                                                it.title,
                                                it.color?.textColor ?: "",
                                            )
                                        }
                                    )
                                )
                            )
                        }
                        // Tags appear only when both the tags feature and its collection
                        // dependencies are set. The current selection is not passed in, only the
                        // brief text.
                        ViewFilterItemStorageType.TAGS -> {
                            val tagsFeature = FiltersPanelPlugin.dependencies.tagsFeature
                            val tagsDependenciesProvider =
                                FiltersPanelPlugin.dependencies.clientsTagsCollectionDependenciesProvider

                            if (tagsFeature != null && tagsDependenciesProvider != null) {
                                result.add(
                                    tagsFeature.getFilterCatalogProvider(
                                        title = SbisFilterStringProvider.Value(filterItem.title().title),
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                // Tags use the brief background color rather than
                                                // the text color.
                                                TagsValueViewManager(
                                                    it.title,
                                                    it.color?.backgroundColor ?: "",
                                                )
                                            }
                                        ),
                                        config = TagsPickerConfig.CollectionSource(
                                            selectionMode = if (filterItem.additionalParams().isSingleChoice) {
                                                TagsSelectionMode.Single(false)
                                            } else {
                                                TagsSelectionMode.Multi(false)
                                            },
                                            type = TagsEntityType.CRM,
                                        ),
                                        dependenciesProvider = tagsDependenciesProvider
                                    )
                                )
                            }
                        }
                        // Regions appear only when their catalog provider is set. Each selected
                        // value is the entry's string key, which must be non-null and is written
                        // back as key by toViewFilterItemValue.
                        ViewFilterItemStorageType.REGIONS -> {
                            val clientsRegionsFilterCatalogProvider =
                                FiltersPanelPlugin.dependencies.clientsRegionsFilterCatalogProvider

                            if (clientsRegionsFilterCatalogProvider != null) {
                                result.add(
                                    SbisFilterCatalogModel(
                                        title = SbisFilterStringProvider.Value(filterItem.title().title),
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        provider = clientsRegionsFilterCatalogProvider,
                                        value = filterItem.value().selectedFilters.map {
                                            SbisFilterSelectorItem(
                                                title = SbisFilterStringProvider.Value(it.title.title),
                                                value = it.key!!
                                            )
                                        },
                                        emptyList(),
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                ValueViewManager.OfRegions(
                                                    it.title,
                                                    it.color?.textColor ?: "",
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // Selection is multiple unless the item is single choice. The feature,
                        // organizationsScopesAreas and each selected uuid are required non-null.
                        ViewFilterItemStorageType.OUR_ORGS -> {
                            val ourOrgFeature = FiltersPanelPlugin.dependencies.ourOrgFeature!!
                            result.add(
                                ourOrgFeature.getOurOrgFilterCatalogModel(
                                    title = SbisFilterStringProvider.Value(filterItem.title().title),
                                    key = createCombinedKey(filterItem.id()).toString(),
                                    params = OurOrgParams(
                                        isMultipleChoice = !filterItem.additionalParams().isSingleChoice,
                                        scopesAreas = organizationsScopesAreas!!,
                                        withoutEdo = true
                                    ),
                                    selected = filterItem.value().selectedFilters.map {
                                        OurOrgFilterSelectionItem(
                                            0,
                                            uuid = it.uuid!!,
                                            title = it.title.title
                                        )
                                    },
                                    selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                        filterItem.briefTitle().let {
                                            ValueViewManager.OfOrganizations(
                                                it.title,
                                                it.color?.textColor ?: "",
                                            )
                                        }
                                    )
                                )
                            )
                        }
                        // Single choice passes no preselection even if the controller holds one.
                        // Multiple choice collects uuids into a LinkedHashSet, which drops
                        // duplicates and keeps their order.
                        ViewFilterItemStorageType.MILESTONES -> {
                            val milestonesFeature = FiltersPanelPlugin.dependencies.milestonesFeature!!
                            result.add(
                                milestonesFeature.createCatalogModel(
                                    key = createCombinedKey(filterItem.id()).toString(),
                                    title = SbisFilterStringProvider.Value(filterItem.title().title),
                                    args = if (filterItem.additionalParams().isSingleChoice) {
                                        MilestonesFeature.SelectionFragmentArgs.Single
                                    } else {
                                        filterItem.value().selectedFilters.mapTo(LinkedHashSet()) { it.uuid!! }
                                            .let { MilestonesFeature.SelectionFragmentArgs.Milti(it) }
                                    },
                                    selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                        filterItem.briefTitle().let {
                                            ValueViewManager.OfMilestones(
                                                it.title,
                                                it.color?.textColor ?: "",
                                            )
                                        }
                                    )
                                )
                            )
                        }
                        // Zones appear only when the feature is available. Single mode preselects
                        // the first uuid, which may be null; multi mode needs every uuid non-null.
                        ViewFilterItemStorageType.ZONES -> {
                            FiltersPanelPlugin.dependencies.checksZonesFeature?.also { checksZonesFeature ->
                                result.add(
                                    checksZonesFeature.createCatalogModel(
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        title = SbisFilterStringProvider.Value(filterItem.title().title),
                                        selectionType = if (filterItem.additionalParams().isSingleChoice) {
                                            ChecksZonesFeature.SelectionType.Single(
                                                filterItem.value().selectedFilters.firstOrNull()?.uuid
                                            )
                                        } else {
                                            filterItem.value().selectedFilters.map { it.uuid!! }
                                                .let { ChecksZonesFeature.SelectionType.Multi(it) }
                                        },
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                ValueViewManager.OfChecksZones(
                                                    it.title,
                                                    it.color?.textColor ?: "",
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // Templates appear only when the feature exists and get just a key, title
                        // and brief text, with no current selection.
                        ViewFilterItemStorageType.CHECK_TEMPLATES -> {
                            FiltersPanelPlugin.dependencies.checksTemplatesFeature?.also { checksTemplatesFeature ->
                                result.add(
                                    checksTemplatesFeature.createCatalogModel(
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        title = SbisFilterStringProvider.Value(filterItem.title().title),
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                ValueViewManager.OfTemplatesZones(
                                                    it.title,
                                                    it.color?.textColor ?: "",
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // Priority briefs also carry the icon name and its color name, each
                        // falling back to an empty string.
                        ViewFilterItemStorageType.DOC_PRIORITY -> {
                            FiltersPanelPlugin.dependencies.docPriorityFilterCatalogModelFactory?.also { docPriorityFactory ->
                                result.add(
                                    docPriorityFactory.createPriorityFilterCatalogModel(
                                        title = SbisFilterStringProvider.Value(filterItem.title().title),
                                        key = createCombinedKey(filterItem.id()).toString(),
                                        selectedDisplayValue = SbisFilterViewSelectedValue.View(
                                            filterItem.briefTitle().let {
                                                DocPriorityBriefViewManager(
                                                    it.title,
                                                    it.color?.textColor ?: "",
                                                    it.icon?.icon ?: "",
                                                    it.icon?.colorName ?: "",
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // NONE is not accepted for a catalog item; it is logged and nothing is
                        // added.
                        ViewFilterItemStorageType.NONE -> Timber.w(
                            "This filter-catalog \"${filterItem.title().title}\"" +
                                    "(${filterItem.id()}) can't have NONE as storageType. Maybe the controller has problem."
                        )
                    }
                }
                // Single-select checkboxes always join a menu group, placed where the next result
                // model would go.
                ViewFilterItemType.CHECK_BOX_SINGLE_SELECT -> {
                    mutableListForSelectorItems.addCheckableFilterItem(
                        currentFilterItemViewType = previousFilterItemViewType,
                        filterItemViewType = ViewFilterItemType.CHECK_BOX_SINGLE_SELECT,
                        filterItem = filterItem,
                        groupIndexToInsert = result.size
                    )
                }
                ViewFilterItemType.CHECK_BOX_MULTI_SELECT -> {
                    // At the root controller a multi-select checkbox stands alone as a boolean
                    // switch.
                    if (controller.parentController() == null) {
                        result.add(
                            SbisFilterBooleanModel(
                                title = SbisFilterStringProvider.Value(filterItem.title().title),
                                key = createCombinedKey(filterItem.id()).toString(),
                                value = filterItem.value().isSelected,
                                false
                            )
                        )
                    } else {
                        // In a nested controller multi-select checkboxes join a multiple menu
                        // group; a type change from the previous item starts a new group.
                        mutableListForSelectorItems.addCheckableFilterItem(
                            currentFilterItemViewType = previousFilterItemViewType,
                            filterItemViewType = ViewFilterItemType.CHECK_BOX_MULTI_SELECT,
                            filterItem = filterItem,
                            groupIndexToInsert = result.size
                        )
                    }
                }
            }
            previousFilterItemViewType = filterItemViewType
        }
        // Groups are inserted in recording order. Each earlier insertion shifts later positions by
        // one, hence indexAdded is added to the index the record carries. Example: records
        // carrying 2 and 5 put the groups at 2 and 6.
        mutableListForSelectorItems.forEachIndexed { indexAdded, selectorItemsInfo ->
            val filterSelectorItemsInfo = selectorItemsInfo.toFilterSelectorItemsTreeForStartOffset()
            val indexToInsertCalculated = filterSelectorItemsInfo.indexToInsert + indexAdded
            // Groups get a random item id, so their keys change on every rebuild. find still
            // reaches their members through SingleSelectionGroup by item value.
            val filterKey = createCombinedKey(UUID.randomUUID()).toString()
            // The group's value is the list of items whose isSelected was set; its title is empty.
            result.add(
                indexToInsertCalculated,
                SbisFilterSelectorModel(
                    dataSource = SingleSelectionGroup(filterSelectorItemsInfo.items),
                    key = filterKey,
                    title = SbisFilterStringProvider.EMPTY,
                    displayMode = SbisFilterSelectorDisplayMode.Menu(),
                    selectionType = filterSelectorItemsInfo.selectionType,
                    value = filterSelectorItemsInfo.selected
                )
            )
        }
        return result
    }

    /**
     * Converts selected panel items back into controller models. The runtime type of each value
     * decides which of uuid, key and cloudId are set; color or icon is filled only for client
     * groups, tags and document priorities. Each input item yields exactly one output model in the
     * same order, even for unsupported types.
     */
    private fun List<SbisFilterSelectorItem<*>>.toViewFilterItemValue(): ArrayList<ViewFilterItemModel> {
        val result = arrayListOf<ViewFilterItemModel>()
        this.forEach { selectorItem ->
            var color: ViewFilterColor? = null
            var icon: ViewFilterIcon? = null
            val filterItemViewModel = ViewFilterItemModel()

            // CombinedKey values come from menu group members and carry the controller item id.
            when (val key = selectorItem.value) {
                is UUID -> filterItemViewModel.uuid = key
                is String -> filterItemViewModel.key = key
                is CombinedKey -> filterItemViewModel.uuid = key.itemId
                is RecipientPersonId -> filterItemViewModel.uuid = key.uuid
                is RecipientDepartmentId -> {
                    filterItemViewModel.uuid = key.uuid
                    filterItemViewModel.key = "department"
                }
                is RegulationFilterSelectionItem -> {
                    filterItemViewModel.uuid = key.uuid
                    filterItemViewModel.cloudId = key.cloudId.toLong()
                }
                is RegulationModel -> {
                    // The cast assumes a uuid id, as built in the regulation branch; any other id
                    // kind throws ClassCastException. The legacy id becomes cloudId when present.
                    filterItemViewModel.uuid = (key.id as RegulationId.Uuid).value
                    filterItemViewModel.cloudId = key.legacyId?.toLong()
                }
                is PhaseModel ->
                    filterItemViewModel.uuid = (key.id as PhaseId.Uuid).value

                is ClientFilterSelectionItem ->
                    filterItemViewModel.uuid = key.uuid

                is OurOrgFilterSelectionItem ->
                    filterItemViewModel.uuid = key.uuid

                is ClientGroupModel -> {
                    filterItemViewModel.uuid = key.id

                    // An unknown style gives null, and both color names become empty strings;
                    // otherwise the style's text and attribute resources are turned back into
                    // color names.
                    val groupStyleType = GroupStyleConverter.provideStyle(key.style)
                    val textColorAttribute: String?
                    val backgroundAttribute: String?
                    if (groupStyleType == null) {
                        textColorAttribute = ""
                        backgroundAttribute = ""
                    } else {
                        textColorAttribute = colorAttrResolver.getColorName(groupStyleType.textColorRes)
                        backgroundAttribute = colorAttrResolver.getColorName(groupStyleType.attrColorRes)
                    }

                    color = ViewFilterColor(textColorAttribute, backgroundAttribute)
                }
                is DocPriorityVM -> {
                    // Priorities are identified by their bit number written as the key, with the
                    // icon name and color name stored alongside.
                    val iconName = key.iconVM.value.name
                    val iconColor = key.iconVM.color.color.name

                    icon = ViewFilterIcon(iconName, iconColor)
                    filterItemViewModel.key = key.bitNumber.toString()
                }
                is TagData -> {
                    filterItemViewModel.uuid = key.uuid

                    // Only an attribute background color becomes a name; any other color kind
                    // gives an empty name, and the text color is always empty.
                    val listTagColorNameAttribute = (key.appearance.backgroundColor as? SbisColor.Attr)
                        ?.let { colorAttrResolver.getColorName(it.colorAttr) }
                        ?: ""

                    color = ViewFilterColor("", listTagColorNameAttribute)
                }
                else -> Timber.w("FiltersPanel2DataSource.toViewFilterItemValue(): Неподдерживаемый тип данных")
            }

            // The title must be a Value provider; a resource title fails this cast. Unsupported
            // value types also reach here, so their model carries only the title.
            filterItemViewModel.title = ViewFilterTitle(
                (selectorItem.title as SbisFilterStringProvider.Value).charSequence.toString(),
                color,
                icon
            )

            result.add(filterItemViewModel)
        }
        return result
    }

    /**
     * Each collection first subscribes to controller refresh events if no subscription exists,
     * then emits a list built from controller.list(), so the new collector and find see current
     * data. flowOn makes onStart and onCompletion run on IO.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = mutableItemsStream
            .onStart {
                // Подписываемся если не подписаны
                if (currentSubscription == null) {
                    currentSubscription = controller
                        .dataRefreshed()
                        .subscribe(DataRefreshedCallbackImpl())
                }
                // list() is used here rather than refresh(), and no header flags are emitted on
                // this path.
                mutableItemsStream.emit(controller.list().toSbisFilterItemModelList())
            }
            .onCompletion {
                // На отписке подписчиков убираем Subscription
                if (mutableItemsStream.subscriptionCount.value == 0) {
                    currentSubscription?.disable()
                    currentSubscription = null
                    ioScope.coroutineContext.cancelChildren()
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Every new header collector triggers a fresh read of the reset and confirm flags, which the
     * shared flow also delivers to collectors already attached.
     */
    override val headerContentStream: Flow<SbisFilterHeaderActionsState>
        get() = headerSteam
            .onStart {
                headerSteam.emit(
                    SbisFilterHeaderActionsState(
                        hasReset = controller.showResetButton(),
                        hasConfirm = controller.showConfirmButton()
                    )
                )
            }
            .flowOn(Dispatchers.IO)

    /**
     * Delegates the brief text of selected filters straight to the controller.
     */
    fun getSelectedFiltersBrief(): String = controller.getSelectedFiltersBrief()

    /**
     * Applies a bundle of changed values. Each key is resolved through find, the item is read from
     * the owning controller and written according to the model kind. Only the source of the last
     * key whose write asked for a refresh is refreshed, once, after the loop; if no write asks for
     * one, nothing is emitted. An empty bundle returns at once.
     */
    suspend fun onFiltersChanged(bundle: Bundle) {
        if (bundle.keySet().isEmpty()) return
        // Holds the pair of the latest change that asked for a refresh; later keys overwrite it.
        var receiver: Pair<SbisFilterItemModel<*>, FiltersPanel2DataSource>? = null

        for (bundleKeyString in bundle.keySet()) {
            // Parsing expects each bundle key to be a model key produced by createCombinedKey
            // within this tree.
            val bundleKey = CombinedKey.from(bundleKeyString)
            val bundleKeyItemInfo = find(bundleKey)
            // Keys absent from the latest emitted list, such as a group key made before a rebuild,
            // are logged and skipped.
            if (bundleKeyItemInfo == null) {
                Timber.w("bundleKeyItemInfo is null (unreachable).")
                continue
            }
            val oldItem = bundleKeyItemInfo.first
            when (oldItem) {
                is SbisFilterBooleanModel -> {
                    // Boolean, period and catalog models each map to one controller item read by
                    // the key's item id.
                    val filterItem = bundleKeyItemInfo.second.controller.read(bundleKey.itemId)
                    if (filterItem == null) {
                        Timber.w("Can't read filter item (${bundleKey.itemId}).")
                        continue
                    }
                    val bundleResult = oldItem.getValue(bundle)
                    // setValue reports whether the controller needs a refresh; only true updates
                    // the receiver.
                    val needRefresh = filterItem.setValue(bundleResult)
                    if (needRefresh) receiver = bundleKeyItemInfo
                }
                is SbisFilterPeriodModel -> {
                    val filterItem = bundleKeyItemInfo.second.controller.read(bundleKey.itemId)
                    if (filterItem == null) {
                        Timber.w("Can't read filter item (${bundleKey.itemId}).")
                        continue
                    }
                    val bundleResult = oldItem.getValue(bundle)
                    // A null period from the bundle is not written and asks for no refresh.
                    val needRefresh = if (bundleResult == null) {
                        false
                    } else {
                        filterItem.setValue(
                            ViewFilterPeriodOfTime(bundleResult.from, bundleResult.to)
                        )
                    }
                    if (needRefresh) receiver = bundleKeyItemInfo
                }
                is SbisFilterCatalogModel<*, *> -> {
                    val filterItem = bundleKeyItemInfo.second.controller.read(bundleKey.itemId)
                    if (filterItem == null) {
                        Timber.w("Can't read filter item (${bundleKey.itemId}).")
                        continue
                    }
                    val bundleResult = oldItem.getValue(bundle)
                    // Catalog selections are converted by toViewFilterItemValue before being
                    // stored in the controller.
                    val needRefresh = filterItem.setValue(bundleResult.toViewFilterItemValue())
                    if (needRefresh) receiver = bundleKeyItemInfo
                }
                is SbisFilterSelectorModel<*> -> {
                    // Only menu groups are written here; list and chips selectors leave their keys
                    // without effect.
                    when (oldItem.displayMode) {
                        is SbisFilterSelectorDisplayMode.Menu -> {
                            // The group's value as last emitted, i.e. the previously selected
                            // items.
                            val oldItemItems = oldItem.value
                            val bundleResult = bundle.run {
                                // API 33 added the class-typed getParcelableArrayList; older
                                // versions use the untyped call. A missing list counts as nothing
                                // selected, which deselects every old item.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    getParcelableArrayList(
                                        bundleKeyString,
                                        SbisFilterSelectorItem::class.java
                                    )
                                        ?: emptyList()
                                } else {
                                    getParcelableArrayList<SbisFilterSelectorItem<*>>(bundleKeyString)
                                        ?: emptyList()
                                }
                            }
                            // Deselect first, then select. Example: old {A, B} and bundle {B, C}
                            // set A to false and then C to true; B is left untouched.
                            if (onFiltersChangedSetValues(
                                    receiver = bundleKeyItemInfo,
                                    filtersSelected = oldItemItems,
                                    received = bundleResult,
                                    newValue = false
                                )
                            ) {
                                receiver = bundleKeyItemInfo
                            }
                            if (
                                onFiltersChangedSetValues(
                                    receiver = bundleKeyItemInfo,
                                    filtersSelected = bundleResult,
                                    received = oldItemItems,
                                    newValue = true
                                )
                            ) {
                                receiver = bundleKeyItemInfo
                            }
                        }
                        is SbisFilterSelectorDisplayMode.List -> {
                        }
                        is SbisFilterSelectorDisplayMode.Chips -> {
                        }
                    }
                }
                is SbisFilterSelectorItem<*> -> {
                    // Reached when a key matches a member inside a menu group rather than a model;
                    // only a warning with its title is logged.
                    Timber.w(
                        "SbisFilterSelectorItem(key = ${oldItem.key}, title = " +
                                "${(oldItem.title.let { st -> 
                                    when(st) {
                                        is SbisFilterStringProvider.Value -> { st.charSequence.toString() }
                                        is SbisFilterStringProvider.Res -> { st.stringRes.toString() }
                                    }
                                    })}" +
                                ") isn't handled (unreachable)."
                    )
                }
            }
        }
        // The refresh goes to the source that owns the changed item, which may be nested; the
        // parent source is not refreshed by this method.
        receiver?.second?.refresh()
    }

    /**
     * Returns before the restore and refresh finish. Restore targets the source holding the found
     * item, unlike the suspend overload, which restores the nested source stored inside the found
     * model.
     */
    fun onNestedScreenClosed(
        itemKey: String?,
        nestedItemKey: String?,
        afterApply: Boolean
    ) {
        // Runs on ioScope, whose running jobs are cancelled when the last items collector leaves. If changes
        // were not applied, the nested item's key is preferred over the outer one, and the source
        // holding that item is restored. This source is refreshed either way.
        ioScope.launch {
            // Если изменения вложенного экрана не применены, возвращаем его фильтры к прежнему состоянию
            if (!afterApply) {
                (nestedItemKey ?: itemKey)
                    ?.let { find(CombinedKey.from(it)) }
                    ?.second
                    ?.restore()
            }
            // refresh follows restore, so the emitted list reflects the restored controller. It
            // always refreshes this source, even when the restored one is nested.
            refresh()
        }
    }

    /**
     * After apply, it refreshes only the source holding itemKey, or this source when itemKey is
     * null. Without apply, it re-emits this source's header flags and restores the nested source
     * of the model found by nestedItemKey, but rebuilds no item list.
     */
    suspend fun onNestedScreenClosed(afterApply: Boolean, itemKey: String?, nestedItemKey: String?) {
        if (afterApply) {
            // уведомляем, фильтры изменились
            if (itemKey == null) refresh() else find(CombinedKey.from(itemKey))?.second?.refresh() ?: Timber.w("itemInfo is null (unreachable).")
        } else {
            headerSteam.emit(SbisFilterHeaderActionsState(controller.showResetButton(), controller.showConfirmButton()))
            // вернем актуальные фильтры вложенного источника данных
            if (nestedItemKey != null) {
                // nestedItemKey names the nested selector model; its own data source, not the
                // source holding it, is restored.
                val itemInfo = find(CombinedKey.from(nestedItemKey))
                if (itemInfo == null) {
                    Timber.w("itemInfo is null (unreachable).")
                } else {
                    ((itemInfo.first as? SbisFilterSelectorModel<*>)?.dataSource as? FiltersPanel2DataSource)?.restore()
                }
            }
        }
    }

    /**
     * Returns the controller to its saved state and emits nothing itself; the flows change only on
     * a later refresh.
     */
    fun restore() {
        controller.restore()
    }

    /**
     * Each controller event launches a refresh on ioScope. The subscription that delivers these
     * events ends when the last items collector leaves.
     */
    inner class DataRefreshedCallbackImpl : DataRefreshedCallback() {
        override fun onEvent() {
            ioScope.launch {
                refresh()
            }
        }
    }

    /**
     * Fixed data source for one menu group: its items never change after construction, and find
     * searches them by selector value to match a member's key. flowOf emits the list once and
     * completes.
     */
    class SingleSelectionGroup(
        val items: Iterable<SbisFilterItemModel<*>>
    ) : SbisFilterDataSource {

        override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
            get() = flowOf(items)
    }
}

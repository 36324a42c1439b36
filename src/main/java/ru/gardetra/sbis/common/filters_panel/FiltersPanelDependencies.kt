package ru.gardetra.sbis.common.filters_panel

import ru.gardetra.sbis.checks.feature.ChecksTemplatesFeature
import ru.gardetra.sbis.checks.feature.ChecksZonesFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.crm_decl.groups.TagsCollectionDependenciesProvider
import ru.gardetra.sbis.crm_decl.region.RegionsFilterCatalogProvider
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog.DocPriorityFilterCatalogModelFactory
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Класс для удобной передачи заранее сконструированных зависимостей.
 *
 * @property regulationSelectionComponentFactory компонент выбора регламента
 * @property phaseSelectionComponentFactory компонент выбора фаз
 * @property clientsFeature фича клиентов
 * @property recipientSelectionProvider провайдера выбора получателя
 * @property tagsFeature фича выбора тэгов
 * @property clientsTagsCollectionDependenciesProvider провайдер зависимостей для коллекции сбиткиков с тэгами клиентов
 * @property clientsRegionsFilterCatalogProvider провайдер для получения модели для каталога фильтров для выбора регионов клиентов
 * @property ourOrgFeature фича конкретной организации
 * @property milestonesFeature фича "Этапы"
 * @property checksZonesFeature фича "Зоны"
 * @param docPriorityFilterCatalogModelFactory поставщика модели с таблицей приоритетов для каталога фильтров
 * @param newRegulationsSelectionComponentFactory фабрика компонента выбора регламентов
 * @param featureToggleService фича toggle
 */
class FiltersPanelDependencies(
    val regulationSelectionComponentFactory: RegulationSelectionComponentFactory?,
    val phaseSelectionComponentFactory: PhaseSelectionComponentFactory?,
    val clientsFeature: ClientsFeature?,
    val recipientSelectionProvider: RecipientSelectionProvider?,
    val tagsFeature: TagsFeature?,
    val clientsTagsCollectionDependenciesProvider: TagsCollectionDependenciesProvider?,
    val clientsRegionsFilterCatalogProvider: RegionsFilterCatalogProvider?,
    val ourOrgFeature: OurOrgFeature?,
    val milestonesFeature: MilestonesFeature?,
    val checksZonesFeature: ChecksZonesFeature?,
    val checksTemplatesFeature: ChecksTemplatesFeature?,
    val docPriorityFilterCatalogModelFactory: DocPriorityFilterCatalogModelFactory?,
    val newRegulationsSelectionComponentFactory: ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory?,
    val featureToggleService: UniversalFeatureToggleService,
)

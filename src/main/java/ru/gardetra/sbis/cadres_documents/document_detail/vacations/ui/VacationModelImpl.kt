/*
 * Implements the vacation model by delegating to the editor, sections factory and mapper it
 * receives, with the held document entity as the state the editor reads. Kotlin interface
 * delegation passes rule-check skipping straight to the editor. The properties are getters, so
 * sections, intersections, menu data and the result are rebuilt on every read, not cached.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.RulesCheckSkipper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.SectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto

/**
 * Реализация [VacationModel]
 */
internal class VacationModelImpl<Vacation : AbstractVacation>(
    override val document: Vacation,
    private val editor: VacationEditor<Vacation>,
    private val factory: SectionsFactory,
    private val mapper: VacationMapper<Vacation>
) : VacationModel, RulesCheckSkipper by editor {

    /**
     * The value is nullable and is read from the nested document data each time.
     */
    override fun activeEventByDefault(): UUID? {
        return document.commonInfo.rpDocument.doc.activeEvent
    }

    override val extDocId: DocumentId
        get() = document.extDocId

    override val intersections: Section?
        get() = factory.createIntersections()

    /**
     * Working-day periods show only when the editor can update them and the document allows annual
     * days. Periods show only when they are not hidden and the editor has working periods.
     */
    override val menuInfo: VacationMenuExtension.MenuInfo
        get() = VacationMenuExtension.MenuInfo(
            showWorkingDaysPeriods = editor.canUpdateWorkingDaysPeriods() && document.canSelectAnnualDays,
            vacationPeriod = document.commonInfo.period,
            workingDaysPeriods = editor.getWorkingDaysPeriods(),
            showPeriods = document.isPeriodsHidden.not() && editor.hasWorkingPeriods()
        )

    /**
     * On success the editor's entity is mapped to a controller DTO. On failure the throwable
     * passes through unmapped.
     */
    override val resultDocument: Result<VacationDocumentDto>
        get() = when (val result = editor.getResultDocument(document)) {
            is Result.Success -> Result.Success(mapper.mapToControllerModel(result.value))
            is Result.Failure -> Result.Failure(result.throwable)
        }

    override val sections: List<Section> get() = factory.createSections()

    override fun hasChanges(): Boolean {
        return editor.hasChanges(document)
    }

    override fun needForceCalculate(): Boolean {
        return editor.needForceCalculate(document)
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        editor.setReadOnly(isReadOnly)
    }

    override suspend fun update() {
        // The editor update always runs on the main dispatcher, whatever thread the caller
        // suspends from.
        withContext(Dispatchers.Main) {
            editor.update(document)
        }
    }
}

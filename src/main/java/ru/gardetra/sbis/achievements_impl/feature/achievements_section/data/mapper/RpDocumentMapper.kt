/*
 * Copies the docflow RpDocument fields into the domain RpDocument, delegating permissions to
 * PermissionsMapper and phase data to PhaseMapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Document
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Permissions
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RpDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope

/**
 * One instance is reused per AchievementsSectionScope component, together with the mapper
 * instances it holds.
 */
@AchievementsSectionScope
internal class RpDocumentMapper @Inject constructor(
    private val phaseMapper: PhaseMapper,
    private val permissionsMapper: PermissionsMapper
) {
    /**
     * regulationId comes from the top-level regulation rather than from doc, and is null when
     * there is no regulation. phaseMapper receives the whole source document.
     */
    fun map(document: ru.gardetra.sbis.docflow.generated.RpDocument): RpDocument = RpDocument(
        doc = Document(
            uuid = document.doc.uuid,
            extId = document.doc.extId,
            type = document.doc.type,
            cloudId = document.doc.cloudId,
            regulationId = document.regulation?.uuid,
            activeEvent = document.doc.activeEvent,
            permissions = document.doc.permissions?.let {
                // Missing permissions are replaced by a default Permissions() rather than null, so
                // the domain Document always has a permissions object.
                permissionsMapper.map(it)
            } ?: Permissions(),
            deleted = document.doc.deleted,
            marks = document.doc.marks
        ),
        phaseModel = phaseMapper.map(document)
    )
}

/*
 * Turns optional UUID lists into one of two parcelable variants, depending on whether folder
 * representations or only regulation representations are given. The companion factory picks the
 * variant and converts the ids with toVisualRepresentationIds.
 */
package ru.gardetra.sbis.edo.regulation.decl.config.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.RegulationVisualRepresentationId
import ru.gardetra.sbis.edo.regulation.decl.toVisualRepresentationIds
import java.util.UUID

/**
 * Визуальные представления регламентов.
 */
interface RegulationVisualRepresentations : Parcelable {

    /**
     * Variant built from the folder representation ids.
     */
    @Parcelize
    data class RegulationsAndFolders(val ids: List<RegulationVisualRepresentationId>) : RegulationVisualRepresentations

    /**
     * Variant built only from the regulation representation ids.
     */
    @Parcelize
    data class Regulations(val ids: List<RegulationVisualRepresentationId>) : RegulationVisualRepresentations

    companion object {
        /**
         * Идентификаторы представлений папок имеют приоритет над идентификаторами представлений регламентов.
         */
        fun of(visualRepresentationIds: List<UUID>?, folderVisualRepresentationIds: List<UUID>?): RegulationVisualRepresentations? {
            return when {
                // Only the null check decides the branch, so an empty folder list still wins over
                // a non-empty regulation list.
                folderVisualRepresentationIds != null -> {
                    RegulationsAndFolders(folderVisualRepresentationIds.toVisualRepresentationIds())
                }
                // Reached only when there is no folder list; null is returned if both lists are
                // null.
                visualRepresentationIds != null -> {
                    Regulations(visualRepresentationIds.toVisualRepresentationIds())
                }
                else -> null
            }
        }
    }
}

/*
 * Sealed filter variants, each carrying a different kind of document key list, so a when over them
 * can cover every case without an else branch.
 */
package ru.gardetra.sbis.edo_decl.passage.mass_passage

import java.util.UUID

import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds

/**
 * Представляет собой обертку для фильтра, который будет использоваться на экране
 * массового согласования
 */
sealed interface MassPassagesDocListFilter {

        /**
         * A single shared instance that carries no ids.
         */
        object Empty : MassPassagesDocListFilter

        data class ByIds(val ids: List<Pair<PassageDocumentIds, String>>) : MassPassagesDocListFilter

        data class ByGroupIds(val ids: List<Pair<UUID, UUID>>) : MassPassagesDocListFilter

        data class ByCloudIds(val ids: List<Pair<Long, Long>>) : MassPassagesDocListFilter

        /**
         * Unlike the other variants, it holds full document models with both UUID and cloud ids,
         * and its paired string may be null.
         */
        data class ByDocs(val docs: List<Pair<MassPassagesDocModel, String?>>) : MassPassagesDocListFilter

}

/*
 * Translates phase types between the generated PhaseType and the domain PhaseType, which share a
 * simple name, so the bare name means the generated enum and the domain one is written fully
 * qualified with its constants star-imported. Each branch pairs same-named constants in both
 * directions, and PhaseMapper uses both classes for the type field of a phase.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseType.*
import ru.gardetra.sbis.regulation.generated.PhaseType

internal class PhaseTypeMapper :
    BaseMapper<PhaseType, ru.gardetra.sbis.document.decl.data.passages.PhaseType>() {

    /**
     * The thirteen branches cover the generated enum with no else, so a new value there stops
     * compilation until it is paired here and in ToController below.
     */
    override fun map(it: PhaseType): ru.gardetra.sbis.document.decl.data.passages.PhaseType =
        when (it) {
            PhaseType.SUPER_PHASE -> SUPER_PHASE
            PhaseType.START -> START
            PhaseType.INNER -> INNER
            PhaseType.DEFAULT2 -> DEFAULT2
            PhaseType.DEFAULT3 -> DEFAULT3
            PhaseType.DEFAULT4 -> DEFAULT4
            PhaseType.DEFAULT5 -> DEFAULT5
            PhaseType.DEFAULT6 -> DEFAULT6
            PhaseType.DEFAULT9 -> DEFAULT9
            PhaseType.DEFAULT11 -> DEFAULT11
            PhaseType.TRIGGER_ACTION -> TRIGGER_ACTION
            PhaseType.ACTION -> ACTION
            PhaseType.ACCESS_SHARING -> ACCESS_SHARING
        }

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.PhaseType] -> [ru.gardetra.sbis.regulation.generated.PhaseType]
     */
    class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PhaseType, PhaseType>() {

        /**
         * Unqualified names here are the star-imported domain constants; the reverse mirrors the
         * forward map, so a round trip is lossless.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PhaseType): PhaseType =
            when (it) {
                SUPER_PHASE -> PhaseType.SUPER_PHASE
                START -> PhaseType.START
                INNER -> PhaseType.INNER
                DEFAULT2 -> PhaseType.DEFAULT2
                DEFAULT3 -> PhaseType.DEFAULT3
                DEFAULT4 -> PhaseType.DEFAULT4
                DEFAULT5 -> PhaseType.DEFAULT5
                DEFAULT6 -> PhaseType.DEFAULT6
                DEFAULT9 -> PhaseType.DEFAULT9
                DEFAULT11 -> PhaseType.DEFAULT11
                TRIGGER_ACTION -> PhaseType.TRIGGER_ACTION
                ACTION -> PhaseType.ACTION
                ACCESS_SHARING -> PhaseType.ACCESS_SHARING
            }
    }

}

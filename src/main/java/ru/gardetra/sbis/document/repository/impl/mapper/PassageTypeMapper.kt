/*
 * Translates passage types between the generated controller PassageType and the domain PassageType
 * of the same simple name, in both directions. Because the names clash, the domain constants come
 * in through a star import and the domain type is written fully qualified, while the bare name
 * PassageType means the generated enum.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageType.*
import ru.gardetra.sbis.regulation.generated.PassageType

internal class PassageTypeMapper :
    BaseMapper<PassageType, ru.gardetra.sbis.document.decl.data.passages.PassageType>() {

    override fun map(it: PassageType): ru.gardetra.sbis.document.decl.data.passages.PassageType =
        when (it) {
            PassageType.NEXT_PASS -> NEXT_PASS
            PassageType.NORMAL_PASS -> NORMAL_PASS
            PassageType.PREV_PASS -> PREV_PASS
            PassageType.RESULT_PASS -> RESULT_PASS
            PassageType.SKIP_PASS -> SKIP_PASS
        }

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.PassageType] -> [ru.gardetra.sbis.regulation.generated.PassageType]
     */
    class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassageType, PassageType>() {

        /**
         * Branches here use the star-imported domain constants unqualified, and the exhaustive
         * when must cover all five of them.
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassageType): PassageType =
            when (it) {
                NEXT_PASS -> PassageType.NEXT_PASS
                NORMAL_PASS -> PassageType.NORMAL_PASS
                PREV_PASS -> PassageType.PREV_PASS
                RESULT_PASS -> PassageType.RESULT_PASS
                SKIP_PASS -> PassageType.SKIP_PASS
            }
    }
}

package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageArrowType
import ru.gardetra.sbis.regulation.generated.ArrowType

/**
 * Маппер для типа стрелки, используемой на дизайне движения
 */
class PassageArrowTypeMapper : BaseMapper<ArrowType, PassageArrowType>() {

    /**
     * Переводим тип стрелки, используемой на дизайне движения, с формата контроллера в формат репозитория
     *
     * @param it тип стрелки, используемой на дизайне движения, в формате контроллера
     * @return тип стрелки, используемой на дизайне движения, в формате репозитория
     */
    override fun map(it: ArrowType): PassageArrowType = when(it) {
        // Constants are matched by name, not by ordinal. The exhaustive when makes any new
        // ArrowType constant a compile error until it is mapped here.
        ArrowType.NEXT_PHASE -> PassageArrowType.NEXT_PHASE
        ArrowType.NOT_PASSAGE -> PassageArrowType.NOT_PASSAGE
        ArrowType.DEAD_END -> PassageArrowType.DEAD_END
    }

    /**
     * Маппер для типа стрелки, используемой на дизайне движения, из формата репозитория в формат контроллера
     */
    class ToController : BaseMapper<PassageArrowType, ArrowType>() {

        /**
         * Переводим тип стрелки, используемой на дизайне движения, с формата репозитория в формат контроллера
         *
         * @param it тип стрелки, используемой на дизайне движения, в формате репозитория
         * @return тип стрелки, используемой на дизайне движения, в формате контроллера
         */
        override fun map(it: PassageArrowType): ArrowType = when(it) {
            // This mirrors map above, so NEXT_PHASE, NOT_PASSAGE and DEAD_END each return to the
            // same constant after a round trip.
            PassageArrowType.NEXT_PHASE -> ArrowType.NEXT_PHASE
            PassageArrowType.NOT_PASSAGE -> ArrowType.NOT_PASSAGE
            PassageArrowType.DEAD_END -> ArrowType.DEAD_END
        }
    }
}

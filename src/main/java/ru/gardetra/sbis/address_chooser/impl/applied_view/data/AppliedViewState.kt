/*
 * Holds the three input fields of the applied view (flat, entrance and floor), each as an
 * InnerField. default builds them only from AppliedViewDefaultValues, with no styled attributes
 * involved.
 */
package ru.gardetra.sbis.address_chooser.impl.applied_view.data

/**
 * Состояние Applied View
 * @param flatField поле Квартиры
 * @param entranceField поле Подъезда
 * @param floorField поле Этажа
 */
internal data class AppliedViewState(
    val flatField: InnerField,
    val entranceField: InnerField,
    val floorField: InnerField
) {

    companion object {
        /**
         * Every field here gets null as its first argument, whereas AppliedViewStyleParser.parse
         * passes an empty string. The fourth argument true and the sixth false equal the fallbacks
         * the parser uses for showPlaceholderAsTitle and read_only.
         */
        fun default(): AppliedViewState {
            return AppliedViewState(
                flatField = InnerField(
                    null,
                    AppliedViewDefaultValues.FLAT_PLACEHOLDER,
                    AppliedViewDefaultValues.FLAT_TITLE,
                    true,
                    AppliedViewDefaultValues.FLAT_VALIDATION,
                    false,
                ),
                entranceField = InnerField(
                    null,
                    AppliedViewDefaultValues.ENTRANCE_PLACEHOLDER,
                    AppliedViewDefaultValues.ENTRANCE_TITLE,
                    true,
                    AppliedViewDefaultValues.ENTRANCE_VALIDATION,
                    false,
                ),
                floorField = InnerField(
                    null,
                    AppliedViewDefaultValues.FLOOR_PLACEHOLDER,
                    AppliedViewDefaultValues.FLOOR_TITLE,
                    true,
                    AppliedViewDefaultValues.FLOOR_VALIDATION,
                    false,
                )
            )
        }

    }
}

package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep

/** Тип контрагента */
@Keep
enum class ContractorType {
        /** Организация */
    ORGANIZATION,
        /** ИП */
    INDIVIDUAL_ENTREPRENEUR,
        /** Физическое лицо */
    PHYSICAL_PERSON,
        /** КФХ */
    PEASANT_FARM,
        /** Гос. инспекция */
    STATE_INSPECTION,
        /**
         * The semicolon closes the list of constants.
         */
        ;
}

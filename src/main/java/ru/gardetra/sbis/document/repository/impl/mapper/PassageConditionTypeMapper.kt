package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassageConditionType

/**
 * Маппер для типа данных условия на проход из формата контроллера в формат репозитория
 */
class PassageConditionTypeMapper: BaseMapper<PassageConditionType, ru.gardetra.sbis.document.decl.data.passages.PassageConditionType>() {

    /**
     * Переводим тип данных условия на проход с формата контроллера в формат репозитория
     *
     * @property it тип данных условия на проход в формате контроллера
     * @return тип данных условия на проход в формате репозитория
     */
    override fun map(it: PassageConditionType): ru.gardetra.sbis.document.decl.data.passages.PassageConditionType = when(it) {
        // All thirteen constants map one to one by name, so ordinal order in either enum does not
        // matter. The when has no else branch, so a constant added to the generated
        // PassageConditionType fails compilation here instead of being dropped.
        PassageConditionType.FACE1 -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.FACE1
        PassageConditionType.LAST -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.LAST
        PassageConditionType.OUR_ORG -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.OUR_ORG
        PassageConditionType.RESP_FOR_BASE_DOC -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_BASE_DOC
        PassageConditionType.RESP_FOR_CONT -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_CONT
        PassageConditionType.RESP_FOR_DOC -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_DOC
        PassageConditionType.ROLE -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.ROLE
        PassageConditionType.SUMM -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.SUMM
        // DEFAULT1, DEFAULT2 and DEFAULT3 stay separate constants. Folding them into one here
        // would leave the reverse mapping unable to tell which one to restore.
        PassageConditionType.DEFAULT1 -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT1
        PassageConditionType.DEFAULT2 -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT2
        PassageConditionType.DEFAULT3 -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT3
        PassageConditionType.APPLIED_METHOD -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.APPLIED_METHOD
        PassageConditionType.CHAIN_CONDITION -> ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.CHAIN_CONDITION
    }

    /**
     * Маппер для типа данных условия на проход из формата репозитория в формат контроллера
     */
    class ToController: BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassageConditionType, PassageConditionType>() {

        /**
         * Переводим тип данных условия на проход с формата репозитория в формат контроллера
         *
         * @property it тип данных условия на проход в формате репозитория
         * @return тип данных условия на проход в формате контроллера
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassageConditionType): PassageConditionType = when(it) {
            // This must list the same thirteen constants as map above. Together they form a round
            // trip that returns every value unchanged, for example RESP_FOR_BASE_DOC back to
            // RESP_FOR_BASE_DOC.
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.FACE1 -> PassageConditionType.FACE1
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.LAST -> PassageConditionType.LAST
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.OUR_ORG -> PassageConditionType.OUR_ORG
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_BASE_DOC -> PassageConditionType.RESP_FOR_BASE_DOC
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_CONT -> PassageConditionType.RESP_FOR_CONT
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.RESP_FOR_DOC -> PassageConditionType.RESP_FOR_DOC
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.ROLE -> PassageConditionType.ROLE
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.SUMM -> PassageConditionType.SUMM
            // Each DEFAULT constant goes back to the one with the same number, never to a shared
            // default.
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT1 -> PassageConditionType.DEFAULT1
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT2 -> PassageConditionType.DEFAULT2
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.DEFAULT3 -> PassageConditionType.DEFAULT3
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.APPLIED_METHOD -> PassageConditionType.APPLIED_METHOD
            ru.gardetra.sbis.document.decl.data.passages.PassageConditionType.CHAIN_CONDITION -> PassageConditionType.CHAIN_CONDITION
        }
    }
}

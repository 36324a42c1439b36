package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.PassCreationMode

/**
 * Маппер для типа создания прохода
 */
class PassCreationModeMapper : BaseMapper<PassCreationMode, ru.gardetra.sbis.document.decl.data.passages.PassCreationMode>() {

    /**
     * Переводим тип создания прохода с формата контроллера в формат репозитория
     *
     * @property it тип создания прохода в формате контроллера
     * @return тип создания прохода в формате репозитория
     */
    override fun map(it: PassCreationMode): ru.gardetra.sbis.document.decl.data.passages.PassCreationMode = when(it) {
        // Constants are matched by name, not by ordinal. With no else branch, a constant added to
        // the generated enum fails compilation here instead of falling through.
        PassCreationMode.MANUAL -> ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.MANUAL
        PassCreationMode.ELECTRO -> ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.ELECTRO
        PassCreationMode.BOTH -> ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.BOTH
    }

    /**
     * Маппер для типа создания прохода из формата репозитория в формат контроллера
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.passages.PassCreationMode, PassCreationMode>() {

        /**
         * Переводим тип создания прохода с формата репозитория в формат контроллера
         *
         * @property it тип создания прохода в формате репозитория
         * @return тип создания прохода в формате контроллера
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.PassCreationMode): PassCreationMode = when(it) {
            // This is the inverse of map above, so MANUAL, ELECTRO and BOTH come back unchanged
            // after a round trip.
            ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.MANUAL -> PassCreationMode.MANUAL
            ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.ELECTRO -> PassCreationMode.ELECTRO
            ru.gardetra.sbis.document.decl.data.passages.PassCreationMode.BOTH -> PassCreationMode.BOTH
        }
    }
}

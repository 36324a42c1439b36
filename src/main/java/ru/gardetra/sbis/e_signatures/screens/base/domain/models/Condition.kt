package ru.gardetra.sbis.e_signatures.screens.base.domain.models

import ru.gardetra.sbis.e_signatures_decl.card.OperationData

/**
 * Поле "Условие" на карточке сертификата и заявки.
 */
sealed class Condition {
    /** Значение поля. */
    abstract val conditionField: CharSequence?

    /** Подсказка под значением поля. */
    abstract val hintField: CharSequence?

    sealed class Certificate : Condition() {

        /** Запрос на копирование с данными операции. */
        class CopyingRequest(
            override val conditionField: CharSequence?,
            override val hintField: CharSequence?,
            val data: OperationData,
        ) : Certificate()

        /** Для сертификата требуется лицензия. */
        class LicenseRequired(
            override val conditionField: CharSequence?,
            override val hintField: CharSequence?,
        ) : Certificate()

        /** Для сертификата требуется принять соглашение. */
        class UesAgreementRequired(
            override val conditionField: CharSequence?,
            override val hintField: CharSequence?,
        ) : Certificate()
    }

    /**
     * Both sealed levels make a when over Condition exhaustive only if it covers the three
     * Certificate cases and Petition.Default. Adding any subclass makes such expressions fail to
     * compile until they handle it.
     */
    sealed class Petition : Condition() {

        /** Условие заявки по умолчанию. */
        class Default(
            override val conditionField: CharSequence?,
            override val hintField: CharSequence?,
        ) : Petition()
    }
}

/*
 * Checks INN and KPP strings. It converts the login module's UlType into the contractors library's
 * ContractorType, then delegates to ContractorsValidators and returns only the result field.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.contractors.validators.generated.ContractorType
import ru.gardetra.sbis.contractors.validators.generated.ContractorsValidators

/**
 * Валидатор ИНН и КПП
 */
internal object BillingValidator {

    /**
     * The names cross over: UlType.INDIVIDUAL becomes ENTREPRENEUR, while PERSONAL becomes
     * INDIVIDUAL.
     */
    private fun map(type: UlType) = when (type) {
        UlType.INDIVIDUAL -> ContractorType.ENTREPRENEUR
        UlType.COMPANY -> ContractorType.ORGANIZATION
        UlType.PERSONAL -> ContractorType.INDIVIDUAL
    }

    fun validateInn(inn: String, type: UlType) =
        ContractorsValidators.validateInn(inn, map(type), null).result

    fun validateKpp(kpp: String, type: UlType) =
        ContractorsValidators.validateKpp(kpp, map(type), null).result

}

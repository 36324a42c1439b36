package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.CompanyData

/**
 * Модель организации в списке выбора получателей.
 *
 * @property companyData Данные логотипа организации.
 */
interface ContractorSelectorItemModel : RecipientSelectorItemModel {
    val companyData: CompanyData
}

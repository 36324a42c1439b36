/*
 * Contractor model whose title is its name and whose subtitle is its address, both read on each
 * access; meta comes from the base class and must be set before it is used.
 */
package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.CompanyData

/**
 * Реализация [ContractorSelectorItemModel] по умолчанию: заголовок - название организации,
 * подзаголовок - её адрес.
 */
data class DefaultContractorSelectorItemModel(
    override val id: String,
    val name: String,
    val address: String?,
    override val companyData: CompanyData
) : DefaultRecipientSelectorItemModel(), ContractorSelectorItemModel {
    override val title: String
        get() = name
    override val subtitle: String?
        get() = address
}

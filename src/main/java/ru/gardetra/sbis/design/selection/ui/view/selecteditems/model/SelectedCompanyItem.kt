package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import ru.gardetra.sbis.design.profile_decl.person.CompanyData

/**
 * Выбранный элемент с отображением юр.лица.
 *
 * @property id идентификатор элемента
 * @property title отображаемый текст
 * @property companyData дополнительные данные для визуального отображения юр.лица (лого, первая буква имени и т.п.)
 */
data class SelectedCompanyItem(
    override val id: String,
    val title: String,
    val companyData: CompanyData
) : SelectedItem()

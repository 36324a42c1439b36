/*
 * Builds the main-info section of the client options list from a person state. Passport and
 * identifier values go into one OptionsSection model whose text listeners forward each edit to the
 * store through accept as a typed intent. The items from provideAdditionalFields, requested anew
 * on every call, are appended after it in a single card.
 */
package ru.gardetra.sbis.client_details.ui.options.ui

import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.options.data.OptionsSection
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStore
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard

/**
 * Маппер для генерации секции с основной информацией.
 */
internal class PersonalSectionMapper(
    private val provideAdditionalFields: () -> List<BindingItem<*>>,
    private val accept: (ClientOptionsStore.Intent) -> Unit
) {

    /**
     * Keeps the text only if it has at least one digit, otherwise returns an empty string: "12-3"
     * stays as is, while "- -" becomes empty.
     */
    private fun clearIfNoDigits(text: String): String {
        return if (text.any { it.isDigit() }) text else ""
    }

    private fun OptionsSection.toBindingItem(): Item<*, *> {
        return BindingItem(
            this,
            R.layout.client_details_options_info,
            this,
        )
    }

    /**
     * Построить секцию с основной информацией по модели клиента.
     */
    fun mapSection(model: ClientOptionsStore.State.Person, isReadState: Boolean): Section {
        val sectionModel = OptionsSection(
            model.inn,
            model.snils,
            model.number,
            model.series,
            model.issueDate,
            model.issuer,
            model.issuerDeptCode,
            isReadState
        ).apply {
            innTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.InnChanged(text))
            }
            // Only SNILS input goes through this filter, so text with no digits reaches the store
            // as empty; the other fields forward text unchanged.
            snilsTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.SnilsChanged(clearIfNoDigits(text)))
            }
            seriesTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.SeriesChanged(text))
            }
            numberTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.NumberChanged(text))
            }
            issueDateTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.IssueDateChanged(text))
            }
            issuerDeptCodeTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.IssuerDeptCodeChanged(text))
            }
            issuerTextChangeListener = { _, text ->
                accept(ClientOptionsStore.Intent.IssuerChanged(text))
            }
        }
        val section = sectionModel.toBindingItem()
        val additionalFields = provideAdditionalFields()
        // The info item always comes first, followed by the additional fields in the order the
        // provider returns them.
        return Section(
            listOf(section) + additionalFields,
            Options(false, cardOption = SingleCard())
        )
    }
}

/*
 * Turns a loaded stimulus page into a flat Plain list of bound cells. Constant payments come
 * first, then a single "can get" header if any addition groups exist, then a separator for each
 * group followed by its items. Each model becomes a cell view model, with sums formatted by
 * ValuesFormatter and a layout chosen per cell type. map(eventsPage) is the Mapper entry point and
 * returns the result for the first page only.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers

import java.util.LinkedList
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.stimulus.data.BaseListOfStimulus
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusAdditionalItemVM
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusCanGetItemVM
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusConstantItemVM
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells.StimulusSeparatorVM
import ru.gardetra.sbis.motivation.generated.MotivationAddition
import ru.gardetra.sbis.motivation.generated.MotivationConstant
import ru.gardetra.sbis.motivation.generated.MotivationConstantType
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

@FragmentScope
class StimulusListMapper @Inject constructor(
    private val formatter: ValuesFormatter,
    private val resourceProvider: ResourceProvider
) : Mapper {


    private fun map(constant: MotivationConstant): StimulusConstantItemVM {
        // PER_MONTH and a null type both give an empty label, so only hourly and per-shift
        // constants show a payment-type string.
        val type = when (constant.type) {
            MotivationConstantType.PER_HOUR -> resourceProvider.getString(R.string.motivation_stimulus_payment_type_per_hour)
            MotivationConstantType.PER_SHIFT -> resourceProvider.getString(R.string.motivation_stimulus_payment_type_per_shift)
            MotivationConstantType.PER_MONTH -> ""
            null -> ""
        }
        return StimulusConstantItemVM(
            name = constant.name,
            value = formatter.removeZeroFraction(constant.sum),
            paymentType = type
        )
    }

    private fun map(addition: MotivationAddition): StimulusAdditionalItemVM {
        // margin receives a theme attribute id from the design module, not a size value.
        return StimulusAdditionalItemVM(
            name = addition.name,
            eventName = addition.typeName,
            publicComment = addition.comment,
            value = formatter.removeZeroFraction(addition.value),
            margin = ru.gardetra.sbis.design.R.attr.offset_2xl,
            punishmentIconBadge = addition.badge
        )
    }

    /**
     * For example, two constants and one group of three additions give 2 + 1 header + 1 separator
     * + 3 = 7 cells, in that order.
     */
    private fun toListData(stimulus: BaseListOfStimulus): Plain {
        // Insertion order here is the display order of the cells.
        val listItems = LinkedList<BindingItem<*>>()

        stimulus.constantListResult.result.forEach {
            val constant = map(it)
            // Every cell type in this list is built with Options(hideShadow = true).
            listItems.add(BindingItem(constant, R.layout.motivation_detail_constant_item, constant, Options(hideShadow = true)))
        }

        // The header is added at most once, before any separator, and is left out when there are
        // no addition groups, even if constants exist.
        if (stimulus.additionListResult.result.isNotEmpty()) {
            val canGetTitle = StimulusCanGetItemVM()
            listItems.add(BindingItem(canGetTitle, R.layout.motivation_stimulus_can_get_item, canGetTitle, Options(hideShadow = true)))
        }
        stimulus.additionListResult.result.forEach { group ->
            val separator = StimulusSeparatorVM(group.groupName)
            // A group with no items still adds its separator, with no item cells under it.
            listItems.add(BindingItem(separator, R.layout.motivation_detail_separator_item, separator, Options(hideShadow = true)))
            group.items.forEach { addition ->
                val viewModel = map(addition)
                listItems.add(BindingItem(viewModel, R.layout.motivation_detail_additional_item, viewModel, Options(hideShadow = true)))
            }
        }

        return Plain(listItems, showDividers = true)
    }

    /**
     * All elements are mapped, but only the first Plain is returned; an empty eventsPage makes
     * first() throw NoSuchElementException.
     */
    override fun map(eventsPage: List<Any>): ListData {
        return eventsPage.map {
            // Each element must be a MotivationListResultModel whose list is a BaseListOfStimulus;
            // any other type fails with ClassCastException.
            val stimulus = (it as MotivationListResultModel).list
            toListData(stimulus as BaseListOfStimulus)
        }.first()
    }
}

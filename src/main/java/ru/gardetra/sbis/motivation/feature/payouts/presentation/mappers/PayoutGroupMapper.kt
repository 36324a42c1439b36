/*
 * Turns loaded payout results into one flat Plain list. Each PayoutGroup becomes a full-span
 * header row that carries its payout type. The rows PayoutItemMapper builds from that group's
 * items follow directly after it, so each header stays next to its own items in input order.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers

import java.util.LinkedList
import javax.inject.Inject
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.cells.PayoutRecordVM
import ru.gardetra.sbis.motivation.generated.PayoutGroup
import ru.gardetra.sbis.motivation.generated.PayoutTypeEnum
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

@FragmentScope
internal class PayoutGroupMapper @Inject constructor(
    private val valuesFormatter: ValuesFormatter
) : Mapper<List<MotivationListResultModel>> {

    /**
     * The when is an expression over an enum, so it must cover every PayoutTypeEnum value, and a
     * new constant will not compile until it is mapped here.
     */
    private fun PayoutTypeEnum.mapPaymentType(): PayoutRecordVM.PayoutType = when (this) {
        PayoutTypeEnum.PROCESSING -> PayoutRecordVM.PayoutType.PROCESSING
        PayoutTypeEnum.PLANNED -> PayoutRecordVM.PayoutType.PLANNED
        PayoutTypeEnum.ISSUED -> PayoutRecordVM.PayoutType.ISSUED
    }

    private fun ArrayList<PayoutGroup>.toListData(): Plain {

        // One PayoutItemMapper is created per call and reused for every group.
        return PayoutItemMapper(valuesFormatter).let { mapper ->
            Plain(
                LinkedList<Item<*, *>>().apply {
                    this@toListData.forEach { group ->
                        val vm = group.toViewModel()
                        add(
                            BindingItem(
                                vm,
                                R.layout.motivation_payout_description_item,
                                vm,
                                Options(isFullSpan = true, isPlain = true)
                            )
                        )
                        val data = mapper.map(group.items)
                        // PayoutItemMapper.map always returns Plain. The check also smart-casts
                        // data so that its data list can be appended. Any other ListData would
                        // throw IllegalStateException.
                        check(data is Plain)
                        addAll(data.data)
                    }
                }
            )
        }
    }

    private fun PayoutGroup.toViewModel() = PayoutRecordVM(type = groupType.mapPaymentType())

    @Suppress("UNCHECKED_CAST")
    override fun map(data: List<MotivationListResultModel>): ListData {
        // Each model's list is cast to ArrayList<PayoutGroup>, and any other type throws
        // ClassCastException. Only the first model's Plain is returned, so an empty input makes
        // first() throw NoSuchElementException.
        return data.map { (it.list as ArrayList<PayoutGroup>).toListData() }.first()
    }
}

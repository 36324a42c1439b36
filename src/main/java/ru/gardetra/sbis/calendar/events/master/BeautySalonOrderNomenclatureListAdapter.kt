/*
 * Shows the services of a beauty salon order in a RecyclerView. The adapter is itself a
 * MutableList backed by the container list, so size, get, clear and addAll act on the same data
 * the rows are bound from. Callers load data through replace, which also stores the order status
 * type. Each holder's bind then reads that status and the list size to choose the price styling,
 * so a row's look depends on shared adapter state as well as on its own item.
 */
package ru.gardetra.sbis.calendar.events.master

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.beautysalonorder.R
import ru.gardetra.sbis.calendar.events.beautysalonorder.databinding.CalendarBeautySalonOrderNomenclatureItemBinding
import ru.gardetra.sbis.calendar.generated.NomenclatureDto
import ru.gardetra.sbis.calendar.generated.OrderStatusTypeDto
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class BeautySalonOrderNomenclatureListAdapter(
        private val container: ArrayList<NomenclatureDto> = ArrayList()
) : RecyclerView.Adapter<BeautySalonOrderNomenclatureListAdapter.NomenclatureItemHolder>(),
        MutableList<NomenclatureDto> by container {
    //Хранится для определения цвета стоимости
    private var orderStatusType: OrderStatusTypeDto? = null

    override fun getItemCount(): Int = size

    /**
     * Clears the list, records the status and appends the new items, returning what addAll returns
     * (false for an empty collection). The full notify runs either way, so an emptied list is
     * redrawn too, and the status is stored first so the rebound rows pick it up.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replace(elements: Collection<NomenclatureDto>, status: OrderStatusTypeDto): Boolean {
        clear()
        orderStatusType = status
        return addAll(elements).also { notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: NomenclatureItemHolder, position: Int) =
            holder.bind(get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NomenclatureItemHolder(parent)

    inner class NomenclatureItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CalendarBeautySalonOrderNomenclatureItemBinding.bind(itemView)

        private val unitFormatter = MoneyFormatter()

        // Inflates the row without attaching it, since RecyclerView attaches holder views itself.
        constructor(view: ViewGroup) : this(
                LayoutInflater.from(view.context)
                        .inflate(R.layout.calendar_beauty_salon_order_nomenclature_item, view, false)
        )

        @SuppressLint("SetTextI18n")
        fun bind(item: NomenclatureDto) {
            binding.apply {
                beautySalonOrderNomenclatureTitle.text = item.name

                // Quantity shows as, for example, "3x" only above 1; null, 0 or 1 hide it. Every
                // branch sets visibility because holders are reused and would otherwise keep the
                // previous row's state.
                item.quantity?.let { quantity ->
                    if (quantity > 1) {
                        beautySalonOrderNomenclatureQuantity.text = "${quantity}x"
                        beautySalonOrderNomenclatureQuantity.visibility = View.VISIBLE
                    } else
                        beautySalonOrderNomenclatureQuantity.visibility = View.GONE
                } ?: run {
                    beautySalonOrderNomenclatureQuantity.visibility = View.GONE
                }

                // A positive duration in milliseconds is formatted as hours and minutes; null or
                // non-positive values hide the field.
                item.duration?.let { duration ->
                    if (duration > 0L) {
                        beautySalonOrderNomenclatureDuration.text = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(duration)
                        beautySalonOrderNomenclatureDuration.visibility = View.VISIBLE
                    } else
                        beautySalonOrderNomenclatureDuration.visibility = View.GONE
                } ?: run {
                    beautySalonOrderNomenclatureDuration.visibility = View.GONE
                }

                /* Если в услугах указана только одна позиция то сделаем акцент на её стоимость */
                val (textColor, fontSize) = if (container.size < 2) {
                    // With fewer than two items the price is accented in the largest font: PAID or
                    // ARRIVED gives the success color, any other status the primary color, and no
                    // status yet the default text color. With two or more items every price is
                    // unaccented at medium size.
                    val color = if (arrayOf(OrderStatusTypeDto.PAID, OrderStatusTypeDto.ARRIVED)
                                    .contains(orderStatusType))
                        StyleColor.SUCCESS.getTextColor(itemView.context)
                    else
                        orderStatusType?.let {
                            StyleColor.PRIMARY.getTextColor(itemView.context)
                        } ?: TextColor.DEFAULT.getValue(itemView.context)

                    color to FontSize.X4L.getScaleOnDimenPx(itemView.context)
                } else {
                    TextColor.UNACCENTED.getValue(binding.root.context) to FontSize.M.getScaleOnDimenPx(itemView.context)
                }

                // Above quantity 1 the unit price sits beside the quantity, so 3 items at 500 each
                // show 500 next to "3x"; otherwise the total price is shown.
                beautySalonOrderNomenclaturePrice.text = unitFormatter.formatMoneyWithColors(
                        sum = if ((item.quantity ?: 0) > 1) item.unitPrice else item.totalPrice,
                        mainColor = textColor,
                        mainTextSize = fontSize,
                        suffixColor = StyleColor.UNACCENTED.getTextColor(itemView.context),
                        suffixTextSize = FontSize.XS.getScaleOnDimenPx(itemView.context)
                )
            }
        }
    }
}

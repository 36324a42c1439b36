package ru.gardetra.sbis.penalty.impl.widget.extensions.info.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.penalty.databinding.PenaltyInfoItemBinding
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.model.PenaltyInfoModel

/**
 * Вспомогательный класс для создания [PenaltyInfoItemViewHolder].
 */
class PenaltyInfoItemViewHolderHelper :
    ViewHolderHelper<PenaltyInfoModel, PenaltyInfoItemViewHolderHelper.PenaltyInfoItemViewHolder> {

    /**
     * @inheritdoc
     */
    override fun bindToViewHolder(data: PenaltyInfoModel, viewHolder: PenaltyInfoItemViewHolder) {
        // All binding logic lives in the view holder, so the helper keeps no per-item state.
        viewHolder.bind(data)
    }

    /**
     * @inheritdoc
     */
    override fun createViewHolder(parentView: ViewGroup): PenaltyInfoItemViewHolder =
        PenaltyInfoItemViewHolder(
            PenaltyInfoItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        )

    /**
     * Вью холдер информации о задолженности.
     */
    class PenaltyInfoItemViewHolder(private val binding: PenaltyInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Привязать данные к вью холдеру.
         *
         * @param data информация о задолженности для привязки.
         */
        fun bind(data: PenaltyInfoModel) = with(binding) {
            // Order matters: `isPaid` is checked first, so a paid fine with a discount still takes
            // the paid branch and shows the discounted sum there.
            when {
                // Оплаченный штраф - показываем сумму с учетом скидки, если она есть, иначе полную сумму
                data.isPaid -> {
                    // Every branch sets the visibility of all three groups because view holders
                    // are reused; a group left untouched would keep its state from the previous
                    // item.
                    penaltyDiscountGroup.isGone = true
                    penaltyNotPaidGroup.isGone = true
                    penaltyPaidGroup.isVisible = true
                    if (data.discount != null) {
                        penaltyPaidSumInteger.text = data.discount.discountSize.toIntegerMoneyString()
                        penaltyPaidSumFraction.text = data.discount.discountSize.toFractionalMoneyString()
                    } else {
                        penaltyPaidSumInteger.text = data.amount.toIntegerMoneyString()
                        penaltyPaidSumFraction.text = data.amount.toFractionalMoneyString()
                    }
                }

                // Есть действующая скидка - показываем замечание со сроком ее действия,
                // по основному тексту выводим сумму со скидкой,
                // в блоке со скидкой - актуальную сумму по штрафу без учета скидки
                data.discount != null -> {
                    penaltyPaidGroup.isGone = true

                    // With a discount, the main sum is the discounted amount and the full amount
                    // moves into the discount block.
                    penaltySumInteger.text = data.discount.discountSize.toIntegerMoneyString()
                    penaltySumFraction.text = data.discount.discountSize.toFractionalMoneyString()

                    penaltyDiscountSumInteger.text = data.amount.toIntegerMoneyString()
                    penaltyDiscountSumFraction.text = data.amount.toFractionalMoneyString()
                    penaltyDiscountDescription.text = data.discount.discountDate

                    penaltyDiscountGroup.isVisible = true
                    penaltyNotPaidGroup.isVisible = true
                }

                // Стандартное отображение неоплаченного штрафа
                else -> {
                    penaltyPaidGroup.isGone = true

                    penaltySumInteger.text = data.amount.toIntegerMoneyString()
                    penaltySumFraction.text = data.amount.toFractionalMoneyString()

                    penaltyDiscountGroup.isGone = true
                    penaltyNotPaidGroup.isVisible = true
                }
            }

            // Whitespace-only text is treated as empty, so the view is hidden rather than shown
            // blank.
            if (data.articleTitle.trim().isEmpty()) {
                penaltyText.isGone = true
            } else {
                penaltyText.isVisible = true
                penaltyText.text = data.articleTitle
            }

            if (data.articleName.trim().isEmpty()) {
                penaltyDescription.isGone = true
            } else {
                penaltyDescription.isVisible = true
                penaltyDescription.text = data.articleName
            }
        }

        /**
         * Преобразовать целую часть суммы в строку.
         *
         * @receiver сумма для преобразования.
         */
        private fun BigDecimal.toIntegerMoneyString(): CharSequence = numberFormat.format(toInt())

        /**
         * Преобразовать дробную часть суммы в строку.
         *
         * @receiver сумма для преобразования.
         */
        private fun BigDecimal.toFractionalMoneyString(): CharSequence {
            // Обрезаем целую часть
            val fractionPart = remainder(BigDecimal.ONE).toDouble() * MONEY_MAX_VALUE
            // Example: 1234.05 gives a remainder of 0.05, times 100 is about 5.0, printed as
            // ".05". The formatter rounds to a whole number, which absorbs Double error such as
            // 28.999999999999996 becoming "29".
            return "." + moneyNumberFormatter.format(fractionPart)
        }

        // The formatters are shared by every view holder instance.
        private companion object {

            /**
             * Формат для вывода целой части суммы.
             */
            val numberFormat = DecimalFormat().apply {
                val symbols = DecimalFormatSymbols().apply {
                    // The separator is fixed to a space for any locale, so 1234567 prints as "1
                    // 234 567".
                    groupingSeparator = ' '
                }
                isGroupingUsed = true
                groupingSize = 3
                decimalFormatSymbols = symbols
                // `toInt()` truncates toward zero before formatting, so the fraction never appears
                // here. For example, 1234.99 prints "1 234".
                maximumFractionDigits = 0
            }

            /**
             * Форматировщик для дробной части суммы.
             */
            val moneyNumberFormatter = NumberFormat.getNumberInstance().apply {
                // Zero fraction digits make the formatter round the Double to the nearest whole
                // hundredth count.
                minimumFractionDigits = 0
                maximumFractionDigits = 0
                // Pads single digits so 5 hundredths prints as "05", not "5".
                minimumIntegerDigits = 2
            }

            /**
             * Множитель для преобразования дробной части суммы (0..1) в сотые доли (0..100).
             */
            const val MONEY_MAX_VALUE = 100
        }
    }
}

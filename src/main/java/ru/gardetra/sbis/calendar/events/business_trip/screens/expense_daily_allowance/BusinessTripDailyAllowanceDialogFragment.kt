/*
 * Fragment that shows the daily allowance list through BusinessTripDailyAllowanceAdapter together
 * with a total sum, and packs the edited list and total into a result bundle. newInstance writes
 * the arguments; onViewCreated reads them, submits the items to the adapter and sets the total
 * once the list is applied. After that, the adapter's callback updates the total unless the total
 * is locked. createResultBundle reads the adapter's current list and currentTotalSum, so the
 * values it returns depend on the adapter still being attached to a live view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_daily_allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDailyAllowanceDialogBinding
import ru.gardetra.sbis.common.util.formatBigMoney
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import java.math.BigDecimal

/**
 * Диалог списка суточных.
 */
internal class BusinessTripDailyAllowanceDialogFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: BusinessTripDailyAllowanceDialogBinding? = null

    private val binding: BusinessTripDailyAllowanceDialogBinding get() = _binding!!

    /**
     * Null after the view is destroyed; createResultBundle then returns an empty item list.
     */
    private var adapter: BusinessTripDailyAllowanceAdapter? = null

    /**
     * When true, the adapter's sum updates are ignored, and the total stays as it was set in the
     * submit callback.
     */
    private var isTotalSumLocked = false

    /**
     * The preview from the arguments, reused in the result when no item has a non-blank name.
     */
    private var preview: ArrayList<String> = arrayListOf()

    /**
     * Starts at zero, so a result built before the submit callback runs carries 0.0.
     */
    private var currentTotalSum: BigDecimal = BigDecimal.ZERO

    /**
     * Создание Bundle с результатами редактирования списка для возврата из фрагмента.
     */
    fun createResultBundle(): Bundle {
        // Copies the adapter's current list, or uses an empty list when there is no adapter.
        val items = ArrayList<BTDailyAllowance>(adapter?.currentList ?: listOf())
        return bundleOf(
            DAILY_ALLOWANCE_RESULT_LIST_KEY to BTDailyAllowanceList(
                preview = items
                    .mapNotNull { item -> item.name?.takeIf { name -> name.isNotBlank() } }
                    .distinct()
                    .let { list ->
                        if (list.isNotEmpty()) ArrayList(list) else ArrayList(preview)
                    },
                items = items
            ),
            DAILY_ALLOWANCE_RESULT_TOTAL_SUM_KEY to currentTotalSum.toDouble()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BusinessTripDailyAllowanceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references tied to the destroyed view; the adapter is recreated in onViewCreated.
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to false and to an empty list.
        val isEditable = arguments?.getBoolean(ARG_IS_EDITABLE) ?: false
        val dailyAllowanceList = arguments
            ?.getParcelableUniversally(ARG_DAILY_ALLOWANCE_LIST, BTDailyAllowanceList::class.java)
            ?: BTDailyAllowanceList()

        // The containsKey check keeps "no total" as null, since getDouble would return 0.0 for a
        // missing key.
        val totalSum = arguments?.takeIf { bundle ->
            bundle.containsKey(ARG_TOTAL_SUM)
        }?.let { bundle ->
            bundle.getDouble(ARG_TOTAL_SUM).toBigDecimal()
        }

        isTotalSumLocked = arguments?.getBoolean(ARG_IS_TOTAL_SUM_LOCKED) ?: false

        preview = ArrayList(dailyAllowanceList.preview)

        // The callback receives recalculated sums from the adapter and applies them only when the
        // total is not locked.
        adapter = BusinessTripDailyAllowanceAdapter(isEditable) { newTotalSum ->
            if (!isTotalSumLocked) {
                currentTotalSum = newTotalSum
                binding.businessTripDailyAllowanceDialogTotalSum.value = newTotalSum.formatBigMoney()
            }
        }
        binding.businessTripDailyAllowanceDialogList.adapter = adapter
        // The completion callback runs once the list is applied, so calculateTotalSumValue sees
        // the submitted items.
        adapter?.submitList(dailyAllowanceList.items.toList()) {
            val calculatedSum = adapter?.calculateTotalSumValue() ?: BigDecimal.ZERO
            // Locked with a given total keeps that total, e.g. 1500.0 stays even if the items sum
            // to 1200; otherwise, including locked with no total, the computed sum is used.
            currentTotalSum = if (isTotalSumLocked && totalSum != null) {
                totalSum
            } else {
                calculatedSum
            }
            binding.businessTripDailyAllowanceDialogTotalSum.value = currentTotalSum.formatBigMoney()
        }
    }

    companion object {
        /**
         * Public keys that callers use to register for the result and to read the list and total
         * from the bundle.
         */
        const val DAILY_ALLOWANCE_RESULT_KEY = "daily_allowance_result_key"
        const val DAILY_ALLOWANCE_RESULT_LIST_KEY = "daily_allowance_result_list_key"
        const val DAILY_ALLOWANCE_RESULT_TOTAL_SUM_KEY = "daily_allowance_result_total_sum_key"

        /**
         * Private argument keys, written only by newInstance and read in onViewCreated.
         */
        private const val ARG_IS_EDITABLE = "arg_boolean_is_editable"
        private const val ARG_DAILY_ALLOWANCE_LIST = "arg_daily_allowance_list"
        private const val ARG_IS_TOTAL_SUM_LOCKED = "arg_is_total_sum_locked"
        private const val ARG_TOTAL_SUM = "arg_total_sum"

        /**
         * Создание экземпляра диалога с перечнем суточных.
         *
         * @param isEditable признак редактируемости списка суточных.
         * @param dailyAllowanceList список суточных.
         * @param totalSum итоговая сумма командировочных расходов.
         */
        fun newInstance(
            isEditable: Boolean,
            dailyAllowanceList: BTDailyAllowanceList,
            totalSum: Double?,
            isTotalSumLocked: Boolean,
        ): BusinessTripDailyAllowanceDialogFragment {
            return BusinessTripDailyAllowanceDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_EDITABLE, isEditable)
                    putParcelable(ARG_DAILY_ALLOWANCE_LIST, dailyAllowanceList)
                    putBoolean(ARG_IS_TOTAL_SUM_LOCKED, isTotalSumLocked)
                    // The total is written only when non-null, so its absence is read back as null
                    // in onViewCreated.
                    totalSum?.let { sum ->
                        putDouble(ARG_TOTAL_SUM, sum)
                    }
                }
            }
        }
    }
}

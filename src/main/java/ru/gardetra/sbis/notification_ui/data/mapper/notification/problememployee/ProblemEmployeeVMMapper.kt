/*
 * Builds problem-employee notification view models and sizes two shared text-view pools for their
 * lists. mapViewModel turns a violations list with one or no entries into plain main text. A
 * longer violations list gets a list manager bound to the problem pool, and the organisation list
 * gets one bound to the company pool. preparePool runs over the whole content list and counts the
 * list rows that the densest group of these notifications needs; it then inflates or flushes each
 * pool. Both pools are passed in from outside, and every manager this mapper creates shares them.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.problememployee

import android.content.Context
import android.widget.TextView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee.ProblemEmployeeVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.data.convertStringDataListToString
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.data.parseStringDataListAsList
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListViewManager
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Маппер для уведомлений о сотрудниках с проблемами.
 *
 */
internal class ProblemEmployeeVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val problemViewPool: LimitedStringListItemViewPool,
    private val problemViewPoolConfig: LimitedStringListPoolConfig,
    private val companyNameViewPool: LimitedStringListItemViewPool,
    private val companyNameViewPoolConfig: LimitedStringListPoolConfig
) : PoolNotificationMapper<ProblemEmployeeVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        val predicate = object : Predicate<UniversalBindingItem> {
            override fun apply(t: UniversalBindingItem): Boolean = t is ProblemEmployeeVM
        }
        // Each pool is sized by its own pass, with its config's notificationsOnScreenNumber as the
        // window size and its own manager accessor.
        prepareStringViewPool(
            content,
            predicate,
            problemViewPoolConfig.notificationsOnScreenNumber,
            { vm ->
                vm.problemListManager
            },
            problemViewPool
        )
        prepareStringViewPool(
            content,
            predicate,
            companyNameViewPoolConfig.notificationsOnScreenNumber,
            { vm ->
                vm.companyListManager
            },
            companyNameViewPool
        )
    }

    /**
     * Функция расчета размера пула для текстового представления списка
     * @param content список данных [UniversalBindingItem], т.е. блоки уведомлений.
     * @param predicate функция определения того, что итем ([UniversalBindingItem]) является искомым представлением нотификации ([ProblemEmployeeVM]).
     * @param windowSize окно поиска наиболее плотного скопления итемов [UniversalBindingItem].
     * @param managerGetter функция/аксессор получения менеджера для ViewModel конкретной нотификации
     * @param viewPool пул для переиспользования вью внутри списка нотификации
     */
    private inline fun prepareStringViewPool(
        content: List<UniversalBindingItem>,
        predicate: Predicate<UniversalBindingItem>,
        windowSize: Int,
        managerGetter: (ProblemEmployeeVM) -> LimitedStringListViewManager?,
        viewPool: ViewFactoryConcurrentObjectPool<TextView>
    ) {
        // Filtering the cluster result again with the same predicate keeps only the items that
        // passed the ProblemEmployeeVM check, and the cast below depends on that.
        val items = ListUtils.filter(
            ListUtils.searchDensestCluster(
                content,
                windowSize,
                predicate
            ),
            predicate
        )
        var amountViewsNeeded = 0
        for (index in 0 until items.size) {
            val manager = managerGetter.invoke(items[index] as ProblemEmployeeVM)
            // Notifications without a manager add nothing to the count. These are violations that
            // became main text, or notifications with no organisations.
            if (manager != null) {
                amountViewsNeeded += manager.listSize
            }
        }
        // Example: if the window holds two notifications whose lists have sizes 3 and 2, the pool
        // inflates 7 views, the sum plus two. A total of zero flushes the pool instead.
        if (amountViewsNeeded > 0) {
            viewPool.inflate(amountViewsNeeded + 2)
        } else {
            viewPool.flush()
        }
    }

    override fun createBlank(uuid: String): ProblemEmployeeVM {
        return ProblemEmployeeVM(uuid)
    }

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: ProblemEmployeeVM
    ): CharSequence? {
        return jsonViewModel.getAsString("personName")
    }

    override fun mapViewModel(vm: ProblemEmployeeVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        parseStringDataListAsList(jsonViewModel, "violationsList")?.let { problemList ->
            if (problemList.size > 1) {
                vm.problemListManager = LimitedStringListViewManager(problemViewPool).also {
                    it.setDataList(
                        problemList.getLimitedStringList(problemViewPoolConfig.maxShownItemsInNotificationNumber),
                        problemList.size
                    )
                }
            } else {
                val stringBuilder =
                    convertStringDataListToString(problemList)
                vm.mainText = stringBuilder
            }
        }

        // Unlike violations, any non-empty organisation list goes to a list manager, even one with
        // a single entry. An empty or missing list leaves companyListManager unset.
        parseStringDataListAsList(jsonViewModel, "orgList")?.let { companyList ->
            if (companyList.isNotEmpty()) {
                vm.companyListManager =
                    LimitedStringListViewManager(companyNameViewPool).also {
                        it.setDataList(
                            companyList.getLimitedStringList(
                                companyNameViewPoolConfig.maxShownItemsInNotificationNumber
                            ),
                            companyList.size
                        )
                    }
            }
        }
    }

    /**
     * Trims the list to the configured maximum and frees one slot when the list overflows.
     * Examples: max 3 with 5 entries gives the first 2, and max 3 with 3 entries returns the whole
     * list.
     */
    private fun List<String>.getLimitedStringList(maxListSize: Int): List<String> {
        var listSize = maxListSize
        // Если список не помещается целиком, одно место оставляется под счётчик
        if (size > listSize) {
            listSize -= 1
        }

        // The listSize > 0 guard avoids subList(0, 0). With a maximum of 1 or less and an
        // overflowing list, the whole list is returned untrimmed rather than an empty one.
        return if (listSize > 0 && size > listSize) {
            this.subList(0, listSize)
        } else {
            this
        }
    }
}

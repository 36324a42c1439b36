/*
 * Maps a JSON notification about an employee's violations onto a ProblemEmployeeVM and sizes the
 * shared TextView pools its lists draw from. mapViewModel shows a single violation as plain text.
 * Longer violation lists, and any non-empty company list, are wrapped in a
 * LimitedStringListViewManager backed by the matching pool and trimmed by getLimitedStringList.
 * preparePool later walks the loaded items, sums the list sizes of those managers and inflates or
 * flushes each pool, so it relies on mapViewModel having attached the managers first.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.problememployee

import android.content.Context
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.problememployee.convertStringDataListToString
import ru.gardetra.sbis.notification.data.mapper.problememployee.parseStringDataListAsList
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.problememployee.ProblemEmployeeVM
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListViewManager
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Маппер уведомлений о нарушениях сотрудника, который отображается в компоненте уведомлений.
 *
 */
class ProblemEmployeeVMMapper(
    context: Context,
    type: NotificationSyncType,
    isOther: Boolean,
    private val problemViewPool: LimitedStringListItemViewPool,
    private val problemViewPoolConfig: LimitedStringListPoolConfig,
    private val companyNameViewPool: LimitedStringListItemViewPool,
    private val companyNameViewPoolConfig: LimitedStringListPoolConfig
) : PoolNotificationMapper<ProblemEmployeeVM>(context, type, isOther) {

    override fun createBlank(id: String): ProblemEmployeeVM {
        return ProblemEmployeeVM(id)
    }

    override fun getHeaderTitle(model: JsonViewModel, vm: ProblemEmployeeVM): CharSequence? {
        return model.getAsString("personName")
    }

    override fun mapViewModel(vm: ProblemEmployeeVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        val problemList = model.parseStringDataListAsList("violationsList")
        if (problemList != null) {
            // More than one violation gets a pooled list, with the full size passed alongside the
            // trimmed list. A single violation, or an empty list, goes into mainText as a string
            // instead.
            if (problemList.size > 1) {
                val problemListManager = LimitedStringListViewManager(problemViewPool)
                problemListManager.setDataList(
                    getLimitedStringList(problemList, problemViewPoolConfig.maxShownItemsInNotificationNumber),
                    problemList.size
                )
                vm.problemListManager = problemListManager
            } else {
                vm.mainText = problemList.convertStringDataListToString()
            }
        }
        val companyList = model.parseStringDataListAsList("orgList")
        // Unlike violations, even a single company gets a pooled list.
        if (companyList != null && companyList.isNotEmpty()) {
            val companyListManager = LimitedStringListViewManager(companyNameViewPool)
            companyListManager.setDataList(
                getLimitedStringList(companyList, companyNameViewPoolConfig.maxShownItemsInNotificationNumber),
                companyList.size
            )
            vm.companyListManager = companyListManager
        }
    }

    /**
     * Example with maxSize 3: five items exceed it, so the limit drops to 2 and two items are
     * returned, while exactly three items return all three. With maxSize 1 and two items the limit
     * falls to 0, and since a limit of 0 or less never trims, the full list comes back.
     */
    private fun getLimitedStringList(fullList: List<String>, maxSize: Int): List<String> {
        var maxSizeNum = maxSize
        // Если список не помещается целиком, показываем на один элемент меньше.
        if (fullList.size > maxSizeNum) {
            maxSizeNum -= 1
        }

        return if (maxSizeNum > 0 && fullList.size > maxSizeNum) {
            fullList.subList(0, maxSizeNum)
        } else fullList
    }

    /**
     * The predicate accepts any ProblemEmployeeVM, and a null list leaves both pools untouched.
     * The two pools are sized independently, each with its own on-screen count and manager
     * extractor.
     */
    override fun preparePool(couchData: MutableList<out UniversalBindingItem>?) {
        val nonEmptyPredicate = Predicate<UniversalBindingItem> { it is ProblemEmployeeVM }

        // Подготавливаем пулы списка нарушений и списка организаций.
        if (couchData != null) {
            prepareStringViewPool(
                couchData,
                nonEmptyPredicate,
                problemViewPoolConfig.notificationsOnScreenNumber,
                ProblemEmployeeVM::problemListManager,
                problemViewPool
            )

            prepareStringViewPool(
                couchData,
                nonEmptyPredicate,
                companyNameViewPoolConfig.notificationsOnScreenNumber,
                ProblemEmployeeVM::companyListManager,
                companyNameViewPool
            )
        }
    }

    /**
     * Sizes one pool from the items ListUtils.searchDensestCluster returns for the given number of
     * notifications on screen.
     */
    private inline fun prepareStringViewPool(
        couchData: MutableList<out UniversalBindingItem>,
        nonEmptyPredicate: Predicate<UniversalBindingItem>,
        maxConcurrentNotifications: Int,
        rootViewManagerExtractor: (ProblemEmployeeVM) -> LimitedStringListViewManager?,
        viewPool: ViewFactoryConcurrentObjectPool<TextView>
    ) {
        // Ищем наиболее плотную группу подходящих уведомлений.
        val loadedInitially = ListUtils.searchDensestCluster(
            couchData,
            maxConcurrentNotifications,
            nonEmptyPredicate
        )

        // Отфильтровываем выборку, чтобы собрать список подходящих уведомлений.
        val problemItems = ListUtils.filter(loadedInitially, nonEmptyPredicate)

        // Вычисляем необходимый размер пула.
        var problemItemViewsMaxCount = 0
        for (item in problemItems) {
            // The cast holds because the predicate lets only ProblemEmployeeVM through.
            val problemIndex = item as ProblemEmployeeVM
            val viewManager = rootViewManagerExtractor(problemIndex)
            if (viewManager != null) {
                // Items without a manager add nothing. For example, managers of sizes 2 and 3 plus
                // one item without a manager give 5, which becomes 7 once the two spare views are
                // added below.
                problemItemViewsMaxCount += viewManager.listSize
            }
        }

        // Если отображать нечего - очищаем пул.
        if (problemItemViewsMaxCount > 0) {
            // Добавляем пару запасных View.
            problemItemViewsMaxCount += 2
            viewPool.inflate(problemItemViewsMaxCount)
        } else {
            viewPool.flush()
        }
    }
}

package ru.gardetra.sbis.notification.data.mapper

import android.content.Context
import androidx.annotation.Dimension
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.notification.view.PersonCollageLineViewManager
import ru.gardetra.sbis.notification.view.PersonsManagerHolder

/**
 * Вспомогательный класс для маперов
 */
class MapperUtil {


    companion object {

        @JvmStatic
        fun getImageUrl(model: JsonViewModel, key: String, @Dimension dimension: Int): String? {
            // A missing or empty value gives null, so no preview URL is built for it.
            val imageUrl = model.getAsStringNonEmpty(key) ?: return null
            // The same dimension is passed for width and height, so the preview is requested as a
            // square.
            return PreviewerUrlUtil.formatImageUrl(imageUrl, dimension, dimension)
        }

        /**
         * Создает и заполняет менеджер для плашки персон
         * @return созданный менеджер
         */
        @JvmStatic
        fun mapPersonListViewManagerData(context: Context, model: JsonViewModel, pool: PersonCollageLineViewPool): PersonCollageLineViewManager {
            val viewManager = PersonCollageLineViewManager(pool)
            val items = mutableListOf<PersonData>()
            JsonViewModel.forEach(model, "firstItems") { subModel ->
                val url = getImageUrl(subModel, "imageUrl", ImageSize.S.getDimenPx(context))
                // A person without an image still gets an entry with an empty URL, so it counts
                // toward the list size.
                items.add(PersonData(imageUrl = url ?: ""))
                true
            }
            // The count is never below the number of parsed items. For example, count 2 with 3
            // parsed items gives 3.
            val count = Math.max(model.getAsInt("count"), items.size)
            viewManager.setDataList(dataList = items, count = count)
            return viewManager
        }

        /**
         * Подготовка пула для переиспользования view holder'ов плашки персон
         * Для подсчёта количества view, которые потребуются для переиспользования, используется данные из QuickView, попадающие в самый плотный кластер элементов
         * @param pool пул для переиспользования view
         * @param items список QuickView с данными, в которых может содержаться информация о плашках с персонами
         * @param predicate предикат для отбора поддерживаемых элементов
         * @param maxCount максимально поддерживаемое количество в списке, остальное пишется +
         * @param eps радиус, при котором несколько элементов считаются кластером
         */
        @JvmStatic
        fun preparePool(items: List<UniversalBindingItem>, predicate: Predicate<UniversalBindingItem>, eps: Int, maxCount: Int, pool: PersonCollageLineViewPool) {
            var clusteredItems: List<UniversalBindingItem> = ListUtils.searchDensestCluster(items, eps, predicate)
            // Filtering again by the predicate leaves only supported items in the cluster before
            // persons are counted.
            clusteredItems = ListUtils.filter(clusteredItems, predicate)

            // высчитываем общее суммарное число отображаемых персон
            var personsCount = 0
            // A counter above maxCount adds maxCount - 1, since the last slot shows "+". Otherwise
            // the counter itself is added. With maxCount 5, counter 8 adds 4 and counter 3 adds 3.
            // Items that are not PersonsManagerHolder, or have no manager or counter, add nothing.
            clusteredItems.forEach { item ->
                (item as? PersonsManagerHolder)?.personsManager?.counter?.let { counter ->
                    personsCount += counter.compareTo(maxCount).let { if (it > 0) maxCount - 1 else counter }
                }
            }

            // If no persons are counted, the pool is emptied instead of inflated.
            if (personsCount > 0) {
                // хоть сколько много на экране элементов с PersonListViewManager, отображается не более maxCount персон,
                // а все что больше - плюсуем
                val needInflateCount = personsCount + POOL_RESERVE
                // For example, 7 persons inflate 7 + 2 = 9 views.
                pool.inflate(needInflateCount)
            } else {
                pool.flush()
            }
        }

        /**
         * Резерв для количества view в пуле
         */
        const val POOL_RESERVE = 2
    }

}

package ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Вспомогательный класс Адаптера, в котором реализован БЛ для приколоченных заголовков.
 */
internal interface StickyHeaderAdapterDelegate<VH : RecyclerView.ViewHolder> {
    /**
     * Список для сопоставления позиции заголовка и заполненной вью, которая будет использована для него.
     * Для каждого заголовка - своя.
     */
    var stickyHeadersCache: SparseArray<View>

    /**
     * Установить заголовку размеры по контейнеру, если они ещё не определены: на всю ширину контейнера и
     * высоту, которая положена по контенту.
     *
     * Важно! Для работы метода контейнер должен иметь валидные размеры, иначе
     * размеры не могут быть правильно установлены.
     * */
    private fun fixLayoutSize(parentView: ViewGroup, stickyView: View): Int {
        // A view that already has a height is not measured again, so later rebinds of a cached
        // header keep the size from its first measure.
        if (stickyView.measuredHeight <= 0) {
            // Width is EXACTLY the parent width. After padding is subtracted, the header spans the
            // container.
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)
            // Height is UNSPECIFIED, so the header takes its content height and the parent height
            // does not limit it.
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(parentView.height, View.MeasureSpec.UNSPECIFIED)
            // Parent padding and the view's layoutParams are applied here, so the view must
            // already have layoutParams.
            val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
                widthSpec, parentView.paddingLeft + parentView.paddingRight,
                stickyView.layoutParams.width
            )
            val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
                heightSpec, parentView.paddingTop + parentView.paddingBottom,
                stickyView.layoutParams.height
            )
            stickyView.measure(childWidthSpec, childHeightSpec)
            // The cached view is never attached to the parent, so it is laid out here at the
            // origin. It is placed at the sticky spot only when drawn.
            stickyView.layout(0, 0, stickyView.measuredWidth, stickyView.measuredHeight)
        }
        return stickyView.measuredHeight
    }

    /**
     * Заполнить закэшированные View заголовков для дальнейшего использования при прилипании.
     * Заголовки будут полностью статичны - то есть подразумевается что они не реагируют на действия пользователя,
     * взаимодействие с ними может быть только через изменение модели для кэша.
     */
    fun initViewCache(parentView: ViewGroup) {
        // Уже инициализировано. Больше ничего не делаем.
        if (stickyHeadersCache.size() != 0) {
            return
        }
        val allStickyHeaders: List<Int> = getAllStickyHeadersPositions()
        for (headPos in allStickyHeaders) {
            // Each header gets its own newly created holder that is not recycled. This keeps the
            // cached view from being rebound for another row.
            val stickyView = createViewForItemInPosition(headPos, parentView)
            fixLayoutSize(parentView, stickyView)
            stickyHeadersCache.put(headPos, stickyView)
        }
    }

    /**
     * Позиции липких заголовков списка в виде списка [Integer]
     *
     * @return список позиций заголовков в порядке возрастания начиная с 0
     */
    private fun getAllStickyHeadersPositions(): List<Int> {
        //Честно пробегаемся по списку и отбираем.
        val arrayToReturn: MutableList<Int> = ArrayList<Int>()
        val content = getContent()
        if (content.isNotEmpty()) {
            for (i in content.indices) {
                // A position that sticks both at the top and at the bottom is added once.
                if (isStickyTop(i) || isStickyBottom(i)) {
                    arrayToReturn.add(i)
                }
            }
        }
        return arrayToReturn
    }

    /**
     * Получить View для прилипания в конкретной позиции.
     *
     * Этот же View будет использован при создании кэша View для прилипания
     */
    fun createViewForItemInPosition(position: Int, parentView: ViewGroup): View {
        val viewType: Int = getItemViewType(position)
        val viewHolder: VH = onCreateViewHolder(parentView, viewType)
        val arrayList: MutableList<Any> = ArrayList()
        // This payload lets onBindViewHolder tell a sticky-header bind from a normal list bind.
        arrayList.add(PAYLOAD_STICKY_HEADER)
        onBindViewHolder(viewHolder, position, arrayList)
        return viewHolder.itemView
    }

    /**
     * Определяет, что по указанной позиции лежит шапка
     */
    fun isHeader(position: Int): Boolean {
        // 2 - тип View шапки
        return getItemViewType(position) == 2
    }

    /**
     * Найти заголовки, прилипающие по верху, начиная с указанной позиции и до начала списка.
     *
     * @param position Позиция, с которой начинается поиск
     * @return Позиции заголовков в порядке возрастания
     */
    fun getStickyHeadersPositionsTop(position: Int): List<Int> {
        val listOfTopPositions: MutableList<Int> = ArrayList()
        for (pos in position downTo 0) {
            if (isStickyTop(pos)) {
                listOfTopPositions.add(pos)
            }
        }
        // The scan runs downward, so the list is reversed to ascending order. For example,
        // position 7 with top headers at 2 and 6 collects [6, 2] and returns [2, 6].
        return listOfTopPositions.reversed()
    }

    /**
     * Найти заголовки, прилипающие по низу, начиная с указанной позиции и до конца списка.
     *
     * @param position Позиция, с которой начинается поиск
     * @return Позиции заголовков в порядке убывания
     */
    fun getStickyHeadersPositionsBottom(position: Int): List<Int> {
        val listOfBottomPositions: MutableList<Int> = ArrayList()
        for (pos in position until getContent().size) {
            if (isStickyBottom(pos)) {
                listOfBottomPositions.add(pos)
            }
        }
        // The scan runs upward, so reversing gives descending order. For example, bottom headers
        // at 5 and 9 return [9, 5].
        return listOfBottomPositions.reversed()
    }

    /**
     * Нужно ли закреплять заголовок по нижней границе.
     * @param position - позиция заголовка.
     */
    fun isStickyBottom(position: Int): Boolean

    /**
     * Нужно ли закреплять заголовок по верхней границе.
     * @param position - позиция заголовка.
     */
    fun isStickyTop(position: Int): Boolean

    /**
     * Нужно ли отображать в режиме оверлея заголовок по нижней границе.
     * @param position - позиция заголовка.
     */
    fun isOverlayBottom(position: Int): Boolean

    /**
     * Нужно ли отображать в режиме оверлея заголовок по верхней границе.
     * @param position - позиция заголовка.
     */
    fun isOverlayTop(position: Int): Boolean

    /**
     * Вызывает функцию [function], передает параметры найденных заголовков.
     *
     * @param position Позиция начала просмотра для поиска заголовка
     * @param function Действие, которому передаются параметры заголовков
     */
    fun runWithHeaderPositionTop(
        position: Int,
        function: (List<HeaderPositionParams>) -> Unit
    ) {
        val listOfPositionWithParams: MutableList<HeaderPositionParams> = ArrayList()
        // initViewCache must run before this, because each header View is read from the cache by
        // its position.
        for (pos in getStickyHeadersPositionsTop(position)) {
            listOfPositionWithParams.add(
                HeaderPositionParams(
                    pos,
                    stickyHeadersCache[pos],
                    isOverlayTop(pos)
                )
            )
        }
        function.invoke(listOfPositionWithParams)
    }

    /**
     * Вызывает функцию [function], передает параметры найденных заголовков. См. [runWithHeaderPositionTop]
     *
     * @param position Позиция начала просмотра для поиска заголовка
     * @param function Действие, которому передаются параметры заголовков
     */
    fun runWithHeaderPositionBottom(
        position: Int,
        function: (List<HeaderPositionParams>) -> Unit
    ) {
        val listOfPositionWithParams: MutableList<HeaderPositionParams> = ArrayList()
        // As in runWithHeaderPositionTop, the cache must already hold a view for each position.
        for (pos in getStickyHeadersPositionsBottom(position)) {
            listOfPositionWithParams.add(
                HeaderPositionParams(
                    pos,
                    stickyHeadersCache[pos],
                    isOverlayBottom(pos)
                )
            )
        }
        function.invoke(listOfPositionWithParams)
    }

    /**
     * Вызывать из [RecyclerView.Adapter.onCreateViewHolder] для получения соответствующего ViewHolder
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Вызывать из [RecyclerView.Adapter.onBindViewHolder] для заполнения View
     */
    fun onBindViewHolder(viewHolder: VH, position: Int, payloads: MutableList<Any>)
    fun getContent(): List<*>

    /**
     * Вызывать из [RecyclerView.Adapter.getItemViewType] для получения типа View.
     */
    fun getItemViewType(position: Int): Int

    companion object {
        //ключ для payload PAYLOAD_STICKY_HEADER
        const val PAYLOAD_STICKY_HEADER: String = "payload_sticky_header"
    }
}

package ru.gardetra.sbis.list.view.decorator

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.adapter.SbisAdapterApi
import ru.gardetra.sbis.list.view.utils.ProgressItem

/**
 * Помогает определить реальную позицию данных в модели, по позиции в адаптере (соответственно, с учетом view прогресса).
 */
class DataPositionResolver private constructor(
    private val itemCount: Int,
    private val hasTopProgress: Boolean,
    private val hasBottomProgress: Boolean,
) {

    /**
     * Возвращает позицию данных в коллекции, по переданной [адаптерной позиции][adapterPosition].
     * Если данным в позиции соответствует индикатор загрузки, то будет возвращен null.
     *
     * @param adapterPosition позиция в адаптере.
     */
    fun resolveOrNull(adapterPosition: Int): Int? {
        // Positions outside the adapter yield null instead of a shifted index.
        if (adapterPosition < 0 || adapterPosition >= itemCount) return null

        if (hasTopProgress && adapterPosition == 0) return null

        if (hasBottomProgress && adapterPosition == itemCount - 1) return null

        // With a top progress, adapter positions 1..4 map to data 0..3. A bottom progress is
        // already excluded above.
        return if (hasTopProgress) {
            // Вид (прогрессы) в начале, начало данных на 1 позицию дальше
            adapterPosition - 1
        } else {
            adapterPosition
        }
    }

    companion object {

        /**
         * Создает экземпляр [DataPositionResolver] для указанного [parent].
         * При невозможности определить состояние, например, в случае если адаптер не является [SbisAdapterApi],
         * то будет возвращено null.
         *
         * @param parent список.
         */
        fun of(parent: RecyclerView): DataPositionResolver? {
            val adapter = parent.adapter ?: return null
            val sbisAdapter = (adapter as? SbisAdapterApi) ?: return null

            val itemCount = adapter.itemCount
            // An empty adapter has no edge items to inspect, so no resolver is made.
            if (itemCount == 0) return null

            val hasTopProgress = sbisAdapter.getItem(0) is ProgressItem
            // The itemCount > 1 check stops a lone progress item at position 0 from also counting
            // as the bottom one.
            val hasBottomProgress = itemCount > 1 && sbisAdapter.getItem(itemCount - 1) is ProgressItem

            return DataPositionResolver(itemCount, hasTopProgress, hasBottomProgress)
        }
    }
}

package ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * Универсальный адаптер для элементов bottom sheet, расширяющих [UniversalBottomSheetOption]. Используется класс
 * View Holder'а [UniversalOptionHolder], принимающий класс иерархии [UniversalBottomSheetOption]. Для правильной работы
 * реализация параметра [UniversalBottomSheetOption.viewType] должна следовать правилам, описанным в ее документации.
 *
 * @property options список bottom sheet элементов базового типа, накоторых может находиться элемент базового или расширяющего типа.
 * @property listener слушатель действий, производящихся с элементами.
 *
 * @param TOption наследник [UniversalBottomSheetOption] для сокращения потребоности в явном приведении типов. Используется [UniversalOptionHolder].
 */
open class UniversalBottomSheetOptionsAdapter<TOption : UniversalBottomSheetOption> (
    options: List<TOption>,
    listener: BottomSheetOptionsAdapter.Listener<TOption>?
) : BottomSheetOptionsAdapter<TOption>(options, listener) {

    /**
     * The layout resource id is also the RecyclerView view type, so options sharing a layout share
     * recycled holders. When the safe cast fails, the base adapter's type is used instead.
     */
    override fun getItemViewType(position: Int): Int =
        (getOption(position) as? UniversalBottomSheetOption)?.viewType
            ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first, then the layout variables are applied on top. Holders of
        // other classes are skipped. Because of generic erasure, only the holder class is checked,
        // not TOption.
        super.onBindViewHolder(holder, position)
        (getOption(position) as? UniversalBottomSheetOption)?.let { option ->
            (holder as? UniversalOptionHolder<TOption>)?.bind(option as TOption)
        }
    }

}

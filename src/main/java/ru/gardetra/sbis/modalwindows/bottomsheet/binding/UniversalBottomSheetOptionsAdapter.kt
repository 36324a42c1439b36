package ru.gardetra.sbis.modalwindows.bottomsheet.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption.DEFAULT_VIEW_TYPE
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
        (getOption(position) as? UniversalBottomSheetOption)?.getViewType()
            ?: super.getItemViewType(position)

    /**
     * A view type other than the default one is the layout of the option, inflated with its data
     * binding into [UniversalOptionHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == DEFAULT_VIEW_TYPE) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            UniversalOptionHolder<TOption>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false),
                this
            )
        }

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

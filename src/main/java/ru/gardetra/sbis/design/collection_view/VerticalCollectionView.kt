package ru.gardetra.sbis.design.collection_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Вертикальная коллекция: элементы адаптера [adapter] располагаются друг под другом.
 */
abstract class VerticalCollectionView<VH : CollectionView.ViewHolder, A : CollectionView.Adapter<VH>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CollectionView {

    /** Адаптер коллекции. */
    @Suppress("LeakingThis")
    val adapter: A = createAdapter(context, attrs)

    init {
        orientation = VERTICAL
        adapter.attachView(this)
    }

    /**
     * Создать адаптер коллекции.
     */
    protected abstract fun createAdapter(context: Context, attrs: AttributeSet?): A

    override fun addChildInLayout(child: View, index: Int) {
        addViewInLayout(child, index, child.layoutParams ?: generateDefaultLayoutParams(), true)
    }
}

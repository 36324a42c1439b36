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
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CollectionView {

    /** Адаптер коллекции. */
    @Suppress("LeakingThis")
    val adapter: A = createAdapter(context, attrs)

    init {
        orientation = VERTICAL
        @Suppress("LeakingThis")
        init(context, attrs)
        adapter.attachView(this)
    }

    /**
     * Настроить коллекцию по атрибутам [attrs]; вызывается при создании, до привязки адаптера.
     */
    open fun init(context: Context, attrs: AttributeSet?) = Unit

    /**
     * Создать адаптер коллекции.
     */
    protected abstract fun createAdapter(context: Context, attrs: AttributeSet?): A

    override fun addChildInLayout(child: View, index: Int) {
        addViewInLayout(child, index, child.layoutParams ?: generateDefaultLayoutParams(), true)
    }
}

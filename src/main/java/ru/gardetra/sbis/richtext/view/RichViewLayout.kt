package ru.gardetra.sbis.richtext.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.richtext.span.view.RichViewSpan

/**
 * Вью богатого текста: текст показывается в [RichTextView], а встроенные вью ([RichViewSpan]) —
 * отдельными дочерними вью, созданными моделями [BaseAttributesVM].
 */
class RichViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Фабрика вью для модели встроенной вью.
     */
    fun interface ViewHolderFactory {

        /** Создать вью с родителем [parent]. */
        fun createViewHolder(parent: RichViewParent): ViewHolder<*>
    }

    /**
     * Встроенная вью [itemView] модели [VM].
     */
    abstract class ViewHolder<VM : BaseAttributesVM>(val itemView: View) {

        /** Показать модель [vm]. */
        abstract fun bind(vm: VM)

        /** Вью больше не показывает модель. */
        open fun onRecycle() = Unit
    }

    /**
     * Параметры размещения встроенной вью.
     */
    open class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height) {

        companion object {
            const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Слушатель нажатия на встроенную вью.
     */
    fun interface SingleViewClickListener {

        /** Нажата вью модели [item], [serialIndex] — порядковый номер встроенной вью в тексте. */
        fun onViewClick(item: BaseAttributesVM, serialIndex: Int)
    }

    private val holders = mutableListOf<ViewHolder<*>>()
    private val textViews = mutableListOf<RichTextView>()
    private var singleViewClickListener: SingleViewClickListener? = null
    private var richViewPool: ObjectPool<RichViewLayout>? = null
    private var text: CharSequence? = null

    private val parentProxy = object : RichViewParent {
        override val context: Context get() = this@RichViewLayout.context
        override val richViewFactory = CloneableRichViewFactory {
            (richViewPool?.take() ?: RichViewLayout(this@RichViewLayout.context)).also {
                it.richViewPool = richViewPool
                it.recycledViewPool = recycledViewPool
                it.isDynamicLayoutExperimental = isDynamicLayoutExperimental
                it.singleViewClickListener = singleViewClickListener
            }
        }
    }

    init {
        orientation = VERTICAL
    }

    /** Первое текстовое представление разметки, null пока текст не показан. */
    val textView: RichTextView?
        get() = (0 until childCount).firstNotNullOfOrNull { getChildAt(it) as? RichTextView }

    /** Показанный текст. */
    fun getText(): CharSequence? = text

    /** Показать текст [text]. */
    fun setText(text: CharSequence?) {
        this.text = text
        recycleChildren()
        if (text.isNullOrEmpty()) return
        val spans = (text as? Spanned)?.let { spanned ->
            spanned.getSpans(0, spanned.length, RichViewSpan::class.java).sortedBy(spanned::getSpanStart)
        }.orEmpty()
        var position = 0
        spans.forEachIndexed { serialIndex, span ->
            val start = (text as Spanned).getSpanStart(span)
            addText(text.subSequence(position, start))
            addEmbeddedView(span.vm, serialIndex)
            position = text.getSpanEnd(span)
        }
        addText(text.subSequence(position, text.length))
    }

    /** Пул держателей встроенных коллекций, общий для нескольких разметок. */
    private var recycledViewPool: CollectionView.RecycledViewPool? = null

    /** Признак экспериментальной динамической разметки текста. */
    var isDynamicLayoutExperimental: Boolean = false

    /** Задать общий пул держателей встроенных коллекций. */
    fun setRecycledViewPool(pool: CollectionView.RecycledViewPool?) {
        recycledViewPool = pool
    }

    /** Освободить показанное содержимое, вернув встроенные вью. */
    fun recycle() = setText(null)

    /** Установить слушатель нажатия на встроенные вью, null — убрать. */
    fun setSingleViewClickListener(listener: SingleViewClickListener?) {
        singleViewClickListener = listener
    }

    /** Установить пул вложенных [RichViewLayout]. */
    fun setRichViewPool(pool: ObjectPool<RichViewLayout>?) {
        richViewPool = pool
    }

    private fun addText(part: CharSequence) {
        val trimmed = part.trim('\n')
        if (trimmed.isEmpty()) return
        val textView = textViews.removeFirstOrNull() ?: RichTextView(context)
        textView.text = trimmed
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @Suppress("UNCHECKED_CAST")
    private fun addEmbeddedView(vm: BaseAttributesVM, serialIndex: Int) {
        val holder = vm.createViewHolderFactory().createViewHolder(parentProxy) as ViewHolder<BaseAttributesVM>
        holder.bind(vm)
        singleViewClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onViewClick(vm, serialIndex) }
        }
        holders.add(holder)
        val params = holder.itemView.layoutParams as? LayoutParams
            ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(holder.itemView, params)
    }

    private fun recycleChildren() {
        holders.forEach { it.onRecycle() }
        holders.clear()
        for (index in 0 until childCount) {
            (getChildAt(index) as? RichTextView)?.let(textViews::add)
        }
        removeAllViews()
    }
}

package ru.gardetra.sbis.design.tags.ellipsize_container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.ellipsize_container.contract.EllipsizableContainerApi
import ru.gardetra.sbis.design.tags.ellipsize_container.contract.EllipsizableContainerConfig
import ru.gardetra.sbis.design.tags.view.TagView

/**
 * Контейнер, для который упорядочивает и распологает элементы списка таким образом, что
 * они отображаются все вместе в виде строки или столбца. В конце этой строки или столбца
 * размещается кнопка "показать все", обработчик нажатия которой задается методом
 * [EllipsizableContainerApi.setMoreButtonClickListener]
 * Все видимые элементы и кнопка "показать все" должны помещаться в контейнер.
 * Если после размещения видимых элементов и кнопки "показать все" происходит выход за границы контейнера,
 * то последние размещенные видимые элементы убираются, пока кнопка не поместится.
 *
 * Пример использования:
 * EllipsizableContainerView(context).apply {
 *  setAdapter(EllipsizableTagAdapter(context))
 *  maxVisibleItems = 2
 *  setItems(listOf(TagData(
 *          textContent = "Text1",
 *          hasCloseIcon = true,
 *          colorStyle = TagColorStyle.MENTION_READONLY,
 *      ), TagData(
 *          textContent = "Text1",
 *          hasCloseIcon = true,
 *          colorStyle = TagColorStyle.MENTION_READONLY,
 *      )))
 * }
 *
 * Контрол показывает не больше двух тегов
 *
 * @param context контекст
 * @param attrs атрибуты
 * @param defStyleAttr атрибут стилей
 * @param defStyleRes атрибут ресурсов для стилей
 *
 * @constructor
 *
 * @see [EllipsizableContainerAdapter]
 */
@SuppressLint("ClickableViewAccessibility")
open class EllipsizableContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EllipsizableContainerApi {

    /**
     * Nested scrolling and overscroll effects are off because the layout manager never scrolls.
     */
    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = EllipsizableContainerLayoutManager(context, attrs, defStyleAttr, defStyleRes)
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * The cast holds because the layout manager is set once in the initializer and not replaced in
     * this class.
     */
    private val layoutManager: EllipsizableContainerLayoutManager
        get() = recyclerView.layoutManager as EllipsizableContainerLayoutManager


    private val moreButtonId = R.id.design_tags_ellipsizable_container_more_btn

    /**
     * Добавить декорейшен на конкретный внутренний ресайклер.
     *
     * @see RecyclerView.addItemDecoration
     */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)

    init {
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * An equal config is ignored. A new one goes to the layout manager first, and then a full
     * rebind lays the items out again with it.
     */
    override var config: EllipsizableContainerConfig = EllipsizableContainerConfig()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (value != field) {
                field = value
                layoutManager.config = value
                adapter?.notifyDataSetChanged()
            }
        }

    /**
     * Получить адаптер элементов контейнера
     *
     * @see EllipsizableContainerAdapter
     */
    val adapter: EllipsizableContainerAdapter?
        get() {
            return recyclerView.adapter as? EllipsizableContainerAdapter
        }

    /**
     * Задать адаптер элементов контейнера
     *
     * @see EllipsizableContainerAdapter
     */
    override fun setAdapter(adapter: EllipsizableContainerAdapter) {
        recyclerView.adapter = adapter
    }


    /**
     * Same pattern as config: only a changed limit is passed on and triggers a relayout.
     */
    override var maxVisibleItems: Int? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (field != value) {
                field = value
                layoutManager.maxVisibleItems = field
                adapter?.notifyDataSetChanged()
            }
        }



    /**
     * Without an adapter this does nothing, so setAdapter must be called first.
     */
    override fun setItems(items: List<Any>) {
        adapter?.setData(items)
    }

    /**
     * The adapter keeps the listener for button views created later, and the button already on
     * screen gets it directly.
     */
    override fun setMoreButtonClickListener(listener: OnClickListener?) {
        adapter?.moreButtonClickListener = listener
        findViewById<TagView>(moreButtonId)?.setOnClickListener(listener)
    }

    /**
     * Only a touch on a clickable "more" button reaches that button. Every other touch, including
     * one on a tag or on empty space, is intercepted by the container.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val pressedItem = recyclerView.findChildViewUnder(event.x, event.y)
        return if (pressedItem != null && pressedItem.id == moreButtonId) {
            return !pressedItem.isClickable
        } else {
            true
        }
    }
}

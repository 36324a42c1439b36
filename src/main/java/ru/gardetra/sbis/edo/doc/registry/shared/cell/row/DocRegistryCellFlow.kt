package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible

/**
 * Flow, ссылающийся на переданные contentViews. Видимость синхронизируется с видимостью контента,
 * а layout features к контенту не применяются.
 */
class DocRegistryCellFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val referencedContentViews: List<View> = emptyList()
) : Flow(context, attrs, defStyleAttr) {

    /**
     * Ids are read only once, here. Views need ids before construction, and later id changes are
     * not picked up.
     */
    init {
        referencedIds = referencedContentViews.map(View::getId).toIntArray()
    }

    /**
     * Обновляем видимость, в зависимости от видимости контента.
     */
    fun syncVisibility() {
        // The Flow becomes GONE when none of its views shows anything, so an empty Flow takes no
        // space.
        this.visibility = if (referencedContentViews.any { it.childrenOrSelfIsVisible }) VISIBLE else GONE
    }

    /**
     * Отключаем Layout, contentViews сами отрисуют себя
     */
    public override fun applyLayoutFeatures() = Unit

    /**
     * Отключаем Layout features, contentViews сами отрисуют себя
     */
    override fun applyLayoutFeatures(container: ConstraintLayout) = Unit

    /**
     * A ViewGroup counts as visible when any direct child is visible, regardless of its own
     * visibility. An empty ViewGroup counts as not visible.
     */
    private val View.childrenOrSelfIsVisible: Boolean
        get() = if (this is ViewGroup) children.any { it.isVisible } else isVisible
}

package ru.gardetra.sbis.socnet_common.view.adaptive

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.socnet_common.view.MatchHeightFrameLayout

/**
 * Класс для хранения информации о линии дочерних view.
 *
 */
internal class AdaptiveForegroundViewHolder(root: ViewGroup) {

    /**
     * Вью линии.
     */
    val view: ViewGroup = root.getChildAt(root.childCount - 1) as ViewGroup

    /**
     * Вью AbstractListView внутри линии.
     */
    private val listView = findViewGroup(view, AbstractListView::class.java)

    /**
     * Вью контента внутри линии.
     */
    private val contentFrame = findViewGroup(view, MatchHeightFrameLayout::class.java)

    /**
     * Состояние линий после последнего изменения.
     */
    var measureState: AdaptiveMeasureState? = null
        private set

    /**
     * Высота контента линии.
     */
    var contentHeight: Int
        get() = contentFrame?.layoutParams?.height ?: 0
        set(height) {
            // Mutates the params in place, which does not request layout. Does nothing when there
            // is no content frame.
            contentFrame?.layoutParams?.height = height
        }


    /**
     * Вернуть вью ([ViewGroup]) из иерархии нужного типа [clazz].
     * Поиск идёт только по первой дочерней [ViewGroup] на каждом уровне.
     *
     * @param view вью, из иерархии которой нужно найти [clazz]
     *
     * @return найденная вью типа [clazz] или null, если ничего нет.
     */
    private fun <T> findViewGroup(view: ViewGroup, clazz: Class<T>): T? {
        (0 until view.childCount)
                .map { view.getChildAt(it) }
                .filterIsInstance(ViewGroup::class.java)
                .forEach { child ->
                    return if (clazz.isInstance(child)) {
                        // clazz.isInstance has already confirmed the type.
                        child as T
                    } else {
                        // The result from the first child ViewGroup's subtree is returned even
                        // when it is null, so later siblings are never searched.
                        findViewGroup(child, clazz)
                    }

                }

        return null
    }

    /**
     * Помечает вью и всех её родителей до view линии, как требующие форсированного прохода layout().
     * В результате layout() будет пройден, даже если вью не было отмечено, как требующее layout()
     * при последующих requestLayout().
     *
     * @param group вью, начиная с которой нужно форсировать проход layout()
     */
    private fun forceLayoutHierarchy(group: ViewGroup) {
        group.forceLayout()

        if (group != view) {
            // Climbs until it reaches the line view. The group must lie inside it; otherwise the
            // walk reaches a parent that is not a ViewGroup and the cast throws.
            forceLayoutHierarchy(group.parent as ViewGroup)
        }
    }

    /**
     * Вернуть мод измерения для контента [contentFrame] при следующем проходе onMeasure().
     *
     * @return [AdaptiveMeasureState]
     */
    private fun measureStateFor(): AdaptiveMeasureState {
        val currentFocus = view.findFocus()
        // An active keyboard on a focused EditText outranks every other state.
        if (currentFocus is EditText) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .takeIf { it.isActive(currentFocus) }
                    ?.run { return AdaptiveMeasureState.MATCH_SCREEN_KEYBOARD }
        }

        // WRAP_CONTENT, если:
        if (contentFrame?.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT
                || listView?.takeIf { it.recyclerView.visibility != View.VISIBLE && !it.isInformationViewVisible } == null)
            // Reached when the content already wraps, there is no list, or the list's recycler or
            // information view is visible. MATCH_PARENT needs a list with both hidden.
            return AdaptiveMeasureState.WRAP_CONTENT

        // MATCH_PARENT, если кроме того:
        return AdaptiveMeasureState.MATCH_PARENT
    }

    /**
     * Применить к [AbstractListView.getRecyclerView] отступ снизу.
     *
     * @param padding значение паддинга снизу
     */
    fun applyBottomPadding(padding: Int) {
        // Skips the call when the padding already matches.
        listView?.takeIf { it.recyclerView.paddingBottom != padding }
                ?.setRecyclerViewBottomPadding(padding)
    }

    /**
     * Форсировать проход layout() в иерархии линии через [forceLayoutHierarchy].
     */
    fun forceLayout() {
        contentFrame?.let(::forceLayoutHierarchy)
    }

    /**
     * Обновить [measureState] и вернуть его значение.
     *
     * @return [AdaptiveMeasureState]
     */
    fun requestMeasureState(): AdaptiveMeasureState =
        measureStateFor().also { measureState = it }

    /**
     * Установить пропуск следующего измерения контента [contentFrame] в onMeasure()
     * через [MatchHeightFrameLayout.skipMeasure].
     *
     * @param skip [Boolean]
     */
    fun setSkipMeasure(skip: Boolean) {
        contentFrame?.skipMeasure = skip
    }

}

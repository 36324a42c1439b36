/*
 * Stacks the breadcrumb row above the current folder view in a vertical layout. It tracks whether
 * the root icon is shown and whether any crumbs exist, and hides the whole crumb row when neither
 * applies. XML attributes go through the same public setters as code, in init, after both children
 * are added.
 */
package ru.gardetra.sbis.design.breadcrumbs.folderpath

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.breadcrumbs.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumbItem

/**
 * Путь к папке: хлебные крошки ([BreadCrumbsView]) над текущей папкой ([CurrentFolderView]).
 */
class FolderPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This horizontal padding shrinks the width available for crumbs, because BreadCrumbsView
     * subtracts paddingStart and paddingEnd before building.
     */
    private val breadCrumbsView = BreadCrumbsView(context).apply {
        setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.folder_path_view_breadcrumbs_padding_start),
            0,
            resources.getDimensionPixelSize(R.dimen.folder_path_view_breadcrumbs_padding_end),
            0
        )
    }

    private val currentFolderView = CurrentFolderView(context)

    /**
     * These flags hold the last values passed to the setters. updateBreadCrumbsVisibility decides
     * from these two flags alone.
     */
    private var homeIconVisible = true
    private var hasItems = false

    init {
        orientation = VERTICAL
        addView(breadCrumbsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(currentFolderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The attributes are read only after both children exist, since the setters forward to
        // them. A missing title becomes setTitle(null), and the home icon defaults to visible. The
        // typed array is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.FolderPathView).apply {
            setTitle(getString(R.styleable.FolderPathView_FolderPathView_title))
            setHomeIconVisible(getBoolean(R.styleable.FolderPathView_FolderPathView_homeIconVisible, true))
            recycle()
        }
    }

    /** Показать крошки [items]; без крошек и без иконки корня строка крошек скрыта. */
    fun setItems(items: List<BreadCrumb>) {
        breadCrumbsView.setItems(items)
        // For example, an empty list with the icon hidden makes the row GONE. An empty list with
        // the icon shown keeps the row visible with only the icon.
        hasItems = items.isNotEmpty()
        updateBreadCrumbsVisibility()
    }

    /** Название текущей папки. */
    fun setTitle(title: CharSequence?) {
        currentFolderView.setTitle(title)
    }

    /** Показывать ли иконку корня. */
    fun setHomeIconVisible(isVisible: Boolean) {
        homeIconVisible = isVisible
        breadCrumbsView.setHomeIconVisible(isVisible)
        updateBreadCrumbsVisibility()
    }

    /** Обработчик нажатия на текущую папку. */
    fun setCurrentFolderClickListener(listener: () -> Unit) {
        currentFolderView.setOnClickListener { listener() }
    }

    /** Обработчик нажатия на иконку корня. */
    fun setHomeIconClickListener(listener: () -> Unit) {
        // Relies on BreadCrumbsView keeping its home icon at child 0. Rebuilds never remove that
        // view, so this listener survives later setItems calls.
        breadCrumbsView.getChildAt(0).setOnClickListener { listener() }
    }

    /** Обработчик нажатия на крошку. */
    fun setItemClickListener(listener: ((BreadCrumbItem) -> Unit)?) {
        breadCrumbsView.setItemClickListener(listener)
    }

    private fun updateBreadCrumbsVisibility() {
        breadCrumbsView.visibility = if (homeIconVisible || hasItems) VISIBLE else GONE
    }
}

/*
 * Declares what the article host screen needs from its view layer: container id, buttons, dialog
 * placement, title and filter display, search panel control and cleanup. The Factory returns the
 * collapsing implementation for every mode and passes mode and fragment through to it.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode

/**
 * Делегат по отображению состояния.
 * В зависимости от контекса предоставления статьи
 * (отдельная страница, блок внутри навигации и т. д.)
 * реализация интерфейса может отличаться
 */
interface ArticleHostViewDelegate {

    companion object Factory {
        fun fromMode(mode: ArticleListMode, fragment: Fragment): ArticleHostViewDelegate {
            return ArticleHostCollapsingViewDelegate(mode, fragment)
        }
    }

    @get:IdRes
    val contentContainerId: Int

    /**
     * Nullable here, though the collapsing implementation returns non-null values for FAB,
     * menuButton and toolbarButton.
     */
    val FAB: SbisRoundButton?

    val filterVisualParams: VisualParams

    val menuButton: View?

    val menuButtonVisualParams: VisualParams

    val searchPanel: SearchInput

    val toolbarButton: View?

    fun dispose()

    fun inflateViews(inflater: LayoutInflater, root: ViewGroup?): View

    fun displayFilterName(name: String?)

    fun displayLargeTitle(name: PlatformSbisString)

    fun displaySmallTitle(name: PlatformSbisString)

    fun displayToolbarButtonState(state: ToolbarButtonState)

    /**
     * Null when no back button is shown.
     */
    fun getBackPressButton(): View?

    /**
     *  Раскрыть панель поиска
     */
    fun expandSearchPanel()

    /**
     * Проиходит при скролле к началу списка статей.
     */
    fun onScrollToTop()

    /**
     * The collapsing implementation passes this to the search panel's hasFilter flag.
     */
    fun updateFilterVisibility(visibility: Boolean)
}

/*
 * Shows either the folder-selection view or the loading view, depending on which Model variant
 * render receives, and sets the other to GONE so it takes no space. For Loading, the icon and
 * title go through a diff renderer, so setIcon and setTitle run only when a value differs from the
 * last Loading model it rendered.
 */
package ru.gardetra.sbis.disk.share.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetView
import ru.gardetra.sbis.disk.share.ui.views.DiskShareLoadingView

/**
 * Реализация MVI интерфейса DiskShareFragment.
 *
 * @param selectTargetView    UI выбора папки для расшаренных диалогов.
 * @param loadingView         UI загрузки.
 */
internal class DiskShareMviViewImpl(
    private val selectTargetView: DiskListSelectTargetView,
    private val loadingView: DiskShareLoadingView,
) : DiskShareMviView.Empty() {

    /** Отрисовка состояния загрузки. */
    private val loadingRenderer = diff<DiskShareMviView.Model.Loading> {
        // On the first Loading model both setters always run, because there is no earlier value to
        // compare with.
        diff(
            get = DiskShareMviView.Model.Loading::icon,
            set = loadingView::setIcon
        )
        diff(
            get = DiskShareMviView.Model.Loading::title,
            set = loadingView::setTitle
        )
    }

    override fun render(model: DiskShareMviView.Model) {
        when (model) {
            is DiskShareMviView.Model.SelectTarget -> {
                selectTargetView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
            }
            is DiskShareMviView.Model.Loading -> {
                // The renderer keeps its last Loading model while SelectTarget is shown, so coming
                // back to Loading with an equal icon and title calls no setter; the hidden view
                // still shows the old values.
                loadingRenderer.render(model)
                selectTargetView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }
        }
    }

}

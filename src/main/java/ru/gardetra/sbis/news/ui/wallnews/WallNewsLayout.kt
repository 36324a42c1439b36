package ru.gardetra.sbis.news.ui.wallnews

import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.news.R

/**
 * View стены новостей канала по конфигурации [config]: содержит экран стены, добавленный в
 * дочерние фрагменты [host] при появлении view в иерархии.
 *
 * @param host фрагмент, в разметке которого находится view
 * @param config конфигурация стены
 */
internal class WallNewsLayout(
    private val host: Fragment,
    private val config: WallNewsConfiguration
) : FrameLayout(host.requireContext()) {

    init {
        id = R.id.news_wall_layout_container
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Экран стены добавляется один раз: восстановленный фрагмент остаётся на месте.
        if (host.childFragmentManager.findFragmentByTag(WALL_NEWS_TAG) == null) {
            host.childFragmentManager.beginTransaction()
                .replace(id, WallNewsListFragment.newInstance(config), WALL_NEWS_TAG)
                .commit()
        }
    }

    private companion object {
        const val WALL_NEWS_TAG = "WALL_NEWS_LAYOUT_FRAGMENT"
    }
}

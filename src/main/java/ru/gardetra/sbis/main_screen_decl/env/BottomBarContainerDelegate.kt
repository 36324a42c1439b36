package ru.gardetra.sbis.main_screen_decl.env

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

/**
 * Делегат [BottomBarContainer]: размещает вью в контейнере дополнительных кнопок нижней панели.
 *
 * Вью, добавленные до того, как контейнер задан через [setupContainer], запоминаются и попадают в контейнер
 * вместе с его установкой.
 */
class BottomBarContainerDelegate : BottomBarContainer {

    private var container: Lazy<View>? = null

    /** Вью, ожидающие появления контейнера, с их позициями. */
    private val pendingViews = mutableListOf<Pair<View, Int>>()

    /**
     * Задать контейнер. Вью контейнера запрашивается из [container] только при первом обращении к нему.
     */
    fun setupContainer(container: Lazy<View>) {
        this.container = container
        if (pendingViews.isNotEmpty()) {
            val group = container.value as ViewGroup
            pendingViews.forEach { (view, position) -> group.addView(view, position) }
            pendingViews.clear()
        }
    }

    override fun addView(view: View, position: Int) {
        val group = container?.value as? ViewGroup
        if (group != null) {
            group.addView(view, position)
        } else {
            pendingViews.add(view to position)
        }
    }

    override fun removeView(@IdRes containerId: Int) {
        pendingViews.removeAll { (view, _) -> view.id == containerId }
        val group = container?.value as? ViewGroup ?: return
        group.findViewById<View>(containerId)?.let(group::removeView)
    }
}

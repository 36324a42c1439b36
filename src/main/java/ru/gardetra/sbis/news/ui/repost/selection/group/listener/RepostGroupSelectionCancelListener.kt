package ru.gardetra.sbis.news.ui.repost.selection.group.listener

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener

/**
 * Реализация [SelectionCancelListener] для репостов: отмена выбора групп обрабатывается как
 * нажатие "назад", которое мастер репоста получает через свой контейнер.
 */
internal class RepostGroupSelectionCancelListener : SelectionCancelListener<FragmentActivity> {

    override fun onCancel(parent: FragmentActivity) {
        parent.onBackPressedDispatcher.onBackPressed()
    }
}

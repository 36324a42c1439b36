package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.keyboard.KeyboardEventHandler
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Наблюдатель для [Crud3ViewModel], который обновляет данные по запросу обновления из [Crud3ListView] и
 * также подписывается на состояние клавиатуры.
 *
 * @param viewModel                  Наблюдаемая ViewModel.
 * @param rootListView               View со списком, на обновление которой выполняется подписка.
 * @param keyboardEventHandler       Обработчик для работы с клавиатурой.
 */
internal class Crud3SectionViewChangeObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    private val rootListView: () -> Crud3ListView,
    private val keyboardEventHandler: KeyboardEventHandler
) : ViewModelObserver(viewModel) {

    /**
     * Kept in a field so the same instance can be removed in releaseViewModel.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        viewModel.refresh()
    }

    override fun initializeViewModel(lifecycleOwner: LifecycleOwner) {
        // rootListView is called on each use to get the current view.
        rootListView().addOnRefreshListener(refreshListener)
        // This observer is bound to lifecycleOwner and is removed by it. Only the refresh listener
        // needs manual removal.
        viewModel.keyboardVisibility.observe(lifecycleOwner, { visible ->
            if (visible) {
                keyboardEventHandler.showKeyboard()
            } else {
                keyboardEventHandler.hideKeyboard()
            }
        })
    }

    override fun releaseViewModel() {
        rootListView().removeOnRefreshListener(refreshListener)
    }
}

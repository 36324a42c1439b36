package ru.gardetra.sbis.communicator.base_folders.list_section

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener

/**
 * Помощник панели папок списка: держит вью-модель папок экрана и подключает к ней панель папок.
 *
 * @param viewModelFactory фабрика вью-модели папок.
 * @param viewModelStoreOwner владелец, в котором хранится вью-модель.
 * @param scope скоуп экрана, пока жив который панель получает данные.
 */
class FoldersViewHolderHelper(
    private val viewModelFactory: BaseListFoldersViewModelFactory,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val scope: LifecycleCoroutineScope
) {

    private var host: Fragment? = null
    private var listener: FolderActionListener? = null
    private var boundView: FoldersView? = null

    /** Вью-модель папок экрана. */
    val foldersViewModel: FoldersViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)[FoldersViewModel::class.java]
    }

    /** Подключить экран [fragment] со слушателем действий с папками [listener]. */
    fun attach(fragment: Fragment, listener: FolderActionListener) {
        host = fragment
        this.listener = listener
        foldersViewModel.attach(fragment, null, listener)
    }

    /** Подключить к вью-модели панель папок [view], показанную в списке. */
    fun bindView(view: FoldersView) {
        val fragment = host ?: return
        val actionListener = listener ?: return
        // Панель подключается один раз: повторная привязка той же view не добавляет наблюдателей.
        if (boundView === view) return
        boundView = view
        scope.launchWhenStarted { foldersViewModel.attach(fragment, view, actionListener) }
    }
}

package ru.gardetra.sbis.design.folders.support.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener
import ru.gardetra.sbis.design.folders.support.utils.stub_integration.StubViewMediator

/**
 * Подключить к вью-модели экран [owner], панель папок [view] (может отсутствовать) и слушатель [listener].
 * Панель получает папки, дополнительную команду, режим и текущую папку, пока жива вью [owner].
 *
 * @param viewModelKey ключ, под которым вью-модель хранится в [androidx.lifecycle.ViewModelProvider];
 * нужен диалогам, чтобы найти её.
 */
fun FoldersViewModel.attach(
    owner: Fragment,
    view: FoldersView?,
    listener: FolderActionListener,
    viewModelKey: String? = null
) {
    attachHost(owner, listener, viewModelKey)
    view ?: return
    val lifecycleOwner = owner.viewLifecycleOwner
    view.actionHandler = this
    view.onAllFoldersClicked = { onAllFoldersClicked() }
    view.onAdditionalCommandClicked = { isIcon -> onAdditionalCommandClicked(isIcon) }
    view.onCurrentFolderClicked = { onCurrentFolderClicked() }
    folders.observe(lifecycleOwner) { view.setFolders(it) }
    additionalCommand.observe(lifecycleOwner) { view.setAdditionalCommand(it) }
    isCompact.observe(lifecycleOwner) { view.setCompact(it) }
    isPanelVisible.observe(lifecycleOwner) { view.visibility = if (it) android.view.View.VISIBLE else android.view.View.GONE }
    currentFolderName.observe(lifecycleOwner) { view.setCurrentFolder(it) }
}

/**
 * Отключить от вью-модели экран [owner] и панель папок [view].
 */
fun FoldersViewModel.detach(owner: Fragment, view: FoldersView?) {
    detachHost(owner)
    view ?: return
    view.actionHandler = null
    view.onAllFoldersClicked = null
    view.onAdditionalCommandClicked = null
    view.onCurrentFolderClicked = null
    if (owner.view != null) {
        val lifecycleOwner = owner.viewLifecycleOwner
        folders.removeObservers(lifecycleOwner)
        additionalCommand.removeObservers(lifecycleOwner)
        isCompact.removeObservers(lifecycleOwner)
        isPanelVisible.removeObservers(lifecycleOwner)
        currentFolderName.removeObservers(lifecycleOwner)
    }
}

/**
 * Согласователь заглушки списка [list] экрана [fragment] с панелью папок.
 */
@Suppress("UNUSED_PARAMETER")
fun FoldersViewModel.createStubViewMediator(fragment: Fragment, list: RecyclerView?): StubViewMediator =
    StubViewMediator(fragment, isPanelVisible.map { it && !folders.value.isNullOrEmpty() })

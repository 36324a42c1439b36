/*
 * Holds the folder panel state as LiveData, fed by two Rx streams from foldersProvider. These are
 * observed on the main thread from construction until onCleared disposes them. Each new folder
 * list or command recomputes panel visibility through foldersProvider.getPanelVisibility, and a
 * new folder list also refreshes the children of the open folder. UI events and handleAction
 * become one of three things: changes to the open-folder state, calls to the attached
 * FolderActionListener, or dialogs in the host's child fragment manager. The host and listener are
 * set by attachHost and cleared by detachHost. The host is held weakly, so dialogs and the
 * all-folders panel are skipped when no live host exists.
 */
package ru.gardetra.sbis.design.folders.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderActionType
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.showCreateDialog
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.showDeleteDialog
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.showRenameDialog
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.showUnshareDialog
import ru.gardetra.sbis.design.folders.support.extensions.findChildren
import ru.gardetra.sbis.design.folders.support.extensions.getNameById
import ru.gardetra.sbis.design.folders.support.extensions.showAllFoldersPanel
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener
import ru.gardetra.sbis.design.folders.R

/**
 * Вью-модель панели папок: папки и дополнительная команда из [foldersProvider], открытая папка,
 * компактный режим и действия над папками.
 *
 * @param foldersProvider поставщик папок.
 * @param isCompactByDefault компактный ли режим панели изначально.
 */
class FoldersViewModel(
    val foldersProvider: FoldersProvider,
    isCompactByDefault: Boolean = false
) : ViewModel(), FolderActionHandler {

    private val disposables = CompositeDisposable()

    private val mutableFolders = MutableLiveData<List<Folder>>(emptyList())
    private val mutableAdditionalCommand = MutableLiveData(AdditionalCommand.EMPTY)
    private val mutableIsCompact = MutableLiveData(isCompactByDefault)
    private val mutableIsPanelVisible = MutableLiveData(false)
    /**
     * The full state of the open folder: title, children and possibly id. currentFolderNameData
     * mirrors only the title for the view.
     */
    private val mutableCurrentFolder = MutableLiveData<CurrentFolderState?>(null)
    private val mutableHideFoldersPanel = MutableLiveData<Unit>()

    private var listener: FolderActionListener? = null
    /**
     * Held weakly, so the view model does not keep a destroyed fragment alive.
     */
    private var hostFragment: WeakReference<Fragment>? = null
    private var viewModelKey: String? = null

    /** Папки. */
    val folders: LiveData<List<Folder>> get() = mutableFolders

    /** Дополнительная команда под папками. */
    val additionalCommand: LiveData<AdditionalCommand> get() = mutableAdditionalCommand

    /** Компактный ли режим панели. */
    val isCompact: LiveData<Boolean> get() = mutableIsCompact

    /** Видна ли панель папок. */
    val isPanelVisible: LiveData<Boolean> get() = mutableIsPanelVisible

    /** Название открытой папки; null - папка не открыта. */
    val currentFolderName: LiveData<String?>
        get() = currentFolderNameData

    private val currentFolderNameData = MutableLiveData<String?>(null)

    /** Команда закрыть панель выбора папки. */
    internal val hideFoldersPanel: LiveData<Unit> get() = mutableHideFoldersPanel

    /** Компактный ли режим панели. */
    var foldersCompact: Boolean
        get() = mutableIsCompact.value ?: false
        set(value) {
            // The value is assigned only when it changes, so observers get no notification for a
            // repeated value.
            if (mutableIsCompact.value != value) mutableIsCompact.value = value
        }

    init {
        disposables.add(
            foldersProvider.folders.observeOn(AndroidSchedulers.mainThread()).subscribe({ folders ->
                mutableFolders.value = folders
                updatePanelVisibility()
                mutableCurrentFolder.value?.let { state ->
                    // Дочерние папки открытой папки обновляются вместе со списком.
                    val id = state.folderId ?: folders.firstOrNull { it.title == state.folderName }?.id
                    mutableCurrentFolder.value = state.copy(children = findChildren(id, folders))
                }
            }, { /* папки остаются прежними */ })
        )
        disposables.add(
            foldersProvider.additionalCommand.observeOn(AndroidSchedulers.mainThread()).subscribe({ command ->
                mutableAdditionalCommand.value = command
                updatePanelVisibility()
            }, { /* команда остаётся прежней */ })
        )
    }

    /** Показать заголовок текущей папки [title]; null - скрыть. */
    fun showCurrentFolderView(title: String?) {
        // Builds a state from the title only, with no id, so children are later found by title
        // lookup. Passing null clears both LiveData values.
        mutableCurrentFolder.value = title?.let { CurrentFolderState(it) }
        currentFolderNameData.value = title
    }

    /** Нажатие на заголовок текущей папки: папка закрывается. */
    fun onCurrentFolderClicked() {
        // Clears the open folder before telling the listener, so observers already see no folder
        // when closed() runs.
        showCurrentFolderView(null)
        listener?.closed()
    }

    /** Показать панель выбора папки, отметив текущую папку [currentFolderId]. */
    fun onFolderSelectionClicked(currentFolderId: String) {
        // Does nothing if the host has been detached or garbage collected.
        val fragment = hostFragment?.get() ?: return
        showAllFolders(fragment, currentFolderId, isSelection = true)
    }

    /** Закрыть панель выбора папки. */
    fun onHideFoldersPanel() {
        mutableHideFoldersPanel.value = Unit
    }

    override fun handleAction(actionType: FolderActionType, folderId: String, folderName: String?) {
        val fragment = hostFragment?.get()
        // The latest list is used both to find the clicked folder and to fill in a name the caller
        // did not supply.
        val folders = mutableFolders.value.orEmpty()
        when (actionType) {
            // A click on an id that is not in the current list does nothing.
            FolderActionType.CLICK -> folders.firstOrNull { it.id == folderId }?.let(::openFolder)
            FolderActionType.CREATE -> fragment?.let {
                showCreateDialog(it.childFragmentManager, folderId, viewModelKey)
            }
            FolderActionType.RENAME -> fragment?.let {
                // When the panel supplies no name, the name is looked up by id in the current
                // folder list.
                val title = folderName ?: folders.getNameById(folderId)
                showRenameDialog(
                    it.childFragmentManager, folderId, title, title, viewModelKey,
                    it.getString(R.string.design_folders_same_folder_error_text)
                )
            }
            FolderActionType.DELETE -> fragment?.let {
                showDeleteDialog(it.requireContext(), it.childFragmentManager, folderId,
                    folderName ?: folders.getNameById(folderId), viewModelKey)
            }
            FolderActionType.UNSHARE -> fragment?.let {
                showUnshareDialog(it.requireContext(), it.childFragmentManager, folderId,
                    folderName ?: folders.getNameById(folderId), viewModelKey)
            }
        }
    }

    /** Папка [folder] выбрана в панели выбора папки. */
    internal fun onFolderSelected(folder: Folder) {
        listener?.selected(folder)
    }

    /** Нажата дополнительная команда: её иконка ([isIcon]) или название. */
    internal fun onAdditionalCommandClicked(isIcon: Boolean) {
        if (isIcon) listener?.additionalCommandIconClicked() else listener?.additionalCommandTitleClicked()
    }

    /** Показать список всех папок. */
    internal fun onAllFoldersClicked() {
        val fragment = hostFragment?.get() ?: return
        showAllFolders(fragment, null, isSelection = false)
    }

    /** Открыть папку [folder]. */
    internal fun openFolder(folder: Folder) {
        // Stores the id along with the title, so later list updates recompute the children by id
        // rather than by title.
        mutableCurrentFolder.value = CurrentFolderState(folder.title, findChildren(folder.id, mutableFolders.value.orEmpty()), folder.id)
        currentFolderNameData.value = folder.title
        listener?.opened(folder)
    }

    internal fun attachHost(fragment: Fragment, listener: FolderActionListener, viewModelKey: String?) {
        hostFragment = WeakReference(fragment)
        this.listener = listener
        this.viewModelKey = viewModelKey
    }

    internal fun detachHost(fragment: Fragment) {
        // Clears only if the same fragment is detaching. This way a late detach from an old
        // fragment does not drop a newer host. viewModelKey is kept either way.
        if (hostFragment?.get() === fragment) {
            hostFragment = null
            listener = null
        }
    }

    /** Открывается ли список всех папок для выбора папки, и какая папка в нём отмечена. */
    internal var allFoldersSelection: Pair<Boolean, String?> = false to null
        private set

    private fun showAllFolders(fragment: Fragment, selectedFolderId: String?, isSelection: Boolean) {
        // Recorded before the panel is shown, so the panel can read whether it opened for
        // selection and which folder to mark.
        allFoldersSelection = isSelection to selectedFolderId
        showAllFoldersPanel(fragment.childFragmentManager, viewModelKey)
    }

    private fun updatePanelVisibility() {
        mutableIsPanelVisible.value = foldersProvider.getPanelVisibility(
            mutableFolders.value.orEmpty(),
            mutableAdditionalCommand.value
        )
    }

    /**
     * Stops both provider subscriptions so they no longer write to the LiveData of a cleared view
     * model.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}

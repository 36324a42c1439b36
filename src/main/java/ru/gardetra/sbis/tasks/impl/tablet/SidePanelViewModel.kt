/*
 * Keeps the tablet side panel's folders, total folder and filter groups in step with
 * sidePanelRepository. Each list result goes through handleResult, which reuses the item view
 * models of the previous snapshot where they match, builds the rest, and publishes a flat list
 * through itemsDelegate. The snapshot is held in data and is rebuilt under the instance lock, both
 * in handleResult and when tab changes; a tab change also resubscribes with new arguments. Item
 * clicks keep one checked item across the whole panel and post a pick action. Folder swipe actions
 * post a dialog action and remember it in pendingAction. Because the view model observes its own
 * action stream, a later confirmation or picked name becomes a delete, create or rename call on
 * foldersRepository.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderAction
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import timber.log.Timber

internal class SidePanelViewModel(
    private val ownerFaceUuid: UUID,
    private val notSpecifiedString: String,
    @Px private val personViewImageSize: Int,
    private val sidePanelRepository: SidePanelRepository,
    private val foldersRepository: FoldersRepository
) : ViewModel() {

    /**
     * One snapshot of the panel: folders in order, an optional total folder, then filter groups.
     * toFlatList lays them out in that order. The find-and-remove methods let handleResult move
     * matching models out of a copy of the old snapshot into the new one.
     */
    class SidePanelViewModelRoot {

        /**
         * A filter header with the radio buttons under it. Children of nested filter groups are
         * added to this same flat button list.
         */
        class Group(
            private val header: HeaderFilterItemViewModel,
            private val radioButtons: MutableList<FilterItemViewModel> = mutableListOf()
        ) {

            fun add(model: FilterItemViewModel) {
                radioButtons.add(model)
            }

            /**
             * The header is released along with the buttons, and copies made by copy share that
             * same header object.
             */
            fun release() {
                header.release()
                radioButtons.forEach { it.release() }
                radioButtons.clear()
            }

            /**
             * The copy always shares the header object. withoutItems = true gives an empty button
             * list for handleResult to refill. false copies the list, so removing buttons from the
             * copy leaves this group's own list intact.
             */
            fun copy(withoutItems: Boolean): Group =
                Group(header, if (withoutItems) mutableListOf() else ArrayList(radioButtons))

            fun hasHeader(filterGroup: FilterGroup): Boolean =
                HeaderFilterItemViewModel.areItemsTheSame(header, filterGroup)

            fun hasHeader(model: Group): Boolean = HeaderFilterItemViewModel.areItemsTheSame(header, model.header)

            /**
             * The index loop survives removeAt because it returns right after removing. The
             * matched model is updated with the new data through apply before it is handed back
             * for reuse. Null means the caller must build a new model.
             */
            fun findAndRemove(filterGroup: FilterGroup): FilterItemViewModel? {
                repeat(radioButtons.size) { i ->
                    val model = radioButtons[i]
                    if (FilterItemViewModel.areItemsTheSame(model, filterGroup)) {
                        radioButtons.removeAt(i)
                        model.apply(filterGroup)
                        return model
                    }
                }

                return null
            }

            /**
             * Appends into the caller's list so that the root can flatten every group into one
             * list. A collapsed header contributes only itself. For example, a header with three
             * buttons yields four entries when expanded and one when collapsed.
             */
            fun toFlatList(list: MutableList<Any>) {
                list.add(header)
                if (!header.isExpanded) return

                radioButtons.forEach { list.add(it) }
            }

            /**
             * Null unchecks every button. Otherwise every button except the one matching itemVm is
             * unchecked.
             */
            fun uncheckIfNot(itemVm: FilterItemViewModel?) {
                radioButtons.forEach {
                    if (itemVm == null || !FilterItemViewModel.areItemsTheSame(itemVm, it)) {
                        it.isChecked.set(false)
                    }
                }
            }

            fun isEmpty(): Boolean = radioButtons.isEmpty()
        }

        private val folders: MutableList<FolderItemViewModel> = mutableListOf()

        private val filters: MutableList<Group> = mutableListOf()

        /**
         * At most one total folder per snapshot. It is null when the result had none.
         */
        var folderOfTotal: FolderOfTotalViewModel? = null

        fun add(model: FolderItemViewModel) {
            folders.add(model)
        }

        fun release() {
            folders.forEach { it.release() }
            folders.clear()
            folderOfTotal?.release()
            folderOfTotal = null
            filters.forEach { it.release() }
            filters.clear()
        }

        /**
         * Same reuse rule as Group.findAndRemove: the first match is removed from this snapshot,
         * updated through apply and returned.
         */
        fun findAndRemove(folder: Folder): FolderItemViewModel? {
            repeat(folders.size) { i ->
                val model = folders[i]
                if (FolderItemViewModel.areItemsTheSame(model, folder)) {
                    folders.removeAt(i)
                    model.apply(folder)
                    return model
                }
            }

            return null
        }

        /**
         * Hands the total folder over only if it matches. The field is then cleared, so a later
         * release of this snapshot does not release the model now used elsewhere.
         */
        fun getFolderOfTotalAndRemove(folder: Folder): FolderOfTotalViewModel? {
            val model = folderOfTotal ?: return null
            if (FolderOfTotalViewModel.areItemsTheSame(model, folder)) {
                model.apply(folder)
                folderOfTotal = null
                return model
            }

            return null
        }

        fun add(model: Group) {
            filters.add(model)
        }

        fun findGroup(filterGroup: FilterGroup): Group? {
            filters.forEach {
                if (it.hasHeader(filterGroup)) return it
            }

            return null
        }

        fun findGroup(model: Group): Group? {
            filters.forEach {
                if (it.hasHeader(model)) return it
            }

            return null
        }

        fun toFlatList(): List<Any> {
            val list = mutableListOf<Any>()
            folders.forEach { list.add(it) }
            folderOfTotal?.let { list.add(it) }
            filters.forEach { it.toFlatList(list) }
            return list
        }

        /**
         * Keeps a single checked item across folders, the total folder and all filter groups; the
         * kind of the clicked item decides what gets cleared. A folder click unchecks the other
         * folders, every filter button and the total folder. A filter click unchecks all folders,
         * the total folder and the other buttons. A total-folder click unchecks folders and
         * buttons but not itself.
         */
        fun uncheckIfNot(itemVm: SidePanelItemViewModel) {
            when (itemVm) {
                is FolderItemViewModel -> {
                    folders.forEach {
                        if (!FolderItemViewModel.areItemsTheSame(itemVm, it)) {
                            it.isChecked.set(false)
                        }
                    }
                    filters.forEach { it.uncheckIfNot(null) }
                    folderOfTotal?.isChecked?.set(false)
                }
                is FilterItemViewModel -> {
                    folders.forEach { it.isChecked.set(false) }
                    filters.forEach { it.uncheckIfNot(itemVm) }
                    folderOfTotal?.isChecked?.set(false)
                }
                is FolderOfTotalViewModel -> {
                    filters.forEach { it.uncheckIfNot(null) }
                    folders.forEach { it.isChecked.set(false) }
                }
            }
        }

        /**
         * Groups that are empty here had all their buttons moved into the new snapshot. Their
         * header is shared with that snapshot through copy(true), so dropping them keeps the
         * following release from reaching that header.
         */
        fun removeEmptyHeaders() {
            filters.removeAll(filters.filter(Group::isEmpty))
        }

        /**
         * Shallow copy: it holds the same folder and total-folder model objects. Groups are copied
         * together with their button lists, so taking models out of the copy leaves this
         * snapshot's lists as they were.
         */
        fun copy(): SidePanelViewModelRoot {
            val newModel = SidePanelViewModelRoot()
            newModel.folders.addAll(folders)
            newModel.folderOfTotal = folderOfTotal
            newModel.filters.addAll(filters.map { it.copy(false) })
            return newModel
        }

        fun copyFolders(): List<FolderItemViewModel> = ArrayList(folders)
    }

    /**
     * Наиболее актуальный снимок данных в форме, для списка.
     */
    private var data: SidePanelViewModelRoot = SidePanelViewModelRoot()

    /**
     * Слушатель событий.
     */
    val action: MutableLiveData<SidePanelViewModelAction> = MutableLiveData()

    /**
     * Held in a field so that onCleared can remove the same observer instance that init
     * registered.
     */
    private val actionObserver = Observer<SidePanelViewModelAction>(::handleAction)

    /**
     * Отфильтрованный список плоский со всеми элементами модели.
     */
    val result: LiveData<ResultOfViewModel>
        get() = itemsDelegate.result

    private val compositeDisposable = CompositeDisposable()

    /**
     * The dialog action posted for a folder, paired with the folder model it was opened from.
     * handleAction reads it when the matching answer arrives.
     */
    private var pendingAction: Pair<FoldersSidePanelViewModelAction, FolderItemViewModel>? = null

    /**
     * Текущий реестр. Если устновить новый - обновится список папок.
     */
    var tab: RegistryType? = null
        set(value) {
            val oldTab = field
            field = value
            // Only a real change triggers a reload. The old snapshot is released and replaced
            // under the same lock that handleResult holds, so a result being processed does not
            // run in the middle of the swap.
            if (oldTab != value) {
                synchronized(this) {
                    data.release()
                    data = SidePanelViewModelRoot()
                }
                // A null tab subscribes with ON_ME.
                itemsDelegate.resubscribe(
                    SidePanelRepository.ListUpdatesArgs(
                        ownerFaceUuid = ownerFaceUuid,
                        registryType = value ?: RegistryType.ON_ME
                    )
                )
            }
        }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        action.observeForever(actionObserver)
    }

    @MainThread
    internal fun handleAction(action: SidePanelViewModelAction) {
        when (action) {
            is FolderRemoveConfirmed -> {
                // Without a remembered dialog there is no folder to delete, so the confirmation is
                // ignored.
                val vm = pendingAction ?: return

                val (_, viewModel) = vm
                // The delete runs on the io scheduler and its errors are only logged. The
                // subscription is kept in compositeDisposable so that onCleared can cancel it.
                compositeDisposable.add(
                    foldersRepository
                        .delete(viewModel.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { Timber.e(it) })
                )
                // Closes any open swipe menu as soon as the request starts, without waiting for
                // its result.
                SwipeHelper.closeAll()
            }
            is FolderNamePicked -> {
                val vm = pendingAction ?: return
                // Cleared before use, so the same picked name cannot be applied twice.
                pendingAction = null

                val (_, viewModel) = vm
                when (vm.first) {
                    is FolderNamePickerDialog -> {
                        // The name the dialog was opened with selects the operation.
                        // onNewFolderClick opens it with an empty name, so empty means create,
                        // using the swiped folder's uuid and the picked name. onRenameFolderClick
                        // opens it with the current title, so a non-empty name means renaming that
                        // folder.
                        val completable =
                            if ((vm.first as FolderNamePickerDialog).name.isEmpty()) {
                                // Создание новой папки.
                                foldersRepository.create(viewModel.uuid, action.name)
                            } else if ((vm.first as FolderNamePickerDialog).name.isNotEmpty()) {
                                // Изменение заголовка у папки.
                                foldersRepository.rename(viewModel.uuid, action.name)
                            } else {
                                return
                            }

                        compositeDisposable.add(
                            completable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ }, { Timber.e(it) })
                        )
                        SwipeHelper.closeAll()
                    }
                    else -> return
                }
            }
            else -> return
        }
    }

    @MainThread
    private fun onRadioButtonCheckedChanged(itemVm: CheckableSidePanelItemViewModel) {
        // postValue delivers later on the main thread, through the same stream that handleAction
        // observes. The total folder is reported as FolderPicked, like a regular folder.
        this.action.postValue(
            when (itemVm) {
                is FolderItemViewModel -> FolderPicked(itemVm.toImmutableDataModel())
                is FilterItemViewModel -> FilterSidePanelViewModelAction(itemVm.toImmutableDataModel())
                is FolderOfTotalViewModel -> FolderPicked(folder = itemVm.toImmutableDataModel())
            }
        )
    }

    @MainThread
    private fun onHeaderFilterItemClick(itemVm: SidePanelItemViewModel) {
        if (itemVm !is HeaderFilterItemViewModel) return

        // Copies the header's current expanded flag into expandIsVisible and republishes the flat
        // list. toFlatList drops the buttons of a collapsed header, so republishing is what shows
        // or hides them.
        itemVm.expandIsVisible.set(itemVm.isExpanded)
        itemsDelegate.newEvent(SidePanelUpdateSuccess(data.toFlatList()))
    }

    @MainThread
    private fun onNewFolderClick(viewModel: FolderItemViewModel) {
        // The empty name is what makes handleAction treat the picked name as a new folder.
        val event = FolderNamePickerDialog("")

        this.action.postValue(event)

        // Запомнить событие, которое вызвало action.
        pendingAction = Pair(event, viewModel)
    }

    @MainThread
    private fun onRenameFolderClick(viewModel: FolderItemViewModel) {
        val name = viewModel.title.get()

        // Passing the current title makes the name non-empty, which tells handleAction that this
        // is a rename.
        val event = FolderNamePickerDialog(name as String)

        this.action.postValue(event)

        // Запомнить событие, которое вызвало action.
        pendingAction = Pair(event, viewModel)
    }

    @MainThread
    private fun onRemoveFolderClick(viewModel: FolderItemViewModel) {
        val name = viewModel.title.get()

        val event = FolderRemoveDialog(name as String)

        this.action.postValue(event)

        // Запомнить событие, которое вызвало action.
        pendingAction = Pair(event, viewModel)
    }

    /**
     * Обработчик результатов [sidePanelRepository].
     */
    @WorkerThread
    @Synchronized
    private fun handleResult(arg: SidePanelListResult): SidePanelUpdateSuccess {
        // В новый [SidePanelViewModelRoot] перекладываются созданные и нетронутые viewModel элементов списка.
        // В весь список [SidePanelViewModelRoot], включая копии папок. Для поиска повторок.
        val all = data.copy()
        // Models found in all are moved into new, and whatever remains in all after parsing is
        // released at the end. Example: old folders A and B, result B and C. B is taken from all
        // and updated through apply, C is built fresh, and A stays in all and is released.
        val new = SidePanelViewModelRoot()

        // Очередь ГРУПП и их ДЕТЕЙ из [SidePanelListResult], обрабатывается по порядку.
        val queue: MutableList<Pair<SidePanelViewModelRoot.Group, List<FilterGroup>>> = mutableListOf()

        // Список обрабатываемых элементов. Парсинг.
        arg.result.forEach { item ->
            val folder: Folder? = item.folder
            // Each result item must carry exactly one of folder and filter; the when below handles
            // the two valid cases.
            val filter: FilterGroup? = item.filter
            // Папка
            when {
                folder != null && filter == null -> {
                    // The total folder takes its own slot in the snapshot rather than joining the
                    // folder list.
                    if (folder.type == FolderType.FOLDER_OF_TOTAL) {
                        // Если нужно брать с [all] то вызываем [apply].
                        // Иначе создаётся новая модель.
                        new.folderOfTotal = all.getFolderOfTotalAndRemove(folder)
                            ?: FolderOfTotalViewModel(folder).apply {
                                // These handlers read data at click time rather than at build
                                // time, so they act on whichever snapshot is current then.
                                clickHandler = { data.uncheckIfNot(it) }
                                checkedChangedHandler = ::onRadioButtonCheckedChanged
                            }
                    } else {
                        new.add(
                            all.findAndRemove(folder)
                                ?: FolderItemViewModel(folder).apply {
                                    clickHandler = { data.uncheckIfNot(it) }
                                    checkedChangedHandler = ::onRadioButtonCheckedChanged

                                    // Swipe buttons follow the folder's allowed actions in their
                                    // given order, and other action values add nothing. With no
                                    // actions, the swipe model below is set to compact mode; its
                                    // id is the folder's uuid string.
                                    val actions = mutableListOf<IconItem>()
                                    for (action in folder.actions) {
                                        when (action) {
                                            FolderAction.CREATE ->
                                                actions.add(
                                                    IconItem(
                                                        SwipeIcon(SbisMobileIcon.Icon.smi_SwipeAddFolder),
                                                        SwipeItemStyle.GREY
                                                    ) { onNewFolderClick(this) }
                                                )
                                            FolderAction.REMOVE ->
                                                actions.add(
                                                    SwipeMenuItemFactory.createDeleteItem(
                                                        onClick = { onRemoveFolderClick(this) }
                                                    )
                                                )
                                            FolderAction.RENAME ->
                                                actions.add(
                                                    IconItem(
                                                        SwipeIcon(SbisMobileIcon.Icon.smi_SwipeRename),
                                                        SwipeItemStyle.BLUE
                                                    ) { onRenameFolderClick(this) }
                                                )
                                            else -> Unit
                                        }
                                    }

                                    // Для новой [FolderItemViewModel] задаётся модель свайпа с действиями папки.
                                    swipeableDelegate.set(
                                        SwipeableVm(
                                            id = folder.folder.uuid.toString(),
                                            showStatus = true,
                                            actionList = actions,
                                            isCompactMode = actions.isEmpty()
                                        )
                                    )
                                }
                        )
                    }
                }

                // A top-level filter group. Its header is reused from all when one matches, and
                // copy(true) empties that copy so its buttons are rebuilt below. Otherwise a new
                // expanded header is built, whose click re-lays out the list.
                folder == null && filter != null -> {
                    // Фильтр
                    // Заводим новый список.
                    val newGroup = all.findGroup(filter)?.copy(true)
                        ?: SidePanelViewModelRoot.Group(HeaderFilterItemViewModel(filter, true).apply {
                            clickHandler = ::onHeaderFilterItemClick
                        })

                    queue.add(Pair(newGroup, listOf(filter)))

                    // Проверяем внутренности заголовка. Одиночные кнопки или новая группа заголовков.
                    while (queue.isNotEmpty()) {
                        // Breadth-first walk. The queue starts with the top-level filter as the
                        // only child, and each nested GROUP enqueues its children under the same
                        // group model, so nested buttons are flattened into one group. Example:
                        // top group G with children a (NORMAL) and H (GROUP with b and c) gives G
                        // the buttons a, b, c.
                        val queuedItem = queue.removeFirst()
                        val groupViewModel = queuedItem.first
                        val groupChildren = queuedItem.second
                        groupChildren.forEach {
                            when (it.type) {
                                FilterGroupItemType.GROUP -> {
                                    // Вложенная группа: её дети ставятся в очередь.
                                    if (it.children.isNotEmpty()) {
                                        queue.add(Pair(groupViewModel, it.children))
                                    }
                                    // Only the top-level filter adds the group to new, so nested
                                    // groups do not add it a second time.
                                    if (it === filter) new.add(groupViewModel)
                                }
                                // A reused button comes from the old group with the same header in
                                // all. That group still holds its buttons, because copy(true)
                                // emptied only the new copy.
                                FilterGroupItemType.NORMAL ->
                                    // Одиночная радиокнопка в группе заголовков. Её получение.
                                    groupViewModel.add(
                                        all.findGroup(groupViewModel)
                                            ?.findAndRemove(it)
                                            ?: FilterItemViewModel(it, personViewImageSize).apply {
                                                clickHandler = { data.uncheckIfNot(it) }
                                                checkedChangedHandler = ::onRadioButtonCheckedChanged
                                            }
                                    )
                                else -> {
                                    Timber.w(
                                        "SidePanelViewModel::handleResult " +
                                            "\"Ещё +N\" не ожидается в левой панели для планшета!"
                                    )
                                    // Any other item type stops parsing and republishes the
                                    // current snapshot unchanged; the partly built new snapshot is
                                    // not adopted.
                                    return SidePanelUpdateSuccess(data.toFlatList())
                                }
                            }
                        }
                    }
                }

                else -> {
                    Timber.w(
                        "SidePanelViewModel::handleResult " +
                            "пустые данные в левой панели для планшета!"
                    )
                    // An item with both or neither of folder and filter ends parsing the same way,
                    // leaving data as it was.
                    return SidePanelUpdateSuccess(data.toFlatList())
                }
            }
        }

        // Из старого снимка убираются группы без радиокнопок.
        all.removeEmptyHeaders()
        // Оставшиеся в старом снимке модели освобождаются.
        all.release()

        // Изменённый результирующий список перенят.
        data = new

        // В комфортном формате, списка, вернётся список в [LiveData].
        return SidePanelUpdateSuccess(new.toFlatList())
    }

    /**
     * Clears the pending folder requests and disposes the list subscription before releasing the
     * snapshot.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
        itemsDelegate.dispose()

        // The observer must be removed explicitly because it was registered with observeForever.
        // pendingAction is dropped so that no folder model stays referenced.
        action.removeObserver(actionObserver)
        pendingAction = null

        data.release()
        super.onCleared()
    }

    /**
     * Делегат объекта, имплементирующего настройки [ObservableViewModelWrapper] для этой вьюмоделки.
     */
    private val itemsDelegate = ObservableViewModelWrapper(
        sidePanelRepository::listUpdates
    ) { _: EntityListRepository.ListUpdatesArgs, listResult: SidePanelListResult ->
        // Плоский список модели собирается в обработчике результата.
        this.handleResult(listResult)
    }
}

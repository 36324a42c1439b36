/*
 * Keeps the state of a filters screen and rebuilds it from the filter lists a repository streams.
 * The first list is requested on creation; paginate fetches a single group when a header is empty
 * or "more" is tapped. handleResult merges each list into a new FiltersViewModelRoot, reusing item
 * view models from the previous root, swaps it into groups and emits its flat list through
 * itemsDelegate. Click handlers attached to the items run on the main thread: they change groups,
 * post actions on the two-way bus, or recompute whether the reset button is visible.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import timber.log.Timber

internal class FiltersViewModel(
    private val ownerFaceUuid: UUID,
    private val tab: RegistryType?,
    private val currentFilters: List<FilterGroup>,
    private val currentFolderUuid: UUID?,
    private val notSpecifiedString: String,
    @Px private val personViewImageSize: Int,
    private val filtersRepository: FiltersRepository
) : ViewModel() {

    /**
     * Replaced as a whole by handleResult. The main-thread handlers and createResult always read
     * whichever root is current.
     */
    private var groups: FiltersViewModelRoot = FiltersViewModelRoot()

    /**
     * Feeds each list from listUpdates through handleResult and exposes the returned success, or
     * an error, as result.
     */
    private val itemsDelegate: ObservableViewModelWrapper<FiltersRepository.ListUpdatesArgs, FiltersListResult> = ObservableViewModelWrapper(
        filtersRepository::listUpdates,
        ::handleResult,
    )
    private val actionWrapper: TwoWayActionViewModelWrapper<FiltersViewModelAction> = TwoWayActionViewModelWrapper { action ->
        when (action) {
            is FiltersViewModelAction.ResetClicked -> {
                groups.rollbackChanges()
                updateResetButton()
            }
            is FiltersViewModelAction.DatePicked -> {
                // term is null when no item carried a limitation date. A null period clears the
                // deadline.
                groups.term?.run { deadline = action.period?.to }
                updateResetButton()
            }
        }
    }
    /**
     * Starts visible only when the screen opened with filters already applied. updateResetButton
     * returns early while this value is null.
     */
    private val mutableIsResetButtonVisible = MutableLiveData(currentFilters.isNotEmpty())

    private val compositeDisposable = CompositeDisposable()

    init {
        // No group is passed here, so handleResult receives the whole root list and group stays
        // null.
        itemsDelegate.resubscribe(
            FiltersRepository.ListUpdatesArgs(
                ownerFaceUuid,
                tab ?: RegistryType.ON_ME,
                filters = currentFilters,
                folderUuid = currentFolderUuid
            )
        )
    }

    /**
     * Synchronized because runs from the subscription and from paginate may overlap. Both build a
     * new root from a copy of groups and then replace it.
     */
    @WorkerThread
    @Synchronized
    internal fun handleResult(args: FiltersRepository.ListUpdatesArgs, result: FiltersListResult): FiltersUpdateSuccess {
        // Lookups whose names end in AndRemove take reused view models out of this copy, so the
        // live groups stay unchanged until the swap below.
        val oldState = groups.copy()
        val newState = FiltersViewModelRoot()
        val group = args.group?.let {
            // This return exits handleResult. When merge gives null, the current list is
            // re-emitted unchanged.
            newState.merge(it, oldState) ?: return FiltersUpdateSuccess(groups.toFlatList())
        }
        // A null target stands for the root. For a page, the target is the group returned by
        // merge.
        val stack: MutableList<Pair<FiltersViewModelGroup?, List<FilterGroup>>>
                = mutableListOf(group to result.result)

        while (stack.isNotEmpty()) {
            // removeFirst makes this a queue, not a stack. Children pushed while the root list is
            // walked are handled only after it. By then their group has been added to newState,
            // which the non-null assertions below rely on.
            val (target, list) = stack.removeFirst()
            for (item in list) {
                when (item.type) {
                    FilterGroupItemType.NORMAL -> {
                        when {
                            target == null -> {
                                // An item with a limitation date becomes the single date field. It
                                // keeps the old term view model when one exists.
                                if (item.limitationDate != null) {
                                    // Отображаем поле ввода даты

                                    val termItem = oldState.termAndRemove ?: TextFilterItemViewModel(item, notSpecifiedString).apply {
                                        clickHandler = { onTextItemClick(it as TextFilterItemViewModel) }
                                    }

                                    newState.term = termItem
                                } else {
                                    // Отображаем чекбоксы корня

                                    val checkbox = oldState.findCheckBoxAndRemove(item)
                                        ?: CheckBoxFilterItemViewModel(item, personViewImageSize).apply {
                                            checkedChangedHandler = { updateResetButton() }
                                            clickHandlerForApply = ::onCheckableButtonItemClickForApply
                                        }

                                    newState.addCheckBox(checkbox)
                                }
                            }

                            // A radio group id of 0 means the item belongs to no radio group and
                            // is shown as a checkbox.
                            item.radioGroupId != 0L -> {
                                // Отображаем радио-кнопки группы

                                val currentRadioGroup = target.findRadioGroup(item.radioGroupId)

                                // The search uses the old group's header. newState must already
                                // hold a group with that header.
                                val newTargetGroup = newState.findGroupByHeader(target.headerData)!!

                                val newRadioGroup = newTargetGroup.findRadioGroup(item.radioGroupId)
                                    ?: newTargetGroup.addRadioGroup(item.radioGroupId)

                                // Looks in the old radio group so an existing button, and
                                // presumably its checked state, survives the rebuild.
                                val radioButton = currentRadioGroup?.findRadioButtonAndRemove(item)
                                    ?: RadioButtonFilterItemViewModel(item, personViewImageSize).apply {
                                        clickHandler = { onRadioButtonItemClick(it as RadioButtonFilterItemViewModel) }
                                        checkedChangedHandler = { updateResetButton() }
                                        clickHandlerForApply = ::onCheckableButtonItemClickForApply
                                    }

                                newRadioGroup.add(radioButton)
                            }

                            else -> {
                                // Отображаем простые чекбоксы группы

                                val newTargetGroup = newState.findGroupByHeader(target.headerData)!!

                                val checkbox = target.findCheckboxAndRemove(item)
                                    ?: CheckBoxFilterItemViewModel(item, personViewImageSize).apply {
                                        checkedChangedHandler = { updateResetButton() }
                                        clickHandlerForApply = ::onCheckableButtonItemClickForApply
                                    }

                                newTargetGroup.addCheckBox(checkbox)
                            }
                        }
                    }

                    // Groups are accepted only in the root list.
                    FilterGroupItemType.GROUP -> {
                        if (target == null) {
                            val currentGroup = oldState.findGroupByHeader(item)
                                ?: FiltersViewModelGroup(
                                    HeaderFilterItemViewModel(item, true).apply {
                                        clickHandler = { onHeaderFilterItemClick(it as HeaderFilterItemViewModel) }
                                    }
                                )

                            // Takes the reused group out of oldState, so it is not released below.
                            oldState.removeGroup(currentGroup)

                            if (item.children.isNotEmpty()) {
                                stack += currentGroup to item.children

                                // The header is expanded only when no other old groups remain. On
                                // the first load groups is empty, so every group that has children
                                // starts expanded.
                                if (oldState.isEmpty()) {
                                    currentGroup.expandHeader()
                                }
                            }

                            newState.addGroup(currentGroup)
                        } else {
                            Timber.w("Filters::handleResult GROUP ожидается только в корне, а не внутри групп!")
                            // Discards the partly built root and keeps the current one.
                            return FiltersUpdateSuccess(groups.toFlatList())
                        }
                    }

                    FilterGroupItemType.LOAD_MORE -> {
                        if (target == null) {
                            Timber.w("Filters::handleResult \"Ещё +N\" ожидается только в группах, а не в корне!")
                            return FiltersUpdateSuccess(groups.toFlatList())
                        }
                        // A "more" item whose group is not in newState is skipped.
                        val newTargetGroup = newState.findGroupByHeader(target.headerData) ?: continue
                        newTargetGroup.more = MoreFilterItemViewModel(item).apply {
                            clickHandler = { onMoreFilterItemClick(it as MoreFilterItemViewModel) }
                        }
                    }
                }
            }
        }

        // Whatever is still in oldState was not reused. It is released here before the new root is
        // published.
        oldState.removeEmptyGroups()
        oldState.release()

        groups = newState

        return FiltersUpdateSuccess(newState.toFlatList())
    }

    @MainThread
    internal fun onCheckableButtonItemClickForApply(model: CheckableFilterItemViewModel) {
        // Passes the clicked item to rollbackChanges, then asks the screen to apply the filters.
        groups.rollbackChanges(model)
        action.post(FiltersViewModelAction.ApplyClicked)
    }

    @MainThread
    private fun onHeaderFilterItemClick(model: HeaderFilterItemViewModel) {
        val group = groups.findGroupByHeader(model.group) ?: return

        // Sets expandIsVisible to the header's isExpanded value.
        model.expandIsVisible.set(model.isExpanded)

        // An empty group has not been fetched yet, so it triggers paginate. Otherwise the existing
        // flat list is re-emitted.
        if (group.isEmpty()) {
            // Содержимое группы ещё не загружено - подгружаем
            paginate(model.group)
        } else {
            // Данные уже есть, просто обновляем список
            itemsDelegate.newEvent(FiltersUpdateSuccess(groups.toFlatList()))
        }
    }

    @MainThread
    private fun onMoreFilterItemClick(model: MoreFilterItemViewModel) {
        paginate(model.group)
    }

    @MainThread
    private fun onRadioButtonItemClick(model: RadioButtonFilterItemViewModel) {
        // Returns silently when no radio group matches the item's groupId.
        val radioGroup = groups.findRadioGroup(model.groupId) ?: return
        radioGroup.uncheck(model)
    }

    @MainThread
    private fun onTextItemClick(model: TextFilterItemViewModel) {
        // Opens the picker with no start and the current deadline as the end. The chosen period
        // comes back as DatePicked, and its end becomes the new deadline.
        action.post(FiltersViewModelAction.ShowDatePicker(Period(null, model.deadline?.toCalendar())))
    }

    /**
     * Builds the same arguments as init plus the group to load. handleResult then merges the page
     * into that group.
     */
    private fun paginate(group: FilterGroup) {
        val candidate = FiltersRepository.ListUpdatesArgs(ownerFaceUuid, tab ?: RegistryType.ON_ME, group, currentFilters, currentFolderUuid)
        // The map sits before observeOn, so handleResult runs on an io thread, and only the
        // emission happens on the main thread. The disposable is kept so onCleared can cancel
        // pages that are still pending.
        compositeDisposable.add(filtersRepository.listUpdate(candidate)
            .map { handleResult(candidate, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { itemsDelegate.newEvent(it) },
                {
                    // A failed page is turned into an error result for the same arguments.
                    itemsDelegate.newEvent(ObservableViewModelWrapper.handleError(candidate, it))
                }
        ))
    }

    @MainThread
    private fun updateResetButton() {
        val isResetVisible = mutableIsResetButtonVisible.value ?: return
        val candidate = groups.checkForChanges()

        // Writes only on a real change, so observers are not notified again with the same value.
        if (isResetVisible == candidate) {
            return
        }

        mutableIsResetButtonVisible.value = candidate
    }

    @AnyThread
    fun createResult(): FiltersResult = FiltersResult(groups.toResult())

    val action: TwoWayActionBus<FiltersViewModelAction> get() = actionWrapper.action

    val result: LiveData<ResultOfViewModel> get() = itemsDelegate.result

    val isResetButtonVisible: LiveData<Boolean> get() = mutableIsResetButtonVisible

    public override fun onCleared() {
        // Stops every subscription and pending page before the current root is released.
        actionWrapper.dispose()
        itemsDelegate.dispose()
        compositeDisposable.clear()
        groups.release()
        super.onCleared()
    }

}

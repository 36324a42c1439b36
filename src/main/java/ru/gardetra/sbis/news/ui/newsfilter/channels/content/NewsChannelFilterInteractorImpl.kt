/*
 * Tracks which channels should show on the main page as a mode plus two UUID sets, and writes them
 * to FeedFilterController on apply. In DEFAULT mode the sets hold individual checks and unchecks.
 * selectAll and deselectAll switch the mode and clear both sets, so afterwards only the exceptions
 * to the bulk choice are kept. setupChecks applies the same state to list items. Every change
 * pushes a header action to mAvailableActionSubject, and an inferred action takes precedence over
 * the one from setDefaultAction.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.ShowOnMainPageFlags

internal class NewsChannelFilterInteractorImpl(

        private val channelListMode: ChannelListMode,

        private val controller: DependencyProvider<FeedFilterController>

) : BaseInteractor(), ChannelFilterInteractor {

    /**
     * Виды фильтрации
     */
    enum class Mode {

        DEFAULT, SELECT_ALL, DESELECT_ALL
    }

    /**
     * Null until the user changes something. Once set, it blocks setDefaultAction from publishing.
     */
    private var mInferredAction: ChannelFilterAction? = null

    /**
     * Derived from the server flags in setDefaultAction.
     */
    private var mDefaultAction: ChannelFilterAction? = null

    private var mMode = Mode.DEFAULT

    private val mSelected = HashSet<UUID>()

    private val mDeselected = HashSet<UUID>()

    /**
     * Starts at NONE. As a BehaviorSubject it replays the latest action to each new subscriber.
     */
    private val mAvailableActionSubject = BehaviorSubject.createDefault<ChannelFilterAction>(ChannelFilterAction.NONE)

    /**
     * Each read returns a new Observable that delivers on the main thread.
     */
    override val availableAction: Observable<ChannelFilterAction>
        get() = mAvailableActionSubject.observeOn(AndroidSchedulers.mainThread())

    override fun setupChecks(list: List<ChannelListVM>) {

        when (mMode) {

            // In DEFAULT mode, an item found in neither set keeps its current flag.
            Mode.DEFAULT -> for (item in list) {

                when {

                    mSelected.contains(item.uuid) -> item.showOnMainPage.set(true)

                    mDeselected.contains(item.uuid) -> item.showOnMainPage.set(false)

                }

            }

            Mode.SELECT_ALL -> {

                for (item in list) {

                    // In SELECT_ALL mode every item is checked unless it is listed as an
                    // exception.
                    val value = !mDeselected.contains(item.uuid)

                    item.showOnMainPage.set(value)

                }

            }

            Mode.DESELECT_ALL -> {

                for (item in list) {

                    val value = mSelected.contains(item.uuid)

                    item.showOnMainPage.set(value)

                }

            }

        }

    }

    override fun setDefaultAction(flags: ShowOnMainPageFlags) {

        // When the flags mark everything as unselected, SELECT_ALL is offered. Otherwise
        // DESELECT_ALL is offered.
        mDefaultAction = if (flags.isUnselectedAll) ChannelFilterAction.SELECT_ALL else ChannelFilterAction.DESELECT_ALL

        // The default is published only while no action has been inferred from user choices.
        if (mInferredAction == null) {

            mAvailableActionSubject.onNext(mDefaultAction ?: ChannelFilterAction.NONE)

        }

    }

    override fun setChecked(uuid: UUID, checked: Boolean) {

        when (mMode) {

            Mode.DEFAULT -> {

                // Both sets are updated. Checking adds the channel to mSelected and removes it
                // from mDeselected, and unchecking does the reverse.
                updateSelected(uuid, checked)

                updateDeselected(uuid, checked)

                if (mSelected.isEmpty() && mDeselected.isEmpty()) {

                    mInferredAction = null

                    if (mDefaultAction == null) {

                        mAvailableActionSubject.onNext(ChannelFilterAction.NONE)

                    } else {

                        mAvailableActionSubject.onNext(mDefaultAction!!)

                    }

                    return

                }

                // Any individual change in DEFAULT mode offers DESELECT_ALL.
                setInferredAction(ChannelFilterAction.DESELECT_ALL)

            }

            Mode.SELECT_ALL -> {

                updateDeselected(uuid, checked)

                // For example, unchecking A gives mDeselected {A}, which offers SELECT_ALL.
                // Rechecking A empties the set, which offers DESELECT_ALL again.
                setInferredAction(if (mDeselected.isEmpty()) ChannelFilterAction.DESELECT_ALL else ChannelFilterAction.SELECT_ALL)

            }

            Mode.DESELECT_ALL -> {

                updateSelected(uuid, checked)

                setInferredAction(if (mSelected.isEmpty()) ChannelFilterAction.SELECT_ALL else ChannelFilterAction.DESELECT_ALL)

            }

        }

    }

    override fun selectAll() {

        setMode(Mode.SELECT_ALL)

        // After a bulk select, the header offers the inverse bulk action.
        setInferredAction(ChannelFilterAction.DESELECT_ALL)

    }

    override fun deselectAll() {

        setMode(Mode.DESELECT_ALL)

        setInferredAction(ChannelFilterAction.SELECT_ALL)

    }

    override fun applyChanges(): Completable {

        // The apply method is picked from the mode now, but the sets are read only when the
        // Completable runs.
        val action = when (mMode) {

            Mode.DEFAULT -> ::applyModeDefault

            Mode.SELECT_ALL -> ::applyModeSelectAll

            Mode.DESELECT_ALL -> ::applyModeDeselectAll

        }

        // Nothing runs until the Completable is subscribed. It uses the base class's
        // completableBackgroundSchedulers.
        return Completable.fromAction { action() }.compose(completableBackgroundSchedulers)

    }

    private fun setInferredAction(action: ChannelFilterAction) {

        mInferredAction = action

        mAvailableActionSubject.onNext(mInferredAction!!)

    }

    private fun updateDeselected(uuid: UUID, checked: Boolean) {

        if (!checked) {

            mDeselected.add(uuid)

        } else {

            mDeselected.remove(uuid)

        }

    }

    private fun updateSelected(uuid: UUID, checked: Boolean) {

        if (checked) {

            mSelected.add(uuid)

        } else {

            mSelected.remove(uuid)

        }

    }

    private fun setMode(mode: Mode) {

        // Clearing both sets discards every individual choice made before a bulk action.
        mMode = mode

        mSelected.clear()

        mDeselected.clear()

    }

    /**
     * Copies the set into a presized ArrayList for the controller calls.
     */
    private fun arrayList(set: Set<UUID>): ArrayList<UUID> {

        val list = ArrayList<UUID>(set.size)

        list.addAll(set)

        return list

    }

    /**
     * DEFAULT mode sends the explicit selections and deselections.
     */
    private fun applyModeDefault() = with(controller.get()) {

        showOnMainPageSelectUnselect(arrayList(mSelected), arrayList(mDeselected))

    }

    /**
     * SELECT_ALL mode sends the list mode together with the channels unchecked after the bulk
     * select.
     */
    private fun applyModeSelectAll() = with(controller.get()) {

        showOnMainPageSelectAll(channelListMode, arrayList(mDeselected))

    }

    /**
     * DESELECT_ALL mode sends the list mode together with the channels checked after the bulk
     * clear.
     */
    private fun applyModeDeselectAll() = with(controller.get()) {

        showOnMainPageUnselectAll(channelListMode, arrayList(mSelected))

    }

}

/*
 * Loads the subtypes of one event type, tracks which ones are checked and saves that set on
 * demand. resultSelection is seeded from the items that arrive checked. After that, it follows
 * each row toggle and is cleared by resetAll. Every change rebuilds the header, which receives
 * whether the selection is non-empty together with resetAll as a callback.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import io.reactivex.Observable

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify

/**
 * Класс, представляющий модель UI, для отображения оповещений по событиям
 * @param typeToNotify - тип события, для которого производится настройка оповещений
 *
 * @see SubtypeSelectionContentFragment
 */
internal class SubtypeSelectionContentPresenter(
    private val typeToNotify: TypeToNotify,
    private val notificationManager: NotificationSubtypeSettingsManager
) : AbstractCardPresenter<List<SubtypeToNotifyVM>, Any?>(null), SubtypeSelectionContentContract.Presenter, SelectionWindowContract.OnApplyClickListener {

    /**
     * Holds the eventType values of checked items; because it is a set, seeding and repeated
     * toggles never create duplicate entries.
     */
    private val resultSelection = hashSetOf<Int>()

    override fun getContentSource(reloadInProgress: Boolean): Observable<List<SubtypeToNotifyVM>> =
        notificationManager.loadSettings(typeToNotify.eventType)

    /**@SelfDocumented*/
    override fun initializeLoadingProcess() {
        loadContent(true)
    }

    /**@SelfDocumented*/
    override fun saveChanges() {
        notificationManager.saveSettings(typeToNotify.eventType, resultSelection)
    }

    override fun onApplyClick() {
        (mView as SubtypeSelectionContentContract.View?)?.onApplyClick()
    }

    /**
     * Flips the item's checked flag and mirrors it in resultSelection. For example, clicking an
     * unchecked item with eventType 5 checks it and adds 5; a second click unchecks it and removes
     * 5.
     */
    override fun onItemClick(viewModel: SubtypeToNotifyVM) {
        with (viewModel.checked) {
            set(!get())
            if (get()) {
                resultSelection.add(viewModel.eventType)
            } else {
                resultSelection.remove(viewModel.eventType)
            }
        }
        updateHeader()
    }

    /**
     * The selection is seeded and the header updated before the list is passed to the base class.
     */
    override fun onViewModelLoaded(viewModel: List<SubtypeToNotifyVM>) {
        viewModel.forEach { item ->
            if (item.checked.get()) {
                resultSelection.add(item.eventType)
            }
        }
        updateHeader()
        super.onViewModelLoaded(viewModel)
    }

    override fun attachView(view: SubtypeSelectionContentContract.View) {
        super.attachView(view)
        // The header is sent again on attach, because updates made while no view was attached are
        // dropped by the null-safe call.
        updateHeader()
    }

    /** Сброс всех настроек */
    private fun resetAll() {
        resultSelection.clear()
        viewModel?.forEach {
            it.checked.set(false)
        }
        updateHeader()
    }

    private fun updateHeader() {
        (mView as SubtypeSelectionContentContract.View?)?.updateHeader(
            FilterWindowHeaderItem(
                typeToNotify.name, 0, true,
                resultSelection.isNotEmpty(), { resetAll() },
                false, null, 0, false, null, null, null,
                null, false
            )
        )
    }
}

package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane

import androidx.fragment.app.Fragment

import io.reactivex.Completable
import io.reactivex.Observable

import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusListFilterSelector
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor

/**
 * Интерактор для загрузки и выбора элементов варианта фильтрации списка статусов прочтения.
 *
 * @property currentFilter выбранный вариант фильтра списка статусов прочтения.
 * @property mapper маппер значений фильтра списка статусов в варианты выбора bottom sheet.
 * @property resultListener слушатель, реализующий собственно действие фильтра при обработке
 * события клик по опции bottom sheet.
 */
internal class ReadStatusFilterInteractor private constructor(
        private val currentFilter: MessageReadStatus,
        private val mapper: ReadStatusCheckableOptionsMapper,
        private val resultListener: ReadStatusListFilterSelector?
) : MutableOptionsInteractor<CheckableBottomSheetOption> {

    /**
     * Emits a single list built from currentFilter and then completes; the mapper itself is the
     * map function.
     */
    override fun loadOptions(): Observable<List<CheckableBottomSheetOption>> =
        Observable.just(currentFilter).map(mapper)

    /**
     * The action runs on subscription, not when this method is called.
     */
    override fun performActionOnOptionClick(option: CheckableBottomSheetOption): Completable = Completable
            .fromAction {
                // With no listener, the click completes without doing anything.
                resultListener?.run {
                    // Reverses the mapper's ordinal encoding. first throws NoSuchElementException
                    // if optionValue matches no status, and the Completable then ends with that
                    // error.
                    val selectedOption = MessageReadStatus.values().first { it.ordinal == option.optionValue }
                    selectFilter(selectedOption)
                }
            }

    companion object {

        /**
         * Создаёт и конфигурирует новый экземпляр интерактора.
         *
         * @param fragment фрагмент, в котором создаётся интерактор.
         * @param currentFilter текущее значение фильтра статуса прочтения списка.
         * @param filterPickerListener слушатель выбора фильтра списка статусов прочтения,
         * реализаующий собственно действие фильтра при обработке события клик по опции bottom sheet.
         *
         * @return сконфигурированный экземпляр интерактора.
         */
        fun create(fragment: Fragment, currentFilter: MessageReadStatus, filterPickerListener: ReadStatusListFilterSelector?
        ): ReadStatusFilterInteractor = ReadStatusFilterInteractor(currentFilter,
                ReadStatusCheckableOptionsMapperImpl(fragment.resources), filterPickerListener)
    }
}

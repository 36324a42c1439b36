package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Презентер деталей доверия
 */
internal interface AuthorityDetailsPresenter : LoadContentPresenter<AuthorityDetailsView> {

    /** События нажатия на кнопку назад */
    fun onBackPressed()

    /** События нажатия на кнопку выхода из параметров редактирования/создания */
    fun onExitConfirmed()

    /** События нажатия на кнопку обновления доверия */
    fun onUpdateButtonClicked()

    /** События нажатия на кнопку доверия */
    fun onEntrustButtonClicked()

    /** События нажатия на кнопку отзыва доверия */
    fun onRevokeButtonClicked()

    /**
     * Вызвать диалог периода действия.
     *
     * @param optionId идентификатор опции
     */
    fun onSelectPeriodOptionClicked(optionId: Int)

    /**
     * Обработчик результата выбора диапазона дат
     * @param requestKey - ключ результата
     * @param range - диапазон результата
     */
    fun onPeriodPicked(requestKey: String, range: SbisPeriodPickerRange?)

    /**
     * Ключи для пикера диапазона
     */
    val periodPickerKeys: List<String>
}

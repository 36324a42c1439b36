package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.subjects.PublishSubject

/**
 * ViewModel хоста для детальной информации по нарушению.
 *
 */
internal class ViolationDetailsHostViewModel : ViewModel() {

    /**
     * Объект `Publish`, в который публикуется выбранный ПИВ.
     *
     */
    val selectedPiv: PublishSubject<Long> = PublishSubject.create<Long>()

    /**
     * Объект `Publish`, в который публикуется нажатие на кнопку наказания.
     *
     */
    val punishmentButtonClick: PublishSubject<Unit> = PublishSubject.create<Unit>()
}

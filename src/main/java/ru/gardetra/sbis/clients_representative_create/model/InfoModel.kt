package ru.gardetra.sbis.clients_representative_create.model

import android.view.View

import androidx.databinding.ObservableBoolean

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.person_decl.profile.model.Gender

/** Модель дополнительной информации о представителе */
data class InfoModel(
    // Пол представителя
    var gender: Gender = Gender.UNKNOWN,
    // Должность представителя
    val position: ObservableString = ObservableString(""),
    // Комментарий
    val comment: ObservableString = ObservableString(""),
    // Дата рождения представителя
    var birthday: String = "",
    // Принимает ли участие в согласовании с клиентом
    val isDecisionMaker: ObservableBoolean = ObservableBoolean(false)
) {

    /** Коллбек на нажатие на выбор пола */
    var handleGenderClick: ((view: View) -> Unit)? = null

    /** Коллбек на изменение текста даты рождения */
    var birthdayTextChangeListener: ((BaseInputView, String) -> Unit)? = null
}

package ru.gardetra.sbis.design.person_suggest.suggest.contract

import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

/**
 * API вью списка предложений персон по вводу.
 */
interface PersonSuggestViewApi : KeyboardAware {

    /** Персоны, предлагаемые к выбору. */
    var data: List<PersonSuggestData>

    /** Показывать ли список только при открытой клавиатуре. */
    var showOnKeyboard: Boolean

    /** Сдвигать ли список вверх на высоту клавиатуры (иначе - добавлять отступ снизу). */
    var translateOnKeyboard: Boolean

    /** Установить обработчик выбора персоны [function]. */
    fun init(function: (PersonSuggestData) -> Unit)

    /** Освободить ресурсы: обработчик выбора и данные. */
    fun release()
}

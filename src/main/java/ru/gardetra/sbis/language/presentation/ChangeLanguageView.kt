package ru.gardetra.sbis.language.presentation

import android.os.Bundle

/**
 * Implemented by LanguagesFragment. The presenter uses it to show the language list, the
 * in-progress dialog and the demo selection result.
 */
interface ChangeLanguageView {

    /**
     * Показать список доступных языков.
     * @param languages доступные языки.
     */
    fun showLanguagesList(languages: List<LanguageItemVM>)

    /**
     * Показать диалог с сообщением о том, что локализация для выбранного языка находится в работе.
     * @param languageCode код языка, локализация для которого находится в работе.
     */
    fun showLocalizationInProgressDialog(languageCode: String)

    /**
     * Обработать выбор языка фичи demo и закрыть окно.
     * @param result Обрабатываемый результат выбора языка.
     */
    fun onDemoLanguageSelected(result: Bundle)
}

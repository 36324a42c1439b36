package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.data.ColleagueVacation
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList

/**
 * Ищем в целом конфиге store-а всю необходимую информацию, обновляем изменения при их наличии.
 */
class ColleaguesVacationsWidgetElementUpdater : WidgetElementUpdater<ColleaguesVacationsWidgetElement> {

    /**
     * Вызывается при обновлении данных.
     * @param element текущий элемент
     * @param data полученные данные
     * @return нужно ли перерисовать элемент
     */
    override suspend fun onDataRefreshed(element: ColleaguesVacationsWidgetElement, data: AttributesStore): Boolean {
        // A missing or unreadable flag becomes false, which makes the element report empty data.
        val colleagueVacation = ColleagueVacation(data.parseTypeList(), data.getAsBoolean(IS_WORK_SCHEDULE_AVAILABLE)
            ?: false)
        // An empty store never replaces the current model and never asks for a redraw. Otherwise a
        // redraw happens only when the new model differs from the stored one.
        val needRender = element.model != colleagueVacation && !data.isEmpty()
        if (needRender) {
            element.model = colleagueVacation
        }
        return needRender
    }

    /**
     * Вызывается при ошибке обновления данных.
     * @param element текущий элемент.
     * @param error ошибка.
     * @return нужно ли перерисовать элемент.
     */
    override suspend fun onDataError(element: ColleaguesVacationsWidgetElement, error: WidgetDataError): Boolean {
        // Every error asks for a redraw, whatever the current model is.
        return true
    }

    /** Получить список коллег, которые находятся в отпуске, и из их данных создать локальную модель. */
    private fun AttributesStore.parseTypeList(): List<PhotoData> {
        return getAsJsonAttributesList(LIST_COLLEAGUES).mapNotNull {
            val photoURL = it.get(PHOTO_URL)
            val fullName = it.get(FULL_NAME)

            // Entries with a null or blank full name are dropped, so the list may be shorter than
            // the data array or empty. A null photoURL is kept, and the avatar then has only
            // initials.
            if (fullName.isNullOrBlank()) {
                null
            } else {
                PersonData(
                    null,
                    photoURL,
                    InitialsStubData.createByFullName(fullName)
                )
            }
        }
    }

    private fun String.trimQuotes() = trim { c -> c == '"' }

    companion object {

        /** Список коллег, которые находятся в отпуске в событиях. */
        private const val LIST_COLLEAGUES = "data"

        /** Ссылка на аватар. */
        private const val PHOTO_URL = "photoURL"

        /** Имя пользователя. */
        private const val FULL_NAME = "fullName"

        /**
         * Означает разрешение на отображение графика работ. т.к. не приходит в этом св-ве ничего, значит выдан отказ
         * на отображение графика работы.
         */
        private const val IS_WORK_SCHEDULE_AVAILABLE = "isWorkScheduleAvailable"
    }
}

package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Веб-модель для отображения контактов и сотрудников в ListView.
 */
@Keep
data class AbonentModel(

        /**
         * Идентификатор контакта или сотрудника.
         */
        var id: String = "",

        /**
         * Текст, который отображается в ListView как заголовок контакта.
         */
        var text: String = "",

        /**
         * Текст, который отображается в ListView как подзаголовок.
         */
        var subtitle: String = "",

        /**
         * Идентификатор персоны.
         */
        var personId: UUID? = null,

        /**
         * Идентификатор раздела, в котором находится узел.
         */
        var parent: String = "",

        /**
         * Ссылка на изображение абонента.
         */
        var photo: String = "",

        /**
         * Узел
         */
        var isNode: Boolean = false,

        /**
         * Порядок в облаке.
         */
        var cloudOrder: Int? = null,
        /**
         * Добавлен ли контакт в избранное.
         */
        var isFavourite: Boolean = false,

        /**
         * Телефон или id диалога.
         */
        var phone: String = "",

        /**
         * Id узла из телефонной книги на мобильном устройстве.
         */
        var externalId: Int? = null,

        /**
         * Данные колл-центра, относящиеся к этому абоненту.
         */
        var callCenterData: ArrayList<CallCenterModel> = ArrayList())

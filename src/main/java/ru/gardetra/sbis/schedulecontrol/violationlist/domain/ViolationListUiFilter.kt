package ru.gardetra.sbis.schedulecontrol.violationlist.domain

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.schedule_control.generated.ConsumerType
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter

/**
 * Класс фильтра для отображения событий замещающего сервиса.
 */
internal class ViolationListUiFilter : ListFilter() {

    /**
     * Предоставляет построитель фильтра.
     *
     * @return Созданный фильтр.
     */
    override fun queryBuilder(): Builder<*, *> = ViolationListFilterBuilder()

    /**
     * Вложенный класс построения фильтра.
     */
    class ViolationListFilterBuilder : Builder<UniversalBindingItem, ViolationFilter>() {

        /**
         * uuid события.
         */
        private var violationEventUuid: UUID? = null

        /**
         * Дата-начала события.
         */
        private var dateBegin = ""

        /**
         * Дата-окончания события.
         */
        private var dateEnd = ""

        /**
         * Тип события.
         */
        private var violationTypeString = ""

        /**
         * Установка ограничения даты-начала события.
         *
         * @param dateBegin Дата-начала события.
         * @return текущий объект фильтра.
         */
        fun dateBegin(dateBegin: String): ViolationListFilterBuilder {
            // Stored as given. If this is never called, build() sends an empty string.
            this.dateBegin = dateBegin
            // Returns this so setters can chain before build().
            return this
        }

        /**
         * Установка ограничения дата-окончания события.
         *
         * @param dateEnd Дата-окончания события.
         * @return текущий объект фильтра.
         */
        fun dateEnd(dateEnd: String): ViolationListFilterBuilder {
            // Same rule as dateBegin: the last call wins, and if never set it stays an empty
            // string.
            this.dateEnd = dateEnd
            return this
        }

        /**
         * Установка ограничения uuid-а события.
         *
         * @param violationEventUuid uuid события.
         * @return текущий объект фильтра.
         */
        fun violationEventUuid(violationEventUuid: UUID?): ViolationListFilterBuilder {
            // Passing null clears a UUID set earlier, and build() forwards null as is.
            this.violationEventUuid = violationEventUuid
            return this
        }

        /**
         * Установка ограничения типа события.
         *
         * @param violationType Тип события.
         * @return текущий объект фильтра.
         */
        fun violationTypeString(violationType: String): ViolationListFilterBuilder {
            // If never set, the type reaches ViolationFilter as an empty string. build() always
            // adds an empty Long list and ConsumerType.VIOLATION.
            violationTypeString = violationType
            return this
        }

        /**
         * Формирует фильтр событий в объект @see[ViolationFilter] с помощью методов сеттеров класса.
         *
         * @return Созданный фильтр.
         */
        override fun build(): ViolationFilter = ViolationFilter(dateBegin, dateEnd, ArrayList<Long>(), violationTypeString,
                violationEventUuid, ConsumerType.VIOLATION
        )
    }
}

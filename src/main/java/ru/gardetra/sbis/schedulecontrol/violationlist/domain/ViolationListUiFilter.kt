package ru.gardetra.sbis.schedulecontrol.violationlist.domain

import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Класс фильтра для отображения событий замещающего сервиса.
 */
internal class ViolationListUiFilter(private val loginInterface: LoginInterface) : ListFilter() {

    /**
     * Предоставляет построитель фильтра.
     *
     * @return Созданный фильтр.
     */
    override fun queryBuilder(): Builder<*, *> = ViolationListFilterBuilder(loginInterface)

    /**
     * Вложенный класс построения фильтра.
     */
    class ViolationListFilterBuilder(private val loginInterface: LoginInterface) : Builder<UniversalBindingItem, ViolationFilter>() {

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
            // Stored as given (yyyy-MM-dd); build() parses it.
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
            // Same rule as dateBegin: the last call wins.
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
            // Passing null clears a UUID set earlier. The controller's filter has no event field.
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
            // The controller's filter has no type field.
            violationTypeString = violationType
            return this
        }

        /**
         * Формирует фильтр событий в объект @see[ViolationFilter] с помощью методов сеттеров класса.
         * Сотрудник фильтра - персона текущей учетной записи ([UUIDUtils.NIL_UUID] без нее), размер
         * страницы - запрошенное число записей.
         *
         * @return Созданный фильтр.
         */
        override fun build(): ViolationFilter = ViolationFilter(UUIDUtils.validateUuid(loginInterface.currentAccount?.personId),
                LocalDate.parse(dateBegin), LocalDate.parse(dateEnd), mItemsCount
        )
    }
}

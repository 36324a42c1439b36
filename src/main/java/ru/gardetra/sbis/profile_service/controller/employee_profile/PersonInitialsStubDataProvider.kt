package ru.gardetra.sbis.profile_service.controller.employee_profile

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Возможности работы с заглушками инициалов персон.
 */
interface PersonInitialsStubDataProvider {

    /**
     * Метод получения данных для стандартной заглушки по ФИО.
     * @param fullName ФИО для которого нужно получить данные.
     * @return Подготовленные данные для стандартных заглушек из переданного ФИО.
     */
    fun getPersonInitialsStubData(fullName: String): InitialsStubData?

    /**
     * Метод получения данных для стандартной заглушки по ФИО.
     * @param lastName Фамилия для которой нужно получить данные.
     * @param firstName Имя для которого нужно получить данные.
     * @return Подготовленные данные для стандартных заглушек из переданного ФИО.
     */
    fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData?
}

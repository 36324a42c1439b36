package ru.gardetra.sbis.design.hello_screen.contract

import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * Внешние зависимости для экрана "Подключение аккаунта".
 */
internal interface HelloScreenDependency : EmployeeProfileControllerWrapper.Provider {

    /**
     * Источник уведомлений о клике на счётчик в мини-приложение "Подключение аккаунта".
     */
    val helloScreenCounterClickEventProducer: HelloScreenCounterClickEventProducer

    /**
     * Источник данных о счётчике в мини-приложении "Подключение аккаунта".
     */
    val helloScreenCounterDataProducer: HelloScreenCounterDataProducer
}

/*
 * Groups the demo-mode parameters, an application type and an industry folder, each an enum whose
 * value holds its string form; the defaults make DemoConfig() select DEFAULT_APP with the corp-set
 * folder.
 */
package ru.gardetra.sbis.login.common.utils

/**
 * Конфигурация с параметрами демо-режима.
 *
 */
data class DemoConfig(
    val app: DemoApp = DemoApp.DEFAULT_APP,
    val demoId: DemoId = DemoId.DEFAULT_DEMO_ID
) {

    /**
     * Тип приложения.
     */
    enum class DemoApp(val value: String) {
        DEFAULT_APP("Бухгалтерия и учет (демо-шаблон)"),
        CAFE_APP("Кафе, ресторан, столовая"),
        STORE_APP("Магазин, аптека, бутик"),
        SALON_APP("Салон"),
        CRM_APP("Бухгалтерия (УП, Наряды, CRM, Корп.портал)"),
        SERVICE_APP("Перевозчик");
    }

    /**
     * Демонстрационная отраслевая папка.
     */
    enum class DemoId(val value: String) {
        /**
         * Constant names need not match values, since DEFAULT_DEMO_ID maps to corp-set, so read
         * value rather than name.
         */
        DEFAULT_DEMO_ID("corp-set"),
        PRESTO_FRONT("presto-front"),
        PRESTO_BEK("presto-bek"),
        ACCOUNTING("accounting"),
        RETAIL_FRONT("retail-front"),
        SERVICE_BEK("service-bek"),
        PERSONAL_EDO("personal-edo"),
        CRM("crm"),
        TMS_CARRIER("tms-carrier");
    }

}

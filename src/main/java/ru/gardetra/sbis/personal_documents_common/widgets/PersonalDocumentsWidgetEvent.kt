package ru.gardetra.sbis.personal_documents_common.widgets

import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter

/**
 * Событие виджета, обрабатываемое через роутер
 *
 **/
interface PersonalDocumentsWidgetEvent<ROUTER: WidgetRouter> {

    /**
     * Обработать событие
     *
     * @param router роутер навигации для обработки
     *
     */
    fun handle(router: ROUTER)

}

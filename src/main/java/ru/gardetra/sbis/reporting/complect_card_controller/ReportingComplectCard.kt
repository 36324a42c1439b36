package ru.gardetra.sbis.reporting.complect_card_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.reporting.ReportingEventState
import ru.gardetra.sbis.reporting.ReportingMetaData

/**
 * Карточка отчетного комплекта.
 */
data class ReportingComplectCard constructor(

        /**
         * идентификатор РГЭ.
         */

        var id: UUID,

        /**
         * идентификатор документооборота.
         */

        var eventId: UUID?,

        /**
         * название отчетного комплекта.
         */

        var caption: String? = "",

        /**
         * период сдачи отчетности.
         */

        var periodName: String? = "",

        /**
         * дата формирования отчетного комплекта.
         */

        var eventDate: Date? = null,

        /**
         * состояние отчетного комплекта.
         */

        var eventState: ReportingEventState? = ReportingEventState.CREATED,

        /**
         * АО, сформировавшее отчетный комплект .
         */

        var sender: ReportingSender? = ReportingSender(),

        /**
         * контролирующий государственный орган (КГО).
         */

        var receiver: ReportingReceiver? = ReportingReceiver(),

        /**
         * ссылка для перехода во внешнее приложение.
         */

        var link: String? = "",

        /**
         * стикер документооборота.
         * */

        var docflowSticker: ArrayList<ReportingDocflowStage>? = null,

        /**
         * Нефиксированная информация отчета.
         */

        var metaInfo: ArrayList<ReportingMetaData>? = null,

        /**
         * Данные о последней отправке отчета.
         */

        var lastSending: ReportingSendingData? = null
)

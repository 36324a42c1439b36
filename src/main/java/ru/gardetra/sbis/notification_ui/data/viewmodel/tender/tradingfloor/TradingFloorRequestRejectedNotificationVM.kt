package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor

/**
 * Класс для оповещения об отклонении заявки в электронный торговый зал.
 *
 * @param[documentId] Идентификатор документа, к которому относится событие.
 */
class TradingFloorRequestRejectedNotificationVM(documentId: String) : BaseTradingFloorRequestNotificationVM(documentId)

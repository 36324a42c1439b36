package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor

/**
 * Класс для оповещения об одобрении заявки в электронный торговый зал.
 *
 * @param[documentId] Идентификатор документа, к которому относится событие.
 */
class TradingFloorRequestApprovedNotificationVM(documentId: String) : BaseTradingFloorRequestNotificationVM(documentId)

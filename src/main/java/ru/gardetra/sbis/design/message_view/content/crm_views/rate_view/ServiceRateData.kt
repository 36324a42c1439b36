package ru.gardetra.sbis.design.message_view.content.crm_views.rate_view

/**
 * Данные оценки, показываемой в сервисном сообщении чата с CRM.
 */
interface ServiceRateData

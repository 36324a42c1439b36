package ru.gardetra.sbis.edo.regulation.decl.config.filter

/**
 * Определяет направление исходящих от внешних организаций документов, по которому доступны регламентирующие документы.
 *
 * @property NONE     документы не исходят ни в одном из направлений.
 * @property OUTGOING документы исходят только в направлении "исходящие".
 * @property INCOMING документы исходят только в направлении "входящие".
 * @property BOTH     документы исходят в обоих направлениях ("исходящие" и "входящие").
 */
enum class RegulationExternalDocflowDirection { NONE, OUTGOING, INCOMING, BOTH }

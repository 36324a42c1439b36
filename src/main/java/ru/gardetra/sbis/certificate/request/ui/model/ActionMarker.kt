package ru.gardetra.sbis.certificate.request.ui.model

/**
 * Маркер действий, публикуемых viewModel'ями экранов запроса сертификата.
 */
interface ActionMarker

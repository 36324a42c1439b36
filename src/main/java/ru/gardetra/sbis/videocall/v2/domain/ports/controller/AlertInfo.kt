/*
 * Alert payload: a title, an optional subtitle and a severity that defaults to INFO.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

data class AlertInfo(
    val title: String = "",
    val subtitle: String? = null,
    val type: AlertType = AlertType.INFO
)

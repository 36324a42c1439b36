/*
 * Severity choices for AlertInfo.type, where INFO is the default.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class AlertType { INFO, WARNING, ERROR }

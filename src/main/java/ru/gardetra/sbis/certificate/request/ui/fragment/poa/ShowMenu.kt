package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * Действие: показать меню действий с доверенностью.
 *
 * @property isForUpload true, если меню вызвано кнопкой загрузки, false - кнопкой действий вложения.
 */
internal data class ShowMenu(val isForUpload: Boolean) : ActionMarker

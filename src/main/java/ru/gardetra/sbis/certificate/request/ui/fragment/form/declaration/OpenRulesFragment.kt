package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * Действие: открыть документ [url] во фрагменте правил.
 */
internal data class OpenRulesFragment(val url: String) : ActionMarker

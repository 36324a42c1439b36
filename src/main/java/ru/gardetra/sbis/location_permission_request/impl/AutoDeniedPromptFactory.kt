package ru.gardetra.sbis.location_permission_request.impl

import ru.gardetra.sbis.location_permission_request.R

/**
 * Диалог, когда система отказала в foreground правах, не показав запрос: предлагает открыть настройки.
 */
internal class AutoDeniedPromptFactory : SettingsPrompt(R.string.lp_req_autodeny_title, R.string.lp_req_autodeny_message)

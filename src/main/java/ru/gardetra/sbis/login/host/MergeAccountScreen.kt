package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment

/**
 * Поставщик панели объединения аккаунта. Своей панели у объединения нет: показывается панель
 * соглашений, чей результат на вкладке регистрации начинает регистрацию.
 */
internal object MergeAccountScreen : () -> Fragment by AgreementPanelFactory(null)

package ru.gardetra.saby.my

import androidx.fragment.app.Fragment

import ru.gardetra.saby.my.settings.SettingsHostFragment

/** Фабрика создания фрагмента с настройками приложения. */
object SettingsHostFragmentFactory : () -> Fragment {

    /**
     * Every call returns a new fragment, so one instance is never shared between transactions.
     */
    override fun invoke(): Fragment = SettingsHostFragment()
}

/*
 * Supplies the versioning checker with this app's fixed identifier and version string through the
 * VersioningSettings.Provider contract.
 */
package ru.gardetra.saby.my.utils

import ru.gardetra.sbis.v_checker.contract.VersioningSettings

/**
 * Версионные параметры приложения
 */
class AppVersioningSettings : VersioningSettings.Provider {
    /**
     * The getter builds a new anonymous settings object on every read, but its two values stay the
     * same.
     */
    override val versioningSettings: VersioningSettings
        get() = object : VersioningSettings {
            override val appId: String = "ru.gardetra.saby.my"
            override val appVersion: String = "26.5139"
        }
}

package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Настройка автоматического импорта контактов при открытии экрана.
 */
sealed class AutoImportContactsSettings {

    /** Не импортировать автоматически. */
    object None : AutoImportContactsSettings()

    /** Импортировать один раз. */
    object Once : AutoImportContactsSettings()

    /** Импортировать при каждом открытии. */
    object EveryTime : AutoImportContactsSettings()

    /** Импортировать, только если разрешения уже выданы. */
    object OnlyWithPermissions : AutoImportContactsSettings()

    /** Импортировать, если с последнего импорта прошло не меньше [period]. */
    data class PeriodicAutoImport(val period: AutoImportContactsPeriod) : AutoImportContactsSettings()
}

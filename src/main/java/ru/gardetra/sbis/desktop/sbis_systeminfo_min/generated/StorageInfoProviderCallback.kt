package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

/**
 * Поставщик сведений о хранилище, передаваемый контроллеру приложением. No caller implements a member of it.
 */
@Keep
abstract class StorageInfoProviderCallback

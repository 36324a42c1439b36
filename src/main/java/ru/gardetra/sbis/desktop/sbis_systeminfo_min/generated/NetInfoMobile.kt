package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

/**
 * Сведения о сетевом интерфейсе устройства. No caller reads a field of it.
 */
@Keep
class NetInfoMobile

package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка адресов. No caller reads a field of it.
 */
@Keep
class HAddressAnchor

/*
 * Closed set of three hint kinds, each mapped to text and color by setMobileHintTextData.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.item_data

internal sealed class MobileHint {

    object AnotherDeviceTextData : MobileHint()

    object CurrentDeviceTextData : MobileHint()

    object ErrorTextData : MobileHint()
}

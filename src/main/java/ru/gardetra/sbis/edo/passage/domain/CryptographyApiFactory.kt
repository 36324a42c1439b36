/*
 * Parcelable controller factory that supplies a CryptographyApi controller by calling
 * CryptographyApi.instance(), holding no state of its own to parcel.
 */
package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory

@Parcelize
class CryptographyApiFactory : ControllerFactory<CryptographyApi>, Parcelable {
    override fun createController(): CryptographyApi = CryptographyApi.instance()
}

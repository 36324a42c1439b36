/*
 * Describes what an options list shows: a header string resource, where 0 means no header, and the
 * option rows, given directly or built from revocation reasons.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.options

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason

sealed class OptionsFragmentConfig : Parcelable {

    abstract val options: List<CertificateEntityOptionItemData>

    @get:StringRes
    abstract val headerResId: Int

    @Parcelize
    class Custom(
        @StringRes override val headerResId: Int = 0,
        override val options: List<CertificateEntityOptionItemData>
    ) : OptionsFragmentConfig()

    @Parcelize
    class Revoke(
        val entity: CertificateOrPetition,
        val reasons: List<Reason>,
    ) : OptionsFragmentConfig() {

        /**
         * Both overrides are left out of the parcel because they are derived values, rebuilt from
         * entity and reasons when the object is recreated.
         */
        @IgnoredOnParcel
        override val headerResId: Int = R.string.esigns_blank_revocation_reasons_header

        /**
         * Makes one row per reason, titled with the reason's text, whose Revoke option pairs the
         * entity with that reason.
         */
        @IgnoredOnParcel
        override val options: List<CertificateEntityOptionItemData> =
            reasons.map { CertificateEntityOptionItemData(CertificateEntityOption.Revoke(entity, it), it.text) }
    }
}

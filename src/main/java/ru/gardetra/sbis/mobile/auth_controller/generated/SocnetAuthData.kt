/*
 * Wraps one of the three auth data classes; the class is sealed, so a when over the variants needs
 * no else branch.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** storedType: 0 - по токену, 1 - по url, 2 - по PKCE. */
@Keep
public sealed class SocnetAuthData(public val storedType: Int) {
    /**
     * Declared before tags 0 and 1; the storedType argument, not declaration order, sets the
     * number.
     */
    @Keep
    public data class SocnetAuthByPkceVariant(
            public val data: SocnetAuthByPkce
    ) : SocnetAuthData(2)

    @Keep
    public data class SocnetAuthByTokenVariant(
            public val data: SocnetAuthByToken
    ) : SocnetAuthData(0)

    @Keep
    public data class SocnetAuthByUrlVariant(
            public val data: SocnetAuthByUrl
    ) : SocnetAuthData(1)
}

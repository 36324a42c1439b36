/*
 * Ten signature algorithm constants from the GOST and SHA families, ending in UNKNOWN; ordinals
 * follow declaration order.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class SignAlgorithmType {
    GOST_3411_94,
    GOST_3411_2012_256,
    GOST_3411_2012_512,
    SHA1,
    SHA_RSA,
    SHA_256,
    SHA_384,
    SHA_512,
    GOST_KZ_2015,
    UNKNOWN
}

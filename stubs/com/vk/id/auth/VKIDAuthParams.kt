/*
 * Stand-in for VK ID's sign-in parameters (com.vk.id:vkid, which Maven Central does not serve).
 * Only the members that the code calls are here.
 */
package com.vk.id.auth

/**
 * Parameters of a VK ID sign-in.
 *
 * @property codeChallenge PKCE code challenge.
 * @property state value that VK returns with the result.
 */
class VKIDAuthParams private constructor(
    val codeChallenge: String?,
    val state: String?
) {

    /** Builder of [VKIDAuthParams]. */
    class Builder {
        var codeChallenge: String? = null
        var state: String? = null

        fun build(): VKIDAuthParams = VKIDAuthParams(codeChallenge, state)
    }
}

/** Builds [VKIDAuthParams] with [initializer]. */
inline fun VKIDAuthParams(initializer: VKIDAuthParams.Builder.() -> Unit): VKIDAuthParams =
    VKIDAuthParams.Builder().apply(initializer).build()

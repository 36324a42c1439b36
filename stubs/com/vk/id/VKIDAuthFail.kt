/*
 * Stand-in for VK ID's sign-in failures (com.vk.id:vkid, which Maven Central does not serve). Only
 * the members that the code calls are here.
 */
package com.vk.id

/**
 * Why a VK ID sign-in failed.
 *
 * @property description description of the failure.
 */
sealed class VKIDAuthFail(open val description: String) {

    /** The user cancelled the sign-in. */
    class Canceled(override val description: String) : VKIDAuthFail(description)

    /** A call to VK failed. */
    class FailedApiCall(override val description: String, val throwable: Throwable) : VKIDAuthFail(description)

    override fun toString(): String = "${javaClass.simpleName}($description)"
}

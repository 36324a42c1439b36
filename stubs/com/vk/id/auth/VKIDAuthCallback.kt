/*
 * Stand-in for VK ID's sign-in callback (com.vk.id:vkid, which Maven Central does not serve). Only
 * the members that the code calls are here.
 */
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

/**
 * Receives the result of a VK ID sign-in.
 */
interface VKIDAuthCallback {

    /** Signed in with [accessToken]. */
    fun onAuth(accessToken: AccessToken)

    /** An authorisation code [data] was received; [isCompletion] tells whether the flow ends here. */
    fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) = Unit

    /** The sign-in failed with [fail]. */
    fun onFail(fail: VKIDAuthFail)
}

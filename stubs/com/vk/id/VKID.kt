/*
 * Stand-in for VK ID's entry point (com.vk.id:vkid, which Maven Central does not serve). It signs
 * nobody in: authorize reports at once that the sign-in failed, so the app shows its sign-in error
 * and no account is reached. Only the members that the code calls are here.
 */
package com.vk.id

import android.content.Context
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

/**
 * VK ID SDK entry point.
 */
class VKID private constructor() {

    /** Starts sign-in; this stand-in fails it at once through [authCallback]. */
    suspend fun authorize(authCallback: VKIDAuthCallback, params: VKIDAuthParams) {
        authCallback.onFail(VKIDAuthFail.FailedApiCall("VK ID is not available in this build", IllegalStateException()))
    }

    companion object {
        private var current: VKID? = null

        /** Initialises the SDK. */
        @JvmStatic
        fun init(context: Context) {
            if (current == null) current = VKID()
        }

        /** The instance made by [init]. */
        @JvmStatic
        val instance: VKID
            get() = checkNotNull(current) { "VKID.init was not called" }
    }
}

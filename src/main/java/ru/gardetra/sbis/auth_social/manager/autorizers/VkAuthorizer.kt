/*
 * Runs VK ID sign-in with PKCE and turns SDK results into SocialAuthEvent calls. auth() creates a
 * verifier, a challenge and a random state. It writes the verifier and state into a
 * SavedStateHandle through delegated properties, then calls authorize with the challenge and
 * state. When a code arrives, the success event pairs it with the stored verifier and state, so
 * auth() must have run first. Failures post an error event, except cancellation, which is ignored.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.util.UUID
import ru.gardetra.sbis.auth_social.manager.SocNetContract
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

/**
 * Расширение для инициализации vk авторизации.
 *
 * @param app приложение в котором вызывается метод.
 */
fun SocNetContract.Companion.initializeVk(app: Application) {
    SabyVkInitializer.registerRestoreCallback(app)
}

/**
 * Получить авторизатор ВК.
 *
 * @return авторизатор ВК.
 *
 * @param host хост, от которого идет авторизация.
 * @param callbacks колбек, получаемый при авторизации.
 */
fun SocNetContract.Companion.vkAuthorizer(
    host: Fragment,
    callbacks: SocNetContract.Callbacks,
): SocNetContract? {
    return VkAuthorizer(host, callbacks)
}

private class VkAuthorizer(
    host: Fragment,
    callbacks: SocNetContract.Callbacks,
) : SocNetContract {

    /**
     * Created on the first auth() call from the host's application context.
     */
    private val vkId by lazy { SabyVkInitializer.initOnDemand(host.getAppContext()) }

    private val generator by lazy { PkceGenerator() }

    private val stateHolder: SavedStateHandle by lazy {
        createStateHolder(host)
    }

    /**
     * Evaluating this delegate during construction forces stateHolder, so createStateHolder(host)
     * runs when the authorizer is built, not lazily. Reads give null until auth() sets a value.
     */
    private var codeVerifier by stateHolder.savedProperty<String>(CODE_VERIFIER)

    private var state by stateHolder.savedProperty<String>(STATE)

    private val vkAuthCallbackNew by lazy {
        object : VKIDAuthCallback {
            override fun onAuth(accessToken: AccessToken) {
                // Reaching onAuth is treated as an error, because the flow is expected to end in
                // onAuthCode.
                safeThrow(IllegalStateException("Данный метод не должен вызываться, т.к конец флоу в onAuthCode(isCompletion=true)"))
            }

            override fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) {
                // Every onAuthCode call posts success, whatever the value of isCompletion.
                callbacks.postSuccess(data)
            }

            override fun onFail(fail: VKIDAuthFail) {
                // A user cancellation produces no event at all, so callbacks hear nothing.
                if (fail is VKIDAuthFail.Canceled) return
                Timber.tag("AuthSocial").e(fail.toString())
                Timber.tag("AuthSocial").e(fail.description)
                callbacks.postError()
            }
        }
    }

    override suspend fun auth() {

        // Генереруем пары codeVerifier и codeChallenge для PKCE
        val codeVerifier = generator.getCodeVerifier()
        // The verifier must be stored before authorize so that postSuccess can read it later. The
        // local shadows the property, hence the explicit this.
        this.codeVerifier = codeVerifier
        val codeChallenge = generator.getCodeChallenge(codeVerifier)

        // Генерируем произвольный state (должен передаваться в VKIDAuthParams)
        val state = UUID.randomUUID().toString()
        this.state = state

        // Запускаем авторизацию VK ID.
        // См. параметры VKIDAuthParams (получить код, получить refresh токен и т.п.)
        vkId.authorize(
            vkAuthCallbackNew,
            VKIDAuthParams {
                // Inside the builder `this` is the params builder, so these lines copy the outer
                // locals into it.
                this.codeChallenge = codeChallenge
                this.state = state
            }
        )
    }

    private fun SocNetContract.Callbacks.postSuccess(data: AuthCodeData) {
        // state and codeVerifier are read back from the SavedStateHandle and are null if auth()
        // never stored them.
        val data = SocialAuthData(
            socialProvider = SocialProvider.VK,
            code = data.code,
            deviceId = data.deviceId,
            state = this@VkAuthorizer.state,
            codeVerifier = this@VkAuthorizer.codeVerifier
        )
        onResultParsed(
            SocialAuthEvent(
                data = data,
                isSuccess = true
            )
        )
    }

    private fun SocNetContract.Callbacks.postError() {
        // The error event carries only the provider, with every other field left at its default.
        onResultParsed(
            SocialAuthEvent(
                data = SocialAuthData(
                    socialProvider = SocialProvider.VK,
                ),
                isSuccess = false
            )
        )
    }

    private companion object {
        const val CODE_VERIFIER = "CODE_VERIFIER"
        const val STATE = "STATE"
    }
}

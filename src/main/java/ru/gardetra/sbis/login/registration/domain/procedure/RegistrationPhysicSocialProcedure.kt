package ru.gardetra.sbis.login.registration.domain.procedure

import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Сценарий регистрации физика через соцсеть (сценарий для VM)
 *
 * @property router роутер хост-модуля
 * @property repository репозиторий регистрации
 */
@HostScope
internal class RegistrationPhysicSocialProcedure(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : ViewModel() {

    /** Данные для регистрации через соцсеть. */
    var socialMediaData: RegistrationDataByOauth? = null

    /**
     * Обработать исключение, полученное в [Completable] реквеста.
     *
     * @param e исключение
     * @param emitter эмиттер для [Completable]
     */
    private fun handleEx(e: Exception, emitter: CompletableEmitter) {
        // An AuthException counts as handled: the user sees its message and is sent back to login,
        // and the Completable completes normally. Any other exception reaches subscribers through
        // tryOnError.
        when (e) {
            is AuthException -> {
                router.showToastMessage(e.userMessage)
                router.showLoginFragmentFrom()
                emitter.onComplete()
            }
            else -> emitter.tryOnError(e)
        }
    }

    /**
     * Обернуть функцию в [Completable], обрабатывать ошибки при помощи [handleEx].
     *
     * @param function сценарий
     * @return [Completable]
     */
    private fun toCompletable(function: () -> Unit): Completable = Completable.create { emitter ->

        try {
            // The function runs synchronously on the subscribing thread, once for each
            // subscription. Nothing runs until something subscribes.
            function()
            emitter.onComplete()
        } catch (e: Exception) {
            handleEx(e, emitter)
        }
    }

    /**
     * Пользователь подтвердил предоставление доступа к данным.
     */
    fun dataAccessPermissionConfirmed(name: String, surname: String, patronymic: String, login: String, password: String) {
        // If socialMediaData is still null, the entered fields are not stored, but navigation to
        // the code request still happens.
        socialMediaData?.userData?.apply {
            this.name = name
            this.surname = surname
            this.patronymic = patronymic
            this.login = login
            this.password = password
        }
        router.showSocialRegistrationCodeRequestFragment()
    }

    /** Редиректнуть в дефолтное состояние. */
    fun enter() {
        router.enter()
    }

    /**
     * Зарегистрировать пользователя, используя данные соцсетей.
     *
     * @param code код подтверждения
     */
    fun registerBySocialMedia(code: String): Completable = toCompletable {
        // A null socialMediaData throws NullPointerException here. It is not an AuthException, so
        // it reaches subscribers as an error.
        socialMediaData!!.code = code
        socialMediaData!!.userData.mobileConfirmed = true
        socialMediaData!!.userData.register = true
        socialMediaData!!.regType = OAUTH_REG_TYPE
        repository.registerBySocialMedia(socialMediaData!!)
    }

    /**
     * Запросить через бек данные пользователя соцсети.
     *
     * @param data данные авторизации соцсети
     */
    fun requestPersonRegistrationByOAuth(data: SocialAuthData): Completable =
        toCompletable {
            // The filling screen opens only if the repository call returns without throwing.
            socialMediaData = repository.requestPersonRegistrationByOAuth(data)
            router.showSocialRegistrationDataFillingFragment()
        }

    /**
     * Отправить заданные данные на сервер, запросить берушку.
     *
     * @param phone телефон
     */
    fun sendRegistrationConfirmationForSocialMedia(phone: String): Completable =
        toCompletable {
            // The phone is stored before the availability check, so it stays in socialMediaData
            // even if the check throws.
            socialMediaData?.userData?.mobile = phone
            // These values mark a confirmation request. registerBySocialMedia later sets them to
            // true and the oauth type.
            socialMediaData?.userData?.mobileConfirmed = false
            socialMediaData?.userData?.register = false
            socialMediaData?.regType = SOC_NET_REG_TYPE
            // Any exception from this check stops the confirmation request below.
            repository.isPhoneAvailable(phone)
            repository.sendRegistrationConfirmation(socialMediaData!!)
        }

    companion object {
        private const val OAUTH_REG_TYPE = "oauth"
        private const val SOC_NET_REG_TYPE = "soc_net"
    }

}

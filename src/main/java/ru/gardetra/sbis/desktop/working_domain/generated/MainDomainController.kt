/*
 * Exposes the authorization working-domain controller to Kotlin as an abstract API whose work is
 * done in native code. The companion's instance() returns the native-side controller. Each call on
 * the CppProxy subclass forwards to a private external function, passing the stored native handle
 * and isRef flag. Every forwarding method first passes its own qualified signature to
 * Instrumentator.invokeSteps, then asserts that the proxy is not destroyed, then makes the native
 * call. The destroyed flag is shared by destroy and all forwarders, so no call should follow
 * destroy or finalization.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * Стандартный контроллер рабочего домена Авторизации.
 */
@Keep
abstract class MainDomainController {
	/**
	 * @suppress
	 */
	class CppProxy: MainDomainController {
		/**
		 * @suppress
		 */
		private val nativeRef: Long
		/**
		 * @suppress
		 */
		private val isRef: Boolean
		/**
		 * Wraps an existing native object; both fields are assigned first, then a zero handle is
		 * rejected with RuntimeException, so no proxy with a zero handle is ever handed to
		 * callers.
		 */
		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		override fun authForwardFailed(): AuthForwardFailedEvent {
			// The signature string escapes the nested-class separator as \$ so that Kotlin does
			// not read it as a string template.
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.authForwardFailed()")
			// Kotlin's assert is evaluated only when JVM assertions are enabled; otherwise this
			// check is skipped and the call goes straight to the native side.
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_authForwardFailed(this.nativeRef, this.isRef) }
		/**
		 * Runs when the garbage collector finalizes the proxy, so the native object is released
		 * even if destroy is never called.
		 */
		fun finalize() { destroy() }
		/**
		 * @suppress
		 */
		@Suppress("TYPE_MISMATCH_WARNING")
		fun destroy() {
			// getAndSet makes the release happen once: whether destroy is followed by finalize or
			// two threads race, only the first caller sees false and calls nativeDestroy.
			if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
		}

		override fun domainAboutToChange(): DomainAboutToChangeEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.domainAboutToChange()")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_domainAboutToChange(this.nativeRef, this.isRef) }
		override fun domainChanged(): DomainChangedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.domainChanged()")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_domainChanged(this.nativeRef, this.isRef) }
		/**
		 * Each read of connectionHistory and domain goes to native code, and nothing is cached on
		 * the Kotlin side.
		 */
		override val connectionHistory: ConnectionHistory
			get() {
				Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.getConnectionHistory()")
				assert(!destroyed.get()) { "trying to use a destroyed object" }
				return native_getConnectionHistory(this.nativeRef, this.isRef) }

		override val domain: DomainDescription
			get() {
				Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.getDomain()")
				assert(!destroyed.get()) { "trying to use a destroyed object" }
				return native_getDomain(this.nativeRef, this.isRef) }

		override fun handleMainDomainMigration(domain: DomainDescription): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.handleMainDomainMigration(ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_handleMainDomainMigration(this.nativeRef, this.isRef, domain) }

		@Throws(BusyByAnotherAccount::class, SbisException::class)
		override fun setDomain(domain: DomainDescription): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.setDomain(ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_setDomain(this.nativeRef, this.isRef, domain) }

		override fun updateConnectionHistory(domain: DomainDescription) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController\$CppProxy.updateConnectionHistory(ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_updateConnectionHistory(this.nativeRef, this.isRef, domain) }

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		private external fun native_authForwardFailed(_nativeRef: Long, _isRef: Boolean): AuthForwardFailedEvent
		private external fun native_domainAboutToChange(_nativeRef: Long, _isRef: Boolean): DomainAboutToChangeEvent
		private external fun native_domainChanged(_nativeRef: Long, _isRef: Boolean): DomainChangedEvent
		private external fun native_getConnectionHistory(_nativeRef: Long, _isRef: Boolean): ConnectionHistory
		private external fun native_getDomain(_nativeRef: Long, _isRef: Boolean): DomainDescription
		private external fun native_handleMainDomainMigration(_nativeRef: Long, _isRef: Boolean, domain: DomainDescription): Boolean
		private external fun native_setDomain(_nativeRef: Long, _isRef: Boolean, domain: DomainDescription): Boolean
		private external fun native_updateConnectionHistory(_nativeRef: Long, _isRef: Boolean, domain: DomainDescription)

		/**
		 * Starts false and flips to true once, in destroy; every forwarder checks it.
		 */
		private val destroyed = AtomicBoolean(false)
	}
	companion object {
		/**
		 * Both companion functions are native statics: instance() returns a controller from native
		 * code, and isOnlineDomain is answered there without any proxy.
		 */
		@JvmStatic
		external fun instance(): MainDomainController

		@JvmStatic
		external fun isOnlineDomain(domain: DomainDescription): Boolean
	}
	/**
	 * Событие перенаправления авторизации на другой домен
	 */
	abstract fun authForwardFailed(): AuthForwardFailedEvent
	/**
	 * Событие, происходящее перед сменой домена
	 */
	abstract fun domainAboutToChange(): DomainAboutToChangeEvent
	/**
	 * Событмие смены домена
	 */
	abstract fun domainChanged(): DomainChangedEvent
	/**
	 * Список последних подключений
	 */
	abstract val connectionHistory: ConnectionHistory
	/**
	 * Текущий рабочий домен
	 */
	abstract val domain: DomainDescription
	/**
	 * Метод решения, производить ли автоматическую миграцию на выбранный домен
	 */
	abstract fun handleMainDomainMigration(domain: DomainDescription): Boolean
	/**
	 * Установка текущего рабочего домена
	 */
	@Throws(BusyByAnotherAccount::class, SbisException::class)
	abstract fun setDomain(domain: DomainDescription): Boolean
	/**
	 * Метод обновления списка последних подключений
	 */
	abstract fun updateConnectionHistory(domain: DomainDescription)

}

/*
 * Exposes a native controller to Kotlin for conversation themes, contact-addition requests, screen
 * lifecycle notifications, notification type filters and a filtered conversation list, forwarding
 * each operation across JNI. ThemeController is the abstract contract and also a DataSource that
 * yields ConversationViewData for a ThemeFilter, and callers obtain an implementation from the
 * native instance() factory. CppProxy holds the native handle and follows the same steps for each
 * call: it reports the method signature to Instrumentator, checks that it has not been destroyed,
 * then passes the handle, the isRef flag and the arguments to a matching private external
 * function. The native side is released once through destroy(), either called directly or from
 * finalize(), and no other method may be called after that.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ThemeController: DataSource<ConversationViewData, ThemeFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedThemeControllerEvent> {
    /**
     * This method, blockContactAdditionRequest and dismissContactAdditionRequest all take only the
     * person's UUID and return a CommandStatus, so in CppProxy they differ only in the native
     * function they reach.
     */
    abstract fun addContactAdditionRequest(personUuid: UUID): CommandStatus
    abstract fun blockContactAdditionRequest(personUuid: UUID): CommandStatus
    abstract fun cancelAll(): Unit
    abstract fun dismissContactAdditionRequest(personUuid: UUID): CommandStatus
    /**
     * The result is nullable, so callers must handle a missing theme; setConversationDefaultTheme
     * is the matching setter and also accepts a null key.
     */
    abstract fun getConversationDefaultTheme(): ConversationTheme?
    abstract fun getConversationDefaultThemePickerData(): ConversationThemePickerData
    /**
     * Takes the same conversationUuid and isChat pair as getConversationThemePickerData and
     * setConversationTheme, and both values reach native code; unlike the picker data, the theme
     * may come back null.
     */
    abstract fun getConversationTheme(conversationUuid: UUID, isChat: Boolean): ConversationTheme?
    abstract fun getConversationThemePickerData(conversationUuid: UUID, isChat: Boolean): ConversationThemePickerData
    abstract fun getUrlByUuid(themeUuid: UUID): String
    abstract fun inviteAccept(inviteLink: String): ErrorOrOfInviteAcceptResult
    abstract fun isInDebugMode(): Boolean
    @Throws(SbisException::class)
    abstract override fun list(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>
    /**
     * The three conversation hooks all take the conversation id and its ConversationType and
     * return nothing, and this class does not enforce any order among them.
     */
    abstract fun onConversationAfterClose(conversationId: UUID, type: ConversationType): Unit
    abstract fun onConversationAfterOpen(conversationId: UUID, type: ConversationType): Unit
    abstract fun onConversationBeforeOpen(conversationId: UUID, type: ConversationType): Unit
    /**
     * The registry hooks accept a null id, unlike the conversation hooks, so a registry can be
     * reported without an identifier.
     */
    abstract fun onRegistryAfterOpen(registry: RegistryType, id: UUID?): Unit
    abstract fun onRegistryBeforeOpen(registry: RegistryType, id: UUID?): Unit
    /**
     * The tab hooks carry only the TabType and no identifier.
     */
    abstract fun onTabAfterOpen(tab: TabType): Unit
    abstract fun onTabBeforeOpen(tab: TabType): Unit
    /**
     * Takes the same ThemeFilter and returns the same ListResult shape as list, so callers can
     * handle both results with one code path.
     */
    @Throws(SbisException::class)
    abstract override fun refresh(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>
    abstract fun setConversationDefaultTheme(themeKey: ConversationThemeKey?): CommandStatus
    /**
     * A null themeKey is a valid argument here and is passed on as it is.
     */
    abstract fun setConversationTheme(conversationUuid: UUID, isChat: Boolean, themeKey: ConversationThemeKey?): CommandStatus
    /**
     * Both notification type setters take a nullable HashSet of Int, and CppProxy hands the set or
     * null to native code without checking its contents.
     */
    abstract fun setExcludeNotificationsType(types: HashSet<Int>?): Unit
    abstract fun setIncludeNotificationsType(types: HashSet<Int>?): Unit
    abstract fun setUnifiedRegistryEnabled(enabled: Boolean): Unit
    /**
     * No method that turns debug mode off is declared here, and isInDebugMode is the only query
     * about it.
     */
    abstract fun turnOnDebugMode(): Unit
    /**
     * provides access to the typing notificator event
     * @return TypingNotificatorEvent
     */
    abstract fun typingNotificator(): TypingNotificatorEvent

    companion object {
        @JvmStatic
        external fun instance(): ThemeController
    }

    /**
     * CppProxy is the implementation backed by a native object; it keeps no state of its own
     * besides the handle, the isRef flag and the destroyed flag.
     */
    class CppProxy : ThemeController {
        /**
         * Native handle passed first to every external call. The constructor rejects 0, so every
         * proxy holds a nonzero value, and the value never changes after construction.
         */
        private val nativeRef: Long
        /**
         * This class never reads the flag itself; it passes it, together with nativeRef, to every
         * native call and to nativeDestroy.
         */
        private val isRef: Boolean
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle throws RuntimeException before either field is assigned, so no proxy
            // is ever built around it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Set to true exactly once, by the first destroy() call. Every forwarding method checks
         * it, and getAndSet in destroy() relies on it so the native release cannot run twice.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Each override follows the same three steps: report the fully qualified JVM signature to
         * Instrumentator.invokeSteps, check that destroy() has not run, then return the result of
         * the matching external function.
         */
        override fun addContactAdditionRequest(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.addContactAdditionRequest(java.util.UUID)")
            // Kotlin's assert is evaluated only when JVM assertions are enabled; it enforces the
            // precondition that this proxy has not been destroyed.
            assert(destroyed.get().not())
            // nativeRef and isRef go first so the native function can find the object the call is
            // for; personUuid follows unchanged.
            return native_addContactAdditionRequest(this.nativeRef, this.isRef, personUuid)
        }
        private external fun native_addContactAdditionRequest(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus
        override fun blockContactAdditionRequest(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.blockContactAdditionRequest(java.util.UUID)")
            assert(destroyed.get().not())
            return native_blockContactAdditionRequest(this.nativeRef, this.isRef, personUuid)
        }
        private external fun native_blockContactAdditionRequest(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus
        /**
         * cancelAll takes no arguments beyond the handle and flag, and returns Unit, so the caller
         * gets no status back.
         */
        override fun cancelAll(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.cancelAll()")
            assert(destroyed.get().not())
            return native_cancelAll(this.nativeRef, this.isRef)
        }
        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean): Unit
        /**
         * provides access to the data refreshed event
         * @return DataRefreshedThemeControllerEvent
         */
        override fun dataRefreshed(): DataRefreshedThemeControllerEvent {
            // dataRefreshed is not declared among the abstract methods above; it is the DataSource
            // member whose return type is the fifth type argument,
            // DataRefreshedThemeControllerEvent.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.dataRefreshed()")
            assert(destroyed.get().not())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        /**
         * Safe to call more than once, from any thread, and also called from finalize(). Only the
         * first call reaches nativeDestroy, and later calls return without doing anything.
         */
        fun destroy() {
            // getAndSet reads the old value and sets true in one atomic step, so when an explicit
            // destroy() and finalize() race, exactly one of them sees false and releases the
            // native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * Receives the same handle and flag as the forwarding methods, and destroy() calls it at
         * most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun dismissContactAdditionRequest(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.dismissContactAdditionRequest(java.util.UUID)")
            assert(destroyed.get().not())
            return native_dismissContactAdditionRequest(this.nativeRef, this.isRef, personUuid)
        }
        private external fun native_dismissContactAdditionRequest(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus
        /**
         * When the garbage collector finalizes an unreachable proxy, this releases the native side
         * even if no caller invoked destroy(); the guard in destroy() keeps an earlier explicit
         * release from being repeated.
         */
        fun finalize() {
            destroy()
        }
        /**
         * The nullable result from native code is returned unchanged, so null reaches the caller
         * as null.
         */
        override fun getConversationDefaultTheme(): ConversationTheme? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.getConversationDefaultTheme()")
            assert(destroyed.get().not())
            return native_getConversationDefaultTheme(this.nativeRef, this.isRef)
        }
        private external fun native_getConversationDefaultTheme(_nativeRef: Long, _isRef: Boolean): ConversationTheme?
        override fun getConversationDefaultThemePickerData(): ConversationThemePickerData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.getConversationDefaultThemePickerData()")
            assert(destroyed.get().not())
            return native_getConversationDefaultThemePickerData(this.nativeRef, this.isRef)
        }
        private external fun native_getConversationDefaultThemePickerData(_nativeRef: Long, _isRef: Boolean): ConversationThemePickerData
        override fun getConversationTheme(conversationUuid: UUID, isChat: Boolean): ConversationTheme? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.getConversationTheme(java.util.UUID,boolean)")
            assert(destroyed.get().not())
            return native_getConversationTheme(this.nativeRef, this.isRef, conversationUuid, isChat)
        }
        private external fun native_getConversationTheme(_nativeRef: Long, _isRef: Boolean, conversationUuid: UUID, isChat: Boolean): ConversationTheme?
        override fun getConversationThemePickerData(conversationUuid: UUID, isChat: Boolean): ConversationThemePickerData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.getConversationThemePickerData(java.util.UUID,boolean)")
            assert(destroyed.get().not())
            return native_getConversationThemePickerData(this.nativeRef, this.isRef, conversationUuid, isChat)
        }
        private external fun native_getConversationThemePickerData(_nativeRef: Long, _isRef: Boolean, conversationUuid: UUID, isChat: Boolean): ConversationThemePickerData
        override fun getUrlByUuid(themeUuid: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.getUrlByUuid(java.util.UUID)")
            assert(destroyed.get().not())
            return native_getUrlByUuid(this.nativeRef, this.isRef, themeUuid)
        }
        private external fun native_getUrlByUuid(_nativeRef: Long, _isRef: Boolean, themeUuid: UUID): String
        /**
         * The invite link string is passed to native code as it is, with no parsing or validation
         * on this side.
         */
        override fun inviteAccept(inviteLink: String): ErrorOrOfInviteAcceptResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.inviteAccept(java.lang.String)")
            assert(destroyed.get().not())
            return native_inviteAccept(this.nativeRef, this.isRef, inviteLink)
        }
        private external fun native_inviteAccept(_nativeRef: Long, _isRef: Boolean, inviteLink: String): ErrorOrOfInviteAcceptResult
        override fun isInDebugMode(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.isInDebugMode()")
            assert(destroyed.get().not())
            return native_isInDebugMode(this.nativeRef, this.isRef)
        }
        private external fun native_isInDebugMode(_nativeRef: Long, _isRef: Boolean): Boolean
        /**
         * The ConversationType argument is named by its fully qualified class in the reported
         * signature, so each overload-free method has its own unique instrumentation key.
         */
        override fun onConversationAfterClose(conversationId: UUID, type: ConversationType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onConversationAfterClose(java.util.UUID,ru.gardetra.sbis.communicator.generated.ConversationType)")
            assert(destroyed.get().not())
            return native_onConversationAfterClose(this.nativeRef, this.isRef, conversationId, type)
        }
        private external fun native_onConversationAfterClose(_nativeRef: Long, _isRef: Boolean, conversationId: UUID, type: ConversationType): Unit
        override fun onConversationAfterOpen(conversationId: UUID, type: ConversationType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onConversationAfterOpen(java.util.UUID,ru.gardetra.sbis.communicator.generated.ConversationType)")
            assert(destroyed.get().not())
            return native_onConversationAfterOpen(this.nativeRef, this.isRef, conversationId, type)
        }
        private external fun native_onConversationAfterOpen(_nativeRef: Long, _isRef: Boolean, conversationId: UUID, type: ConversationType): Unit
        override fun onConversationBeforeOpen(conversationId: UUID, type: ConversationType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onConversationBeforeOpen(java.util.UUID,ru.gardetra.sbis.communicator.generated.ConversationType)")
            assert(destroyed.get().not())
            return native_onConversationBeforeOpen(this.nativeRef, this.isRef, conversationId, type)
        }
        private external fun native_onConversationBeforeOpen(_nativeRef: Long, _isRef: Boolean, conversationId: UUID, type: ConversationType): Unit
        /**
         * A null id is passed on to native code as null, and the reported signature lists
         * java.util.UUID without marking it as nullable.
         */
        override fun onRegistryAfterOpen(registry: RegistryType, id: UUID?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onRegistryAfterOpen(ru.gardetra.sbis.communicator.generated.RegistryType,java.util.UUID)")
            assert(destroyed.get().not())
            return native_onRegistryAfterOpen(this.nativeRef, this.isRef, registry, id)
        }
        private external fun native_onRegistryAfterOpen(_nativeRef: Long, _isRef: Boolean, registry: RegistryType, id: UUID?): Unit
        override fun onRegistryBeforeOpen(registry: RegistryType, id: UUID?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onRegistryBeforeOpen(ru.gardetra.sbis.communicator.generated.RegistryType,java.util.UUID)")
            assert(destroyed.get().not())
            return native_onRegistryBeforeOpen(this.nativeRef, this.isRef, registry, id)
        }
        private external fun native_onRegistryBeforeOpen(_nativeRef: Long, _isRef: Boolean, registry: RegistryType, id: UUID?): Unit
        override fun onTabAfterOpen(tab: TabType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onTabAfterOpen(ru.gardetra.sbis.communicator.generated.TabType)")
            assert(destroyed.get().not())
            return native_onTabAfterOpen(this.nativeRef, this.isRef, tab)
        }
        private external fun native_onTabAfterOpen(_nativeRef: Long, _isRef: Boolean, tab: TabType): Unit
        override fun onTabBeforeOpen(tab: TabType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.onTabBeforeOpen(ru.gardetra.sbis.communicator.generated.TabType)")
            assert(destroyed.get().not())
            return native_onTabBeforeOpen(this.nativeRef, this.isRef, tab)
        }
        private external fun native_onTabBeforeOpen(_nativeRef: Long, _isRef: Boolean, tab: TabType): Unit
        override fun setConversationDefaultTheme(themeKey: ConversationThemeKey?): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.setConversationDefaultTheme(ru.gardetra.sbis.communicator.generated.ConversationThemeKey)")
            assert(destroyed.get().not())
            return native_setConversationDefaultTheme(this.nativeRef, this.isRef, themeKey)
        }
        private external fun native_setConversationDefaultTheme(_nativeRef: Long, _isRef: Boolean, themeKey: ConversationThemeKey?): CommandStatus
        /**
         * The reported signature uses the JVM primitive name boolean for isChat, matching how the
         * method appears in bytecode.
         */
        override fun setConversationTheme(conversationUuid: UUID, isChat: Boolean, themeKey: ConversationThemeKey?): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.setConversationTheme(java.util.UUID,boolean,ru.gardetra.sbis.communicator.generated.ConversationThemeKey)")
            assert(destroyed.get().not())
            return native_setConversationTheme(this.nativeRef, this.isRef, conversationUuid, isChat, themeKey)
        }
        private external fun native_setConversationTheme(_nativeRef: Long, _isRef: Boolean, conversationUuid: UUID, isChat: Boolean, themeKey: ConversationThemeKey?): CommandStatus
        /**
         * The reported signature names only the raw java.util.HashSet type, because generic type
         * arguments are erased on the JVM.
         */
        override fun setExcludeNotificationsType(types: HashSet<Int>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.setExcludeNotificationsType(java.util.HashSet)")
            assert(destroyed.get().not())
            return native_setExcludeNotificationsType(this.nativeRef, this.isRef, types)
        }
        private external fun native_setExcludeNotificationsType(_nativeRef: Long, _isRef: Boolean, types: HashSet<Int>?): Unit
        override fun setIncludeNotificationsType(types: HashSet<Int>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.setIncludeNotificationsType(java.util.HashSet)")
            assert(destroyed.get().not())
            return native_setIncludeNotificationsType(this.nativeRef, this.isRef, types)
        }
        private external fun native_setIncludeNotificationsType(_nativeRef: Long, _isRef: Boolean, types: HashSet<Int>?): Unit
        override fun setUnifiedRegistryEnabled(enabled: Boolean): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.setUnifiedRegistryEnabled(boolean)")
            assert(destroyed.get().not())
            return native_setUnifiedRegistryEnabled(this.nativeRef, this.isRef, enabled)
        }
        private external fun native_setUnifiedRegistryEnabled(_nativeRef: Long, _isRef: Boolean, enabled: Boolean): Unit
        override fun turnOnDebugMode(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.turnOnDebugMode()")
            assert(destroyed.get().not())
            return native_turnOnDebugMode(this.nativeRef, this.isRef)
        }
        private external fun native_turnOnDebugMode(_nativeRef: Long, _isRef: Boolean): Unit
        /**
         * Returns a new event handle obtained from native code on each call; it is the counterpart
         * of dataRefreshed for typing notifications.
         */
        override fun typingNotificator(): TypingNotificatorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.typingNotificator()")
            assert(destroyed.get().not())
            return native_typingNotificator(this.nativeRef, this.isRef)
        }
        private external fun native_typingNotificator(_nativeRef: Long, _isRef: Boolean): TypingNotificatorEvent
        /**
         * Declared apart from dataRefreshed, which calls it with the same handle and flag as the
         * other forwarding methods.
         */
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedThemeControllerEvent
        /**
         * An SbisException thrown by native_list reaches the caller unchanged, because this method
         * does not catch it.
         */
        @Throws(SbisException::class)
        override fun list(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.ThemeFilter)")
            assert(destroyed.get().not())
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>
        /**
         * Same path as list: instrumentation, then the destroyed check, then native_refresh with
         * the filter, and any SbisException propagates to the caller.
         */
        @Throws(SbisException::class)
        override fun refresh(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ThemeFilter)")
            assert(destroyed.get().not())
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>
    }
}

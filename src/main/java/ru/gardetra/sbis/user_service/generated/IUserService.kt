package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/**
 * Сервис пользователей
 */
@Keep
abstract class IUserService {
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun approveEmail(userId: UUID, uuid: UUID): String

    /**
     * Takes the same arguments as approveEmail. Its declared throws list adds
     * PhoneIsBusyByAnotherUserException in front of the shared exceptions.
     */
    @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun approvePhone(userId: UUID, uuid: UUID): String

    /**
     * Returns nothing, so a refused change reaches the caller as a thrown exception, such as
     * NoConfirmedEmailException or NoConfirmedPhoneException.
     */
    @Throws(NoConfirmedEmailException::class, NoConfirmedPhoneException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun changeLoginNotification(userId: UUID, loginNotification: LoginNotification)

    /**
     * Returns Unit, so a rejected code is reported as WrongApproveCodeException rather than
     * through a result value.
     */
    @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun completeApproveEmail(userId: UUID, resourceId: String, code: String)

    /**
     * Phone counterpart of completeApproveEmail, with the same parameters and the same declared
     * exceptions.
     */
    @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun completeApprovePhone(userId: UUID, resourceId: String, code: String)

    /**
     * Создание объекта пользователя
     */
    abstract fun create(): User

    /**
     * Создание объекта пользователя по фильтру.
     */
    abstract fun create(f: UserFilter): User

    /**
     * Удаление пользователей
     */
    abstract fun delete(ids: ArrayList<UUID>): ArrayList<UUID>

    /**
     * Удалить пользователя
     */
    abstract fun delete(userId: Int): Boolean

    /**
     * Удалить пользователя
     */
    abstract fun delete(id: UUID): Boolean

    /**
     * Удаляет текущего авторизованного пользователя из системы.
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun deleteCurrent()

    /**
     * Получить идентификаторы контрагентов/операторов, к которым предоставлен доступ.
     * @param count Дробление результата.
     * @return Сложные идентификаторы
     */
    abstract fun getAllIds(count: Int?): ArrayList<UUID>

    /**
     * Получить уникальные идентификаторы пользователей из всех доступных баз данных
     */
    abstract fun getAllUserIds(count: Int?): ArrayList<Int>

    /**
     * Получить Billing ID по ID пользователя.
     */
    abstract fun getBillingId(userId: Int): Int?

    /**
     * Получить Billing ID BillingInfo по ID пользователя.
     * @param id Сложный идентификатор пользователя
     * @return Устаревшее числовое значение
     */
    abstract fun getBillingId(id: UUID): Int?

    /**
     * Список способов оповещения о входе в аккаунт
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getLoginNotificationSettings(userId: UUID): NotificationSettings

    /**
     * Получить PersonID по ID пользователя.
     */
    abstract fun getPersonId(userId: Int): String?

    /**
     * Получить PersonID по ID пользователя.
     * @param id Сложный идентификатор пользователя
     * @return PersonID или пустая строка если не удалось получить.
     */
    abstract fun getPersonId(id: UUID): String?

    /**
     * Получить PersonID по ID пользователя.
     * @return PersonID
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun getPersonIdOrThrow(userId: Int): String

    /**
     * Получить PersonID по ID пользователя.
     * @param id Сложный идентификатор пользователя
     * @return PersonID
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun getPersonIdOrThrow(id: UUID): String

    /**
     * Получить код класса пользователя.
     * @return Код класса.
     */
    abstract fun getUserClass(userId: Int): String

    /**
     * Получить код класса пользователя.
     * @param id Сложный идентификатор пользователя
     * @return Код класса.
     */
    abstract fun getUserClass(id: UUID): String

    /**
     * Список записей
     * @param f Фильтр.
     * @return Список записей.
     */
    abstract fun list(f: UserFilter): UserListResult

    /**
     * Список записей
     * @param nav Информация о навигации.
     * @return Список записей.
     */
    abstract fun list(f: UserFilter, nav: Navigation): UserListResult

    /**
     * Список записей
     * @param options Параметры.
     * @return Список записей.
     */
    abstract fun list(f: UserFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListResult

    /**
     * Получить список уникальных идентификаторов пользователей из всех доступных баз данных по
     * фильтру
     */
    abstract fun listOfIds(f: UserShortFilter): ArrayList<Int>

    /**
     * Получить список идентификаторов пользователей из всех доступных баз данных по фильтру.
     * @return Список идентификаторов пользователей из всех доступных баз данных по фильтру.
     */
    abstract fun listOfIds(f: UserShortFilter, nav: Navigation): UserListIdsResult

    /**
     * Получить список идентификаторов пользователей из всех доступных баз данных по фильтру.
     * @return Список идентификаторов пользователей из всех доступных баз данных по фильтру.
     */
    abstract fun listOfIds(f: UserShortFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListIdsResult

    /**
     * Получить доступность пароля у указанного пользователя
     * @return true - пароль доступен
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun passwordAvailability(userId: Int): Boolean

    /**
     * Загрузить список контрагентов/операторов по идентификаторам. Выполняет синхронный запрос.
     * В случае отсутствия данных/BL исключение в списке не приходит.
     * В случае mainkey в списке mainkey < 0 неудачное чтение.
     * @return Пользователь - контрагент/оператор, а не представление.
     */
    abstract fun read(userIds: ArrayList<Int>): ArrayList<User>

    /**
     * Получить данные пользователя.
     * @param userId Идентификатор записи
     * @return Пользователь или nullptr, если не удалось получить.
     */
    abstract fun read(userId: Int): User?

    /**
     * Получить данные пользователя.
     * @param id Сложный идентификатор пользователя
     * @return Пользователь или nullptr, если не удалось получить.
     */
    abstract fun read(id: UUID): User?

    /**
     * Загрузить список контрагентов/операторов по идентификаторам. Выполняет синхронный запрос.
     * В случае mainkey в списке mainkey < 0 неудачное чтение.
     * @return Пользователь - контрагент/оператор, а не представление.
     */
    abstract fun readByIds(ids: ArrayList<UUID>): ArrayList<User>

    /**
     * Загружает пользователя с диска
     * @param userId Идентификатор пользователя
     * @throws SbisException Если данные не получены.
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun readOrThrow(userId: Int): User

    /**
     * Загружает пользователя с диска
     * @param id Сложный идентификатор пользователя
     * @throws SbisException Если данные не получены.
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun readOrThrow(id: UUID): User

    /**
     * Обновить список записей
     * @param f Фильтр.
     */
    abstract fun refresh(f: UserFilter): UserListResult

    /**
     * Подписаться на обновления списка записей
     * @param cb Колбэк для обработки обновлений
     * @return Объект подписки. Рекомендуется заранее сохранить объект подписки, иначе после
     * сборки мусора в сигнатуре метода, механизм обновления станет недоступным
     */
    abstract fun setDataRefreshCallback(cb: DataRefreshCallback?): Subscription

    /**
     * Отключить телефон для текущего пользователя по паролю
     * @param contactId Код пользователя (контрагент)
     * @param password Пароль
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unconfirmPhoneForCurrentUserByPassword(contactId: Int, password: String): String

    /**
     * Отключить телефон для текущего пользователя по паролю
     * @param contactUuid Код пользователя (контрагент)
     * @param password Пароль
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unconfirmPhoneForCurrentUserByPassword2(contactUuid: String, password: String): String

    /**
     * Отключить телефон заданному currentUser.
     * @param contactId Код пользователя (контрагент)
     */
    @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unconfirmPhoneForCurrentUserBySms2(contactId: Int): String

    /**
     * Отключить телефон заданному currentUser.
     * @param contactUuid Код пользователя (контрагент)
     */
    @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unconfirmPhoneForCurrentUserBySms3(contactUuid: String): String

    /**
     * Отключить телефон для текущего пользователя по коду из SMS
     */
    @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun unconfirmPhoneForCurrentUserBySmsCheck(code: String, resourceId: String, storeOption: Boolean)

    /**
     * Сохранение записей
     * @param users Список записей
     * @return Записи после сохранения.
     */
    abstract fun update(users: ArrayList<User>): ArrayList<User>

    /**
     * Single-record form of update(users). It returns a User instead of a list.
     */
    abstract fun update(uRec: User): User

    /**
     * Получение списка учетных записей
     */
    abstract fun usersAccessEnter(ids: ArrayList<Int>): ArrayList<Int>

    /**
     * UUID-keyed form of usersLoggedInById, which takes and returns Int ids.
     */
    abstract fun usersLoggedIn(ids: ArrayList<UUID>): ArrayList<UUID>

    /**
     * Получить статусы залогиненности пользователей
     * @return Проверяемые узлы с признаками
     */
    abstract fun usersLoggedInById(userIds: ArrayList<Int>): ArrayList<Int>

    /**
     * Forwards every call to a native object identified by nativeRef. isRef is never read here; it
     * is passed unchanged to every native call and to nativeDestroy. Once destroy() has run,
     * nativeRef must not reach native code again.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : IUserService() {
        // Starts false and is only ever switched to true by getAndSet in destroy(). The var itself
        // is never reassigned.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Releases the native object. Repeated or concurrent calls reach nativeDestroy at most
        // once, because only the first getAndSet sees false.
        fun destroy() {
            // This local shadows the field and holds the flag's previous value. true means an
            // earlier call has already released nativeRef.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // The garbage collector may call this once the proxy is unreachable, so the native object
        // is released even without an explicit destroy(). The flag stops a second nativeDestroy if
        // destroy() already ran.
        fun finalize() {
            destroy()
        }

        // Every override below follows the same three steps in this order. It records the step by
        // the method's JVM signature, checks the destroyed flag, then forwards nativeRef, isRef
        // and the arguments unchanged to the matching native_ function.
        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun approveEmail(userId: UUID, uuid: UUID): String {
            // The string spells this method's JVM signature, and \$ stops Kotlin from reading
            // $CppProxy as a string template. It runs before the destroyed check, so the step is
            // recorded even for a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.approveEmail(java.util.UUID,java.util.UUID)")
            // Kotlin's assert is evaluated only when JVM assertions are enabled. When they are
            // off, the call goes on to native code whatever the flag holds.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Exceptions raised by the native side reach the caller directly; nothing in the proxy
            // catches or wraps them.
            return native_approveEmail(nativeRef, isRef, userId, uuid)
        }

        // Private JNI binding. The native library must export a function matching this class, name
        // and parameter types, or the first call fails with UnsatisfiedLinkError.
        private external fun native_approveEmail(_nativeRef: Long, _isRef: Boolean, userId: UUID, uuid: UUID): String

        @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun approvePhone(userId: UUID, uuid: UUID): String {
            // Same signature form as approveEmail, with two java.util.UUID parameters.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.approvePhone(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_approvePhone(nativeRef, isRef, userId, uuid)
        }

        private external fun native_approvePhone(_nativeRef: Long, _isRef: Boolean, userId: UUID, uuid: UUID): String

        @Throws(NoConfirmedEmailException::class, NoConfirmedPhoneException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun changeLoginNotification(userId: UUID, loginNotification: LoginNotification) {
            // Parameter types in the string use fully qualified class names, for example
            // ru.gardetra.sbis.user_service.generated.LoginNotification.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.changeLoginNotification(java.util.UUID,ru.gardetra.sbis.user_service.generated.LoginNotification)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeLoginNotification(nativeRef, isRef, userId, loginNotification)
        }

        private external fun native_changeLoginNotification(_nativeRef: Long, _isRef: Boolean, userId: UUID, loginNotification: LoginNotification)

        @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun completeApproveEmail(userId: UUID, resourceId: String, code: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.completeApproveEmail(java.util.UUID,java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_completeApproveEmail(nativeRef, isRef, userId, resourceId, code)
        }

        private external fun native_completeApproveEmail(_nativeRef: Long, _isRef: Boolean, userId: UUID, resourceId: String, code: String)

        @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun completeApprovePhone(userId: UUID, resourceId: String, code: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.completeApprovePhone(java.util.UUID,java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_completeApprovePhone(nativeRef, isRef, userId, resourceId, code)
        }

        private external fun native_completeApprovePhone(_nativeRef: Long, _isRef: Boolean, userId: UUID, resourceId: String, code: String)

        override fun create(): User {
            // A method with no parameters is recorded with empty parentheses.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.create()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, isRef)
        }

        override fun create(f: UserFilter): User {
            // This overload differs from create() only by the filter, which is why its key names
            // the UserFilter class in full.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.create(ru.gardetra.sbis.user_service.generated.UserFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, isRef, f)
        }

        // Three delete overloads forward to three distinct native_delete bindings, chosen by the
        // UUID, ArrayList or Int argument.
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, id)
        }

        override fun delete(ids: ArrayList<UUID>): ArrayList<UUID> {
            // Type arguments are erased in the signature, so ArrayList<UUID> appears as plain
            // java.util.ArrayList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.delete(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, ids)
        }

        override fun delete(userId: Int): Boolean {
            // A non-null Int appears as the primitive int.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.delete(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, userId)
        }

        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun deleteCurrent() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.deleteCurrent()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deleteCurrent(nativeRef, isRef)
        }

        override fun getAllIds(count: Int?): ArrayList<UUID> {
            // count is Int?, so it appears as java.lang.Integer. null is forwarded to native code
            // unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getAllIds(java.lang.Integer)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAllIds(nativeRef, isRef, count)
        }

        override fun getAllUserIds(count: Int?): ArrayList<Int> {
            // Same nullable count as getAllIds, but the result holds Int ids instead of UUIDs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getAllUserIds(java.lang.Integer)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAllUserIds(nativeRef, isRef, count)
        }

        // The result is Int? and is returned as given, null included.
        override fun getBillingId(userId: Int): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getBillingId(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getBillingId(nativeRef, isRef, userId)
        }

        override fun getBillingId(id: UUID): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getBillingId(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getBillingId(nativeRef, isRef, id)
        }

        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getLoginNotificationSettings(userId: UUID): NotificationSettings {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getLoginNotificationSettings(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getLoginNotificationSettings(nativeRef, isRef, userId)
        }

        // The result may be null. getPersonIdOrThrow is the form that reports failure as an
        // exception instead.
        override fun getPersonId(userId: Int): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getPersonId(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonId(nativeRef, isRef, userId)
        }

        override fun getPersonId(id: UUID): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getPersonId(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonId(nativeRef, isRef, id)
        }

        @Throws(UserException::class, SbisException::class)
        override fun getPersonIdOrThrow(userId: Int): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getPersonIdOrThrow(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonIdOrThrow(nativeRef, isRef, userId)
        }

        @Throws(UserException::class, SbisException::class)
        override fun getPersonIdOrThrow(id: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getPersonIdOrThrow(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPersonIdOrThrow(nativeRef, isRef, id)
        }

        // Returns a non-null String. There is no nullable or throwing variant here.
        override fun getUserClass(userId: Int): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getUserClass(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getUserClass(nativeRef, isRef, userId)
        }

        override fun getUserClass(id: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.getUserClass(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getUserClass(nativeRef, isRef, id)
        }

        override fun list(f: UserFilter): UserListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.list(ru.gardetra.sbis.user_service.generated.UserFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f)
        }

        override fun list(f: UserFilter, nav: Navigation): UserListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.list(ru.gardetra.sbis.user_service.generated.UserFilter,ru.gardetra.sbis.user_service.generated.Navigation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f, nav)
        }

        // The key names ru.gardetra.sbis.CXX.EnumFlags without its OptionsFlags type argument,
        // because generics are erased.
        override fun list(f: UserFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.list(ru.gardetra.sbis.user_service.generated.UserFilter,ru.gardetra.sbis.user_service.generated.Navigation,ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f, nav, options)
        }

        // Returns a plain ArrayList<Int>, while the two overloads taking nav return
        // UserListIdsResult.
        override fun listOfIds(f: UserShortFilter): ArrayList<Int> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.listOfIds(ru.gardetra.sbis.user_service.generated.UserShortFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listOfIds(nativeRef, isRef, f)
        }

        override fun listOfIds(f: UserShortFilter, nav: Navigation): UserListIdsResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.listOfIds(ru.gardetra.sbis.user_service.generated.UserShortFilter,ru.gardetra.sbis.user_service.generated.Navigation)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listOfIds(nativeRef, isRef, f, nav)
        }

        override fun listOfIds(f: UserShortFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListIdsResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.listOfIds(ru.gardetra.sbis.user_service.generated.UserShortFilter,ru.gardetra.sbis.user_service.generated.Navigation,ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listOfIds(nativeRef, isRef, f, nav, options)
        }

        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun passwordAvailability(userId: Int): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.passwordAvailability(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passwordAvailability(nativeRef, isRef, userId)
        }

        // Returns null when the native side gives no user. readOrThrow is the throwing form.
        override fun read(userId: Int): User? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.read(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, userId)
        }

        override fun read(id: UUID): User? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, id)
        }

        // The key reads read(java.util.ArrayList), as read(userIds) takes an ArrayList<Int>.
        // readByIds takes the UUID list under a different name.
        override fun read(userIds: ArrayList<Int>): ArrayList<User> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.read(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, userIds)
        }

        override fun readByIds(ids: ArrayList<UUID>): ArrayList<User> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.readByIds(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByIds(nativeRef, isRef, ids)
        }

        @Throws(UserException::class, SbisException::class)
        override fun readOrThrow(userId: Int): User {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.readOrThrow(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readOrThrow(nativeRef, isRef, userId)
        }

        @Throws(UserException::class, SbisException::class)
        override fun readOrThrow(id: UUID): User {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.readOrThrow(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readOrThrow(nativeRef, isRef, id)
        }

        // Takes only a filter and has no Navigation or options overloads, unlike list.
        override fun refresh(f: UserFilter): UserListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.refresh(ru.gardetra.sbis.user_service.generated.UserFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef, f)
        }

        // cb may be null and is forwarded as is. The proxy keeps no reference to the returned
        // Subscription.
        override fun setDataRefreshCallback(cb: DataRefreshCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.setDataRefreshCallback(ru.gardetra.sbis.crud.generated.DataRefreshCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDataRefreshCallback(nativeRef, isRef, cb)
        }

        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unconfirmPhoneForCurrentUserByPassword(contactId: Int, password: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.unconfirmPhoneForCurrentUserByPassword(int,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unconfirmPhoneForCurrentUserByPassword(nativeRef, isRef, contactId, password)
        }

        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unconfirmPhoneForCurrentUserByPassword2(contactUuid: String, password: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.unconfirmPhoneForCurrentUserByPassword2(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unconfirmPhoneForCurrentUserByPassword2(nativeRef, isRef, contactUuid, password)
        }

        @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unconfirmPhoneForCurrentUserBySms2(contactId: Int): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.unconfirmPhoneForCurrentUserBySms2(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unconfirmPhoneForCurrentUserBySms2(nativeRef, isRef, contactId)
        }

        @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unconfirmPhoneForCurrentUserBySms3(contactUuid: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.unconfirmPhoneForCurrentUserBySms3(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unconfirmPhoneForCurrentUserBySms3(nativeRef, isRef, contactUuid)
        }

        @Throws(UserException::class, WrongApproveCodeException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun unconfirmPhoneForCurrentUserBySmsCheck(code: String, resourceId: String, storeOption: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.unconfirmPhoneForCurrentUserBySmsCheck(java.lang.String,java.lang.String,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_unconfirmPhoneForCurrentUserBySmsCheck(nativeRef, isRef, code, resourceId, storeOption)
        }

        // The key reads update(java.util.ArrayList). The single-record overload reads
        // update(ru.gardetra.sbis.user_service.generated.User).
        override fun update(users: ArrayList<User>): ArrayList<User> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.update(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, isRef, users)
        }

        override fun update(uRec: User): User {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.update(ru.gardetra.sbis.user_service.generated.User)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, isRef, uRec)
        }

        // Input and result are both ArrayList<Int>, and the key erases them to
        // java.util.ArrayList.
        override fun usersAccessEnter(ids: ArrayList<Int>): ArrayList<Int> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.usersAccessEnter(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_usersAccessEnter(nativeRef, isRef, ids)
        }

        override fun usersLoggedIn(ids: ArrayList<UUID>): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.usersLoggedIn(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_usersLoggedIn(nativeRef, isRef, ids)
        }

        override fun usersLoggedInById(userIds: ArrayList<Int>): ArrayList<Int> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IUserService\$CppProxy.usersLoggedInById(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_usersLoggedInById(nativeRef, isRef, userIds)
        }

        // Called only from destroy(), behind the getAndSet guard, with the same nativeRef and
        // isRef the calls use.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Overloaded external functions link by argument types as well as name. Changing a
        // parameter type therefore changes which native symbol is looked up.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, f: UserFilter): User

        private external fun native_create(_nativeRef: Long, _isRef: Boolean): User

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<UUID>

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, userId: Int): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_deleteCurrent(_nativeRef: Long, _isRef: Boolean)

        private external fun native_getAllIds(_nativeRef: Long, _isRef: Boolean, count: Int?): ArrayList<UUID>

        private external fun native_getAllUserIds(_nativeRef: Long, _isRef: Boolean, count: Int?): ArrayList<Int>

        // These two overloads differ only in a first argument of UUID or Int, and both return a
        // nullable Int.
        private external fun native_getBillingId(_nativeRef: Long, _isRef: Boolean, id: UUID): Int?

        private external fun native_getBillingId(_nativeRef: Long, _isRef: Boolean, userId: Int): Int?

        private external fun native_getLoginNotificationSettings(_nativeRef: Long, _isRef: Boolean, userId: UUID): NotificationSettings

        // Both overloads return String?, matching the nullable getPersonId results.
        private external fun native_getPersonId(_nativeRef: Long, _isRef: Boolean, id: UUID): String?

        private external fun native_getPersonId(_nativeRef: Long, _isRef: Boolean, userId: Int): String?

        private external fun native_getPersonIdOrThrow(_nativeRef: Long, _isRef: Boolean, id: UUID): String

        // Non-null return, matching getPersonIdOrThrow. Failure has to arrive as an exception
        // raised from native code.
        private external fun native_getPersonIdOrThrow(_nativeRef: Long, _isRef: Boolean, userId: Int): String

        private external fun native_getUserClass(_nativeRef: Long, _isRef: Boolean, id: UUID): String

        private external fun native_getUserClass(_nativeRef: Long, _isRef: Boolean, userId: Int): String

        // Three native_list overloads match list with one, two or three arguments after nativeRef
        // and isRef.
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: UserFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListResult

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: UserFilter, nav: Navigation): UserListResult

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: UserFilter): UserListResult

        private external fun native_listOfIds(_nativeRef: Long, _isRef: Boolean, f: UserShortFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListIdsResult

        private external fun native_listOfIds(_nativeRef: Long, _isRef: Boolean, f: UserShortFilter, nav: Navigation): UserListIdsResult

        // Returns ArrayList<Int>, unlike the two overloads above that return UserListIdsResult.
        private external fun native_listOfIds(_nativeRef: Long, _isRef: Boolean, f: UserShortFilter): ArrayList<Int>

        private external fun native_passwordAvailability(_nativeRef: Long, _isRef: Boolean, userId: Int): Boolean

        // Two overloads return User? and the list overload returns ArrayList<User>, mirroring the
        // read overrides.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): User?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, userId: Int): User?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, userIds: ArrayList<Int>): ArrayList<User>

        private external fun native_readByIds(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<User>

        private external fun native_readOrThrow(_nativeRef: Long, _isRef: Boolean, id: UUID): User

        private external fun native_readOrThrow(_nativeRef: Long, _isRef: Boolean, userId: Int): User

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: UserFilter): UserListResult

        // cb is nullable here too, so the native side receives null when the caller passes it.
        private external fun native_setDataRefreshCallback(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshCallback?): Subscription

        private external fun native_unconfirmPhoneForCurrentUserByPassword(_nativeRef: Long, _isRef: Boolean, contactId: Int, password: String): String

        private external fun native_unconfirmPhoneForCurrentUserByPassword2(_nativeRef: Long, _isRef: Boolean, contactUuid: String, password: String): String

        private external fun native_unconfirmPhoneForCurrentUserBySms2(_nativeRef: Long, _isRef: Boolean, contactId: Int): String

        private external fun native_unconfirmPhoneForCurrentUserBySms3(_nativeRef: Long, _isRef: Boolean, contactUuid: String): String

        private external fun native_unconfirmPhoneForCurrentUserBySmsCheck(_nativeRef: Long, _isRef: Boolean, code: String, resourceId: String, storeOption: Boolean)

        // Both update bindings share a name and are told apart by a User or an ArrayList<User>
        // argument.
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, uRec: User): User

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, users: ArrayList<User>): ArrayList<User>

        private external fun native_usersAccessEnter(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<Int>): ArrayList<Int>

        private external fun native_usersLoggedIn(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<UUID>

        private external fun native_usersLoggedInById(_nativeRef: Long, _isRef: Boolean, userIds: ArrayList<Int>): ArrayList<Int>
    }

    /**
     * Entry point for obtaining the service. Whether it returns the same object on every call is
     * decided in native code.
     */
    companion object {
        @JvmStatic
        external fun instance(): IUserService
    }
}

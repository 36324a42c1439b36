/*
 * Declares the person card operations: reading a card by filter, editing the current user's
 * profile and visibility settings, uploading or deleting a photo, subscribing to a person, and
 * managing contacts. Its nested proxy forwards each operation to native code. CppProxy holds a
 * nonzero native handle and the isRef flag, and passes both with the caller's arguments to a
 * matching external function, returning that function's result. Each proxy call first hands its
 * own signature string to Instrumentator, then asserts that the handle has not been released. The
 * handle is released once through destroy(), called directly or from finalize(). Instances come
 * from the static instance() call.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class PersonCardController {
    /**
     * @returns PersonCard
     */
    public abstract fun getAndSync(filter: PersonCardFilter): PersonCard?

    /**
     * @returns PersonCard
     */
    public abstract fun getFromCache(filter: PersonCardFilter): PersonCard?

    public abstract fun getAccessibleContacts(config: PersonViewConfig): ArrayList<ContactType>

    /**
     * A null birthday is accepted and forwarded as is, while gender and info must be non-null.
     */
    public abstract fun setMyInfoWithDate(birthday: Date?, gender: Gender, info: String): Status

    public abstract fun setMyFullName(lastName: String, firstName: String, patronymic: String): Status

    /**
     * Either argument may be null, and the proxy forwards nulls without substituting anything.
     */
    public abstract fun setMyLocation(city: String?, workplace: String?): Status

    public abstract fun setMyBirthdayVisibility(status: Visibility): Status

    public abstract fun setMyBirthdayFullVisibility(full: Boolean): Status

    public abstract fun setMyVideocallVisibility(visibility: Visibility): Status

    /**
     * fileName defaults to "photo.jpg". Kotlin overrides cannot redeclare defaults, so
     * implementations inherit this one and a CppProxy caller who omits the name also sends
     * "photo.jpg". Unlike most writers here, this returns no Status.
     */
    public abstract fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray, fileName: String = "photo.jpg")

    /**
     * Same inherited default name. The four integers go to the proxy, which passes them on without
     * checking their range or their fit within the image.
     */
    public abstract fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String = "photo.jpg")

    public abstract fun deleteCurrentUserPhoto(): Status

    public abstract fun dataRefreshed(): DataRefreshedEvent

    public abstract fun subscribe(personUuid: UUID): Status

    public abstract fun unsubscribe(personUuid: UUID): Status

    public abstract fun validateContact(contact: ShortContact): ContactError?

    public abstract fun addContact(contact: ShortContact): ContactResult

    public abstract fun editContact(contact: ShortContact): ContactResult

    public abstract fun deleteContact(contactUuid: UUID): Status

    public abstract fun currentUserHasMobileApp(): Boolean

    /**
     * Wraps a native object identified by nativeRef. isRef is never read in Kotlin; it is only
     * passed into every native call, nativeDestroy included.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : PersonCardController() {
        /**
         * Flipped only by destroy(). getAndSet makes the native release happen at most once, even
         * if destroy() and finalize() run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so every constructed proxy carries a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object when the garbage collector finalizes the proxy and destroy()
         * was not called earlier. When that happens is up to the JVM.
         */
        fun finalize() { destroy() }

        /**
         * Receives the same handle and flag that every other native call gets.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Example: destroy() then finalize(). The first getAndSet returns false and calls
            // nativeDestroy. The second returns true, so nothing more happens.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Every forwarding method takes the same three steps. It passes its JVM-style signature
         * string to Instrumentator, asserts the proxy is not destroyed, then calls its external
         * twin with nativeRef and isRef placed before the arguments.
         */
        public override fun getAndSync(filter: PersonCardFilter): PersonCard?{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.getAndSync(ru.gardetra.sbis.employees.generated.PersonCardFilter)")
            // Kotlin's assert checks only when JVM assertions are enabled. Otherwise the call
            // proceeds whatever destroyed holds.
            assert(!destroyed.get())
            // A null card from native code is returned to the caller unchanged.
            return native_getAndSync(nativeRef, isRef, filter)
        }
        /**
         * Each external twin takes the handle and flag first, then the public method's arguments
         * in the same order.
         */
        private external fun native_getAndSync(_nativeRef: Long, _isRef: Boolean, filter: PersonCardFilter): PersonCard?
        public override fun getFromCache(filter: PersonCardFilter): PersonCard?{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.getFromCache(ru.gardetra.sbis.employees.generated.PersonCardFilter)")
            assert(!destroyed.get())
            return native_getFromCache(nativeRef, isRef, filter)
        }
        private external fun native_getFromCache(_nativeRef: Long, _isRef: Boolean, filter: PersonCardFilter): PersonCard?
        public override fun getAccessibleContacts(config: PersonViewConfig): ArrayList<ContactType>{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.getAccessibleContacts(ru.gardetra.sbis.employees.generated.PersonViewConfig)")
            assert(!destroyed.get())
            return native_getAccessibleContacts(nativeRef, isRef, config)
        }
        private external fun native_getAccessibleContacts(_nativeRef: Long, _isRef: Boolean, config: PersonViewConfig): ArrayList<ContactType>
        /**
         * The signature string uses JVM type names, so Date? appears as java.util.Date and String
         * as java.lang.String.
         */
        public override fun setMyInfoWithDate(birthday: Date?, gender: Gender, info: String): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyInfoWithDate(java.util.Date,ru.gardetra.sbis.employees.generated.Gender,java.lang.String)")
            assert(!destroyed.get())
            return native_setMyInfoWithDate(nativeRef, isRef, birthday, gender, info)
        }
        private external fun native_setMyInfoWithDate(_nativeRef: Long, _isRef: Boolean, birthday: Date?, gender: Gender, info: String): Status
        public override fun setMyFullName(lastName: String, firstName: String, patronymic: String): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyFullName(java.lang.String,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            return native_setMyFullName(nativeRef, isRef, lastName, firstName, patronymic)
        }
        private external fun native_setMyFullName(_nativeRef: Long, _isRef: Boolean, lastName: String, firstName: String, patronymic: String): Status
        public override fun setMyLocation(city: String?, workplace: String?): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyLocation(java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            return native_setMyLocation(nativeRef, isRef, city, workplace)
        }
        private external fun native_setMyLocation(_nativeRef: Long, _isRef: Boolean, city: String?, workplace: String?): Status
        public override fun setMyBirthdayVisibility(status: Visibility): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyBirthdayVisibility(ru.gardetra.sbis.employees.generated.Visibility)")
            assert(!destroyed.get())
            return native_setMyBirthdayVisibility(nativeRef, isRef, status)
        }
        private external fun native_setMyBirthdayVisibility(_nativeRef: Long, _isRef: Boolean, status: Visibility): Status
        public override fun setMyBirthdayFullVisibility(full: Boolean): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyBirthdayFullVisibility(boolean)")
            assert(!destroyed.get())
            return native_setMyBirthdayFullVisibility(nativeRef, isRef, full)
        }
        private external fun native_setMyBirthdayFullVisibility(_nativeRef: Long, _isRef: Boolean, full: Boolean): Status
        public override fun setMyVideocallVisibility(visibility: Visibility): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.setMyVideocallVisibility(ru.gardetra.sbis.employees.generated.Visibility)")
            assert(!destroyed.get())
            return native_setMyVideocallVisibility(nativeRef, isRef, visibility)
        }
        private external fun native_setMyVideocallVisibility(_nativeRef: Long, _isRef: Boolean, visibility: Visibility): Status
        /**
         * No default appears here because the override inherits "photo.jpg" from the abstract
         * declaration.
         */
        public override fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray, fileName: String){
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.uploadPhoto(byte[],byte[],java.lang.String)")
            assert(!destroyed.get())
            native_uploadPhoto(nativeRef, isRef, originalData, croppedData, fileName)
        }
        /**
         * Two external native_uploadPhoto overloads share one name and are told apart by their
         * parameter lists, one for each public uploadPhoto form.
         */
        private external fun native_uploadPhoto(_nativeRef: Long, _isRef: Boolean, originalData: ByteArray, croppedData: ByteArray, fileName: String)
        public override fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String){
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.uploadPhoto(byte[],int,int,int,int,java.lang.String)")
            assert(!destroyed.get())
            native_uploadPhoto(nativeRef, isRef, data, left, top, width, height, fileName)
        }
        private external fun native_uploadPhoto(_nativeRef: Long, _isRef: Boolean, data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String)
        public override fun deleteCurrentUserPhoto(): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.deleteCurrentUserPhoto()")
            assert(!destroyed.get())
            return native_deleteCurrentUserPhoto(nativeRef, isRef)
        }
        private external fun native_deleteCurrentUserPhoto(_nativeRef: Long, _isRef: Boolean): Status
        public override fun dataRefreshed(): DataRefreshedEvent{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        public override fun subscribe(personUuid: UUID): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.subscribe(java.util.UUID)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, personUuid)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Status
        public override fun unsubscribe(personUuid: UUID): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.unsubscribe(java.util.UUID)")
            assert(!destroyed.get())
            return native_unsubscribe(nativeRef, isRef, personUuid)
        }
        private external fun native_unsubscribe(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Status
        /**
         * A null ContactError from native code passes straight through to the caller.
         */
        public override fun validateContact(contact: ShortContact): ContactError?{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.validateContact(ru.gardetra.sbis.employees.generated.ShortContact)")
            assert(!destroyed.get())
            return native_validateContact(nativeRef, isRef, contact)
        }
        private external fun native_validateContact(_nativeRef: Long, _isRef: Boolean, contact: ShortContact): ContactError?
        public override fun addContact(contact: ShortContact): ContactResult{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.addContact(ru.gardetra.sbis.employees.generated.ShortContact)")
            assert(!destroyed.get())
            return native_addContact(nativeRef, isRef, contact)
        }
        private external fun native_addContact(_nativeRef: Long, _isRef: Boolean, contact: ShortContact): ContactResult
        public override fun editContact(contact: ShortContact): ContactResult{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.editContact(ru.gardetra.sbis.employees.generated.ShortContact)")
            assert(!destroyed.get())
            return native_editContact(nativeRef, isRef, contact)
        }
        private external fun native_editContact(_nativeRef: Long, _isRef: Boolean, contact: ShortContact): ContactResult
        public override fun deleteContact(contactUuid: UUID): Status{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.deleteContact(java.util.UUID)")
            assert(!destroyed.get())
            return native_deleteContact(nativeRef, isRef, contactUuid)
        }
        private external fun native_deleteContact(_nativeRef: Long, _isRef: Boolean, contactUuid: UUID): Status
        public override fun currentUserHasMobileApp(): Boolean{
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.PersonCardController\$CppProxy.currentUserHasMobileApp()")
            assert(!destroyed.get())
            return native_currentUserHasMobileApp(nativeRef, isRef)
        }
        private external fun native_currentUserHasMobileApp(_nativeRef: Long, _isRef: Boolean): Boolean
    }

    public companion object {
        @JvmStatic
        external fun instance(): PersonCardController
    }
}

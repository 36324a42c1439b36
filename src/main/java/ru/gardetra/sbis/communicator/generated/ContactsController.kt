/*
 * Declares the contact operations (adding, blacklisting, blocking, importing phone books, moving
 * between groups, removing, searching non-contacts) plus the listing and refresh contract
 * inherited from DataSource. The nested CppProxy implements every operation the same way: it
 * records the call's JVM signature through Instrumentator.invokeSteps, then forwards the arguments
 * to a private external native_ function together with the stored nativeRef and isRef. The proxy
 * must be built with a non-zero nativeRef. destroy releases the native side at most once, guarded
 * by an atomic flag, and finalize calls destroy when the proxy is collected. The companion's
 * instance() returns an instance produced by native code.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keep stops code shrinkers from removing or renaming this class. JNI binds external functions by
 * class and method names, so a rename would break that binding.
 */
@Keep
abstract class ContactsController :
    DataSource<Contact, ContactFilter, HashMap<String, String>, HashMap<String, String>,
            DataRefreshedContactsControllerEvent> {
    /**
     * A null groupUuid is forwarded to native code unchanged; this layer gives null no meaning of
     * its own.
     */
    abstract fun addContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus
    abstract fun addToBlackList(contact: UUID): CommandStatus
    /**
     * The whole list goes to native code in one call, and one CommandStatus comes back for the
     * batch.
     */
    abstract fun blockContacts(contactUuids: ArrayList<UUID>): CommandStatus
    /**
     * Returns whatever the native side reports; nothing is cached on the JVM side.
     */
    abstract fun canAddNewContacts(): Boolean
    /**
     * Has no result, so callers get no status back from this call.
     */
    abstract fun cancelAll()
    abstract fun clearImportedPhoneBook(): CommandStatus
    /**
     * Returns ErrorOrOfString, so a failure comes back as a value rather than a thrown exception.
     */
    abstract fun getInviteLink(contact: UUID): ErrorOrOfString
    /**
     * Unlike the other import functions, this one returns nothing, so its outcome is not visible
     * to the caller.
     */
    abstract fun importContacts(contacts: ArrayList<ContactModel>)
    abstract fun importContactsByPhones(phones: ArrayList<String>): CommandStatus
    /**
     * Each inner list is passed to native code as it stands; its layout is not checked here.
     */
    abstract fun importPhoneBook(phoneBook: ArrayList<ArrayList<String>>): CommandStatus

    /**
     * Overrides inherit this default, so a call on a ContactsController-typed reference that omits
     * refresh passes false down to native_importPhoneBookCards.
     */
    abstract fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>, refresh: Boolean = false): CommandStatus
    /**
     * Both the current and the new group may be null; the pair is forwarded without any check.
     */
    abstract fun moveContact(contactUuid: UUID, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus
    abstract fun moveContacts(
        contactUuids: ArrayList<UUID>,
        groupUuid: UUID?,
        newGroupUuid: UUID?
    ): CommandStatus
    /**
     * Returns a fresh event object on each call, obtained from
     * native_onExceedingPhoneNumberSearch.
     */
    abstract fun onExceedingPhoneNumberSearch(): OnExceedingPhoneNumberSearchEvent
    /**
     * A null result comes straight from native_read; no exception is raised on this side when
     * nothing is found.
     */
    abstract fun read(id: UUID): Contact?
    abstract fun removeContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus
    /**
     * Batch form of removeContact, taking one group argument for all listed contacts.
     */
    abstract fun removeContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?): CommandStatus
    abstract fun removeFromBlackList(contact: UUID): CommandStatus

    @Throws(SbisException::class)
    abstract fun searchNotContacts(filter: NotContactFilter): NotContactsResult
    /**
     * Keys are contact UUIDs; the map is handed to native code whole, with no return value.
     */
    abstract fun updateContactsLastMessageDates(dates: HashMap<UUID, ContactLastMessageDateAndId>)

    /**
     * The constructor parameters shadow the fields of the same names, and the init block copies
     * them in.
     */
    class CppProxy constructor(nativeRef: Long, isRef: Boolean) : ContactsController()
    {
        // The AtomicBoolean lets destroy decide atomically which caller is the first to free the
        // native object, even when several threads call it.
        private final var destroyed: AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        // Handle to the native object. The init block rejects 0, and the value is passed as the
        // first argument of every native call.
        private final var nativeRef: Long = 0

        // Stored from the constructor and passed unchanged to every native call, including
        // nativeDestroy.
        private final var isRef: Boolean = false

        // Implemented in native code and looked up through JNI by a symbol built from the package,
        // the nested class CppProxy and this function name. Renaming any of them without the
        // native side breaks binding at the first call.
        private external fun native_addContact(
            nativeRef: Long,
            isRef: Boolean,
            contactUuid: UUID,
            groupUuid: UUID?
        ): CommandStatus

        private external fun native_addToBlackList(
            nativeRef: Long,
            isRef: Boolean,
            contact: UUID
        ): CommandStatus

        private external fun native_blockContacts(
            nativeRef: Long,
            isRef: Boolean,
            contactUuids: ArrayList<UUID>
        ): CommandStatus

        private external fun native_canAddNewContacts(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_cancelAll(nativeRef: Long, isRef: Boolean)

        private external fun native_clearImportedPhoneBook(
            nativeRef: Long,
            isRef: Boolean
        ): CommandStatus

        // Backs the DataSource dataRefreshed event accessor.
        private external fun native_dataRefreshed(
            nativeRef: Long,
            isRef: Boolean
        ): DataRefreshedContactsControllerEvent

        private external fun native_getInviteLink(
            nativeRef: Long,
            isRef: Boolean,
            contact: UUID
        ): ErrorOrOfString

        private external fun native_importContacts(
            nativeRef: Long,
            isRef: Boolean,
            contacts: ArrayList<ContactModel>
        )

        private external fun native_importContactsByPhones(
            nativeRef: Long,
            isRef: Boolean,
            phones: ArrayList<String>
        ): CommandStatus

        private external fun native_importPhoneBook(
            nativeRef: Long,
            isRef: Boolean,
            phoneBook: ArrayList<ArrayList<String>>
        ): CommandStatus

        private external fun native_importPhoneBookCards(
            nativeRef: Long,
            isRef: Boolean,
            cards: ArrayList<PhoneBookCard>,
            refresh: Boolean
        ): CommandStatus

        // native_list and native_refresh take the same filter and return the same ListResult type;
        // they back the DataSource list and refresh overrides.
        private external fun native_list(
            nativeRef: Long,
            isRef: Boolean,
            f: ContactFilter
        ): ListResult<Contact, HashMap<String, String>>

        private external fun native_moveContact(
            nativeRef: Long,
            isRef: Boolean,
            contactUuid: UUID,
            groupUuid: UUID?,
            newGroupUuid: UUID?
        ): CommandStatus

        private external fun native_moveContacts(
            nativeRef: Long,
            isRef: Boolean,
            contactUuids: ArrayList<UUID>,
            groupUuid: UUID?,
            newGroupUuid: UUID?
        ): CommandStatus

        private external fun native_onExceedingPhoneNumberSearch(
            nativeRef: Long,
            isRef: Boolean
        ): OnExceedingPhoneNumberSearchEvent

        private external fun native_read(
            nativeRef: Long,
            isRef: Boolean,
            id: UUID
        ): Contact?

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean,
            f: ContactFilter
        ): ListResult<Contact, HashMap<String, String>>

        private external fun native_removeContact(
            nativeRef: Long,
            isRef: Boolean,
            contactUuid: UUID,
            groupUuid: UUID?
        ): CommandStatus

        private external fun native_removeContacts(
            nativeRef: Long,
            isRef: Boolean,
            contactUuids: ArrayList<UUID>,
            groupUuid: UUID?
        ): CommandStatus

        private external fun native_removeFromBlackList(
            nativeRef: Long,
            isRef: Boolean,
            contact: UUID
        ): CommandStatus

        // The only native function whose Kotlin wrapper declares SbisException besides list and
        // refresh.
        private external fun native_searchNotContacts(
            nativeRef: Long,
            isRef: Boolean,
            filter: NotContactFilter
        ): NotContactsResult

        private external fun native_updateContactsLastMessageDates(
            nativeRef: Long,
            isRef: Boolean,
            dates: HashMap<UUID, ContactLastMessageDateAndId>
        )

        // Every override below repeats this shape: an instrumentation step keyed by the method
        // signature, then a direct forward to the matching native_ function.
        override fun addContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus {
            // The key uses JVM naming: the nested class is written as ContactsController$CppProxy,
            // escaped as \$ so Kotlin does not read it as a string template, and both UUID
            // parameters appear as java.util.UUID whether or not they are nullable.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.addContact(java.util.UUID,java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_addContact(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                contactUuid,
                groupUuid
            )
        }

        // Single-contact counterpart of blockContacts-style commands; the UUID is forwarded as
        // given.
        override fun addToBlackList(contact: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.addToBlackList(java.util.UUID)")
            destroyed.get()
            return this@CppProxy.native_addToBlackList(this@CppProxy.nativeRef, this@CppProxy.isRef, contact)
        }

        override fun blockContacts(contactUuids: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.blockContacts(java.util.ArrayList)"
            )
            destroyed.get()
            return this@CppProxy.native_blockContacts(this@CppProxy.nativeRef, this@CppProxy.isRef, contactUuids)
        }

        override fun canAddNewContacts(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.canAddNewContacts()")
            destroyed.get()
            return this@CppProxy.native_canAddNewContacts(this@CppProxy.nativeRef, this@CppProxy.isRef)
        }

        override fun cancelAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.cancelAll()")
            destroyed.get()
            this@CppProxy.native_cancelAll(this@CppProxy.nativeRef, this@CppProxy.isRef)
        }

        override fun clearImportedPhoneBook(): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.clearImportedPhoneBook()")
            destroyed.get()
            return this@CppProxy.native_clearImportedPhoneBook(this@CppProxy.nativeRef, this@CppProxy.isRef)
        }

        // Overrides the DataSource member, so its instrumentation key is a no-argument signature
        // like the others.
        override fun dataRefreshed(): DataRefreshedContactsControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return this@CppProxy.native_dataRefreshed(this@CppProxy.nativeRef, this@CppProxy.isRef)
        }

        // getAndSet returns the previous value. The first caller sees false and frees the native
        // object; every later caller, on any thread, sees true and skips the free. Example: with
        // two concurrent calls, exactly one reaches nativeDestroy.
        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) {
                this@CppProxy.nativeDestroy(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }

        // Receives the same nativeRef and isRef as the regular calls, so the native side can tell
        // what it is releasing.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // The JVM may call this when the proxy becomes unreachable, so the native object is freed
        // even without an explicit destroy. Because destroy runs at most once, an explicit destroy
        // followed by finalization frees only once.
        fun finalize() {
            this@CppProxy.destroy()
        }

        override fun getInviteLink(contact: UUID): ErrorOrOfString {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.getInviteLink(java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_getInviteLink(this@CppProxy.nativeRef, this@CppProxy.isRef, contact)
        }

        override fun importContacts(contacts: ArrayList<ContactModel>) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.importContacts(java.util.ArrayList)"
            )
            destroyed.get()
            this@CppProxy.native_importContacts(this@CppProxy.nativeRef, this@CppProxy.isRef, contacts)
        }

        override fun importContactsByPhones(phones: ArrayList<String>): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.importContactsByPhones(java.util.ArrayList)"
            )
            destroyed.get()
            return this@CppProxy.native_importContactsByPhones(this@CppProxy.nativeRef, this@CppProxy.isRef, phones)
        }

        override fun importPhoneBook(phoneBook: ArrayList<ArrayList<String>>): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.importPhoneBook(java.util.ArrayList)"
            )
            destroyed.get()
            return this@CppProxy.native_importPhoneBook(this@CppProxy.nativeRef, this@CppProxy.isRef, phoneBook)
        }

        // No default here; it comes from the abstract declaration, and the instrumentation key
        // lists the primitive type as boolean.
        override fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>, refresh: Boolean): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.importPhoneBookCards(java.util.ArrayList,boolean)"
            )
            destroyed.get()
            return this@CppProxy.native_importPhoneBookCards(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                cards,
                refresh
            )
        }

        // The key lists all three UUID parameters even though two of them may be null at the call.
        override fun moveContact(contactUuid: UUID, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.moveContact(java.util.UUID,java.util.UUID,java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_moveContact(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                contactUuid,
                groupUuid,
                newGroupUuid
            )
        }

        override fun moveContacts(
            contactUuids: ArrayList<UUID>,
            groupUuid: UUID?,
            newGroupUuid: UUID?
        ): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.moveContacts(java.util.ArrayList,java.util.UUID,java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_moveContacts(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                contactUuids,
                groupUuid,
                newGroupUuid
            )
        }

        override fun onExceedingPhoneNumberSearch(): OnExceedingPhoneNumberSearchEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.onExceedingPhoneNumberSearch()")
            destroyed.get()
            return this@CppProxy.native_onExceedingPhoneNumberSearch(this@CppProxy.nativeRef, this@CppProxy.isRef)
        }

        // Passes a null result from native_read straight back to the caller.
        override fun read(id: UUID): Contact? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return this@CppProxy.native_read(this@CppProxy.nativeRef, this@CppProxy.isRef, id)
        }

        override fun removeContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.removeContact(java.util.UUID,java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_removeContact(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                contactUuid,
                groupUuid
            )
        }

        override fun removeContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?): CommandStatus {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.removeContacts(java.util.ArrayList,java.util.UUID)"
            )
            destroyed.get()
            return this@CppProxy.native_removeContacts(
                this@CppProxy.nativeRef,
                this@CppProxy.isRef,
                contactUuids,
                groupUuid
            )
        }

        override fun removeFromBlackList(contact: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.removeFromBlackList(java.util.UUID)")
            destroyed.get()
            return this@CppProxy.native_removeFromBlackList(this@CppProxy.nativeRef, this@CppProxy.isRef, contact)
        }

        // SbisException raised in native code propagates through this wrapper unchanged; nothing
        // is caught here.
        @Throws(SbisException::class)
        override fun searchNotContacts(filter: NotContactFilter): NotContactsResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.searchNotContacts(ru.gardetra.sbis.communicator.generated.NotContactFilter)")
            destroyed.get()
            return this@CppProxy.native_searchNotContacts(this@CppProxy.nativeRef, this@CppProxy.isRef, filter)
        }

        // The key names the raw type java.util.HashMap, since generic arguments are erased in the
        // JVM signature.
        override fun updateContactsLastMessageDates(dates: HashMap<UUID, ContactLastMessageDateAndId>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.updateContactsLastMessageDates(java.util.HashMap)")
            destroyed.get()
            this@CppProxy.native_updateContactsLastMessageDates(this@CppProxy.nativeRef, this@CppProxy.isRef, dates)
        }

        // DataSource listing entry point; the filter goes to native_list as given.
        @Throws(SbisException::class)
        override fun list(f: ContactFilter): ListResult<Contact, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.ContactFilter)")
            destroyed.get()
            return this@CppProxy.native_list(this@CppProxy.nativeRef, this@CppProxy.isRef, f)
        }

        // Same shape as list but routed to native_refresh, so the native side can treat the two
        // differently.
        @Throws(SbisException::class)
        override fun refresh(f: ContactFilter): ListResult<Contact, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactsController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ContactFilter)")
            destroyed.get()
            return this@CppProxy.native_refresh(this@CppProxy.nativeRef, this@CppProxy.isRef, f)
        }

        // Kotlin runs property initializers and init blocks in textual order. This block must stay
        // below the field declarations, otherwise their initial 0 and false would overwrite the
        // constructor values.
        init {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            // A zero handle means there is no native object, so construction fails before any
            // native call can receive it.
            if (this@CppProxy.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    /**
     * JvmStatic puts instance() on ContactsController itself rather than only on the Companion, so
     * Java code and JNI see it as a plain static method of the class.
     */
    companion object {
        @JvmStatic
        external fun instance(): ContactsController
    }
}

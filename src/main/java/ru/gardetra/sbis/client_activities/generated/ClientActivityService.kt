/*
 * Declares the client-activity service as an abstract API and provides CppProxy, which implements
 * every method by calling a matching external native function. Each proxy method first passes a
 * fixed signature string to Instrumentator.invokeSteps. It then calls its native_ counterpart with
 * the stored nativeRef and isRef, followed by the caller's arguments, and returns what the native
 * side returns. A CppProxy owns one native handle: construction rejects a zero handle, and destroy
 * or finalize releases it through nativeDestroy at most once, guarded by the destroyed flag. A
 * service object is obtained through the companion's native static instance().
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.crm.generated.ClientCardDataModule
import ru.gardetra.sbis.crm.generated.ContactDataType

@Keep
abstract class ClientActivityService {
    abstract fun syncClientActivities(clientId: UUID, registry: ActivityRegistry)

    abstract fun loadClientActivities(
            clientId: UUID, registry: ActivityRegistry, count: Long): ArrayList<ClientActivityModel>

    abstract fun getEventCardModel(activityId: String): EventCardViewModel?

    abstract fun getClientSalesStatistic(clientId: UUID): ClientSalesStatisticModel?

    abstract fun getClientCardDataModule(): ClientCardDataModule

    abstract fun onActivityCreatedOnCloud(localId: UUID, cloudId: Long)

    /**
     * Takes the registry as a plain String, whereas getSupportedDocumentTypes takes an
     * ActivityRegistry, so the same value cannot be passed to both without conversion.
     */
    abstract fun loadSupportedDocumentTypes(registry: String)

    abstract fun getSupportedDocumentTypes(
            registry: ActivityRegistry, sync: Boolean): ArrayList<DocTypeModel>

    abstract fun hasCrmActivitiesReadAccess(): Boolean

    abstract fun hasCrmActivitiesWriteAccess(): Boolean

    @Throws(NoAccessException::class, SbisException::class)
    abstract fun deleteActivity(clientId: UUID, activityId: String)

    abstract fun getClientsLastActivity(clients: ArrayList<UUID>):
            HashMap<UUID, ClientLastActivityViewModel>

    abstract fun importActivities(values: HashMap<UUID, ArrayList<ClientActivityModel>>, local: Boolean)

    abstract fun getPlannedEventCrud(): PlannedEventCrud

    abstract fun getRelevantClientByActivity(clients: ArrayList<ClientAndRegistry>): RelevantClient?

    abstract fun getContactDataTypes(eventTypeId: UUID): ArrayList<ContactDataType>

    abstract fun supportedDocumentTypesUpdated(): SupportedDocumentTypesUpdatedEvent

    abstract fun activitySyncError(): ActivitySyncErrorEvent

    abstract fun activityCreatedOnCloud(): ActivityCreatedOnCloudEvent

    /**
     * Wraps one native object identified by nativeRef. The Kotlin side never inspects isRef; it
     * only passes it unchanged to every native call and to nativeDestroy.
     */
    class CppProxy(nativeRef : Long, isRef : Boolean) : ru.gardetra.sbis.client_activities.generated.ClientActivityService()
    {
        /**
         * Handle to the native object: assigned once in init and never reassigned afterwards,
         * although it is declared var.
         */
        private var nativeRef : Long
        private var isRef : Boolean
        /**
         * Starts false and becomes true the first time destroy runs. AtomicBoolean makes that
         * transition happen exactly once, even when several threads race.
         */
        private var destroyed : AtomicBoolean
        /**
         * Releases the native object. It is called only from destroy, and only by the caller that
         * flipped the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef : Long, isRef: Boolean)
        /**
         * Every native_ function takes the handle and isRef as its first two arguments, then the
         * same parameters as the public method it backs.
         */
        private external fun native_syncClientActivities(_nativeRef : Long, _isRef : Boolean, clientId : UUID, registry : ActivityRegistry) : Unit

        override fun syncClientActivities(clientId : UUID, registry : ActivityRegistry)
        {
            // The string spells out this method's JVM signature: the outer class, an escaped $
            // before the nested class name, then Java parameter types such as long and boolean for
            // Kotlin Long and Boolean. It is a literal, so renaming the method or changing its
            // parameters leaves it stale unless it is edited by hand.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.syncClientActivities(java.util.UUID,ru.gardetra.sbis.client_activities.generated.ActivityRegistry)")
            this.destroyed.get()
            // For a Unit function this return only ends the method; nothing is produced on the
            // Kotlin side.
            return native_syncClientActivities(this.nativeRef, this.isRef,clientId,registry);
        }
        private external fun native_loadClientActivities(_nativeRef : Long, _isRef : Boolean, clientId : UUID, registry : ActivityRegistry, count : Long) : ArrayList<ClientActivityModel>

        override fun loadClientActivities(clientId : UUID, registry : ActivityRegistry, count : Long) : ArrayList<ClientActivityModel>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.loadClientActivities(java.util.UUID,ru.gardetra.sbis.client_activities.generated.ActivityRegistry,long)")
            this.destroyed.get()
            // count is passed straight through, so any limit and any handling of zero or negative
            // values is decided natively.
            return native_loadClientActivities(this.nativeRef, this.isRef,clientId,registry,count);
        }
        private external fun native_getEventCardModel(_nativeRef : Long, _isRef : Boolean, activityId : String) : EventCardViewModel?

        override fun getEventCardModel(activityId : String) : EventCardViewModel?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getEventCardModel(java.lang.String)")
            this.destroyed.get()
            // The nullable result comes directly from the native function, so callers must handle
            // an absent card model.
            return native_getEventCardModel(this.nativeRef, this.isRef,activityId);
        }
        private external fun native_getClientSalesStatistic(_nativeRef : Long, _isRef : Boolean, clientId : UUID) : ClientSalesStatisticModel?

        override fun getClientSalesStatistic(clientId : UUID) : ClientSalesStatisticModel?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getClientSalesStatistic(java.util.UUID)")
            this.destroyed.get()
            // May return null when the native side has no statistics to give; the Kotlin side adds
            // no default.
            return native_getClientSalesStatistic(this.nativeRef, this.isRef,clientId);
        }
        private external fun native_getClientCardDataModule(_nativeRef : Long, _isRef : Boolean) : ClientCardDataModule

        override fun getClientCardDataModule() : ClientCardDataModule
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getClientCardDataModule()")
            this.destroyed.get()
            // No arguments besides the handle, so the returned module depends only on the native
            // object this proxy wraps.
            return native_getClientCardDataModule(this.nativeRef, this.isRef);
        }
        private external fun native_onActivityCreatedOnCloud(_nativeRef : Long, _isRef : Boolean, localId : UUID, cloudId : Long) : Unit

        override fun onActivityCreatedOnCloud(localId : UUID, cloudId : Long)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.onActivityCreatedOnCloud(java.util.UUID,long)")
            this.destroyed.get()
            // cloudId travels as a Kotlin Long, which is long in the instrumentation signature and
            // in the native declaration.
            return native_onActivityCreatedOnCloud(this.nativeRef, this.isRef,localId,cloudId);
        }
        private external fun native_loadSupportedDocumentTypes(_nativeRef : Long, _isRef : Boolean, registry : String) : Unit

        override fun loadSupportedDocumentTypes(registry : String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.loadSupportedDocumentTypes(java.lang.String)")
            this.destroyed.get()
            return native_loadSupportedDocumentTypes(this.nativeRef, this.isRef,registry);
        }
        private external fun native_getSupportedDocumentTypes(_nativeRef : Long, _isRef : Boolean, registry : ActivityRegistry, sync : Boolean) : ArrayList<DocTypeModel>

        override fun getSupportedDocumentTypes(registry : ActivityRegistry, sync : Boolean) : ArrayList<DocTypeModel>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getSupportedDocumentTypes(ru.gardetra.sbis.client_activities.generated.ActivityRegistry,boolean)")
            this.destroyed.get()
            // sync is forwarded untouched; nothing on the Kotlin side branches on it.
            return native_getSupportedDocumentTypes(this.nativeRef, this.isRef,registry,sync);
        }
        private external fun native_hasCrmActivitiesReadAccess(_nativeRef : Long, _isRef : Boolean) : Boolean

        override fun hasCrmActivitiesReadAccess() : Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.hasCrmActivitiesReadAccess()")
            this.destroyed.get()
            return native_hasCrmActivitiesReadAccess(this.nativeRef, this.isRef);
        }
        private external fun native_hasCrmActivitiesWriteAccess(_nativeRef : Long, _isRef : Boolean) : Boolean

        override fun hasCrmActivitiesWriteAccess() : Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.hasCrmActivitiesWriteAccess()")
            this.destroyed.get()
            return native_hasCrmActivitiesWriteAccess(this.nativeRef, this.isRef);
        }
        private external fun native_deleteActivity(_nativeRef : Long, _isRef : Boolean, clientId : UUID, activityId : String) : Unit

        /**
         * The annotation is repeated on the override so Java code holding a CppProxy also sees the
         * checked exceptions. Neither exception is raised in Kotlin here, so any such failure
         * comes out of native_deleteActivity.
         */
        @Throws(NoAccessException::class, SbisException::class)
        override fun deleteActivity(clientId : UUID, activityId : String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.deleteActivity(java.util.UUID,java.lang.String)")
            this.destroyed.get()
            return native_deleteActivity(this.nativeRef, this.isRef,clientId,activityId);
        }
        private external fun native_getClientsLastActivity(_nativeRef : Long, _isRef : Boolean, clients : ArrayList<UUID>) : HashMap<UUID, ClientLastActivityViewModel>

        override fun getClientsLastActivity(clients : ArrayList<UUID>) : HashMap<UUID, ClientLastActivityViewModel>
        {
            // The signature lists java.util.ArrayList without type arguments because generics are
            // erased in JVM signatures. The same holds for the HashMap used by importActivities.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getClientsLastActivity(java.util.ArrayList)")
            this.destroyed.get()
            return native_getClientsLastActivity(this.nativeRef, this.isRef,clients);
        }
        private external fun native_importActivities(_nativeRef : Long, _isRef : Boolean, values : HashMap<UUID, ArrayList<ClientActivityModel>>, local : Boolean) : Unit

        override fun importActivities(values : HashMap<UUID, ArrayList<ClientActivityModel>>, local : Boolean)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.importActivities(java.util.HashMap,boolean)")
            this.destroyed.get()
            // values maps each UUID to its list of activities. local is forwarded as given, and
            // the map is handed over without any Kotlin-side checks for empty lists.
            return native_importActivities(this.nativeRef, this.isRef,values,local);
        }
        private external fun native_getPlannedEventCrud(_nativeRef : Long, _isRef : Boolean) : PlannedEventCrud

        override fun getPlannedEventCrud() : PlannedEventCrud
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getPlannedEventCrud()")
            this.destroyed.get()
            return native_getPlannedEventCrud(this.nativeRef, this.isRef);
        }
        private external fun native_getRelevantClientByActivity(_nativeRef : Long, _isRef : Boolean, clients : ArrayList<ClientAndRegistry>) : RelevantClient?

        override fun getRelevantClientByActivity(clients : ArrayList<ClientAndRegistry>) : RelevantClient?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getRelevantClientByActivity(java.util.ArrayList)")
            this.destroyed.get()
            // Returns null when the native side finds no relevant client among the given pairs; an
            // empty list is forwarded as is.
            return native_getRelevantClientByActivity(this.nativeRef, this.isRef,clients);
        }
        private external fun native_getContactDataTypes(_nativeRef : Long, _isRef : Boolean, eventTypeId : UUID) : ArrayList<ContactDataType>

        override fun getContactDataTypes(eventTypeId : UUID) : ArrayList<ContactDataType>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.getContactDataTypes(java.util.UUID)")
            this.destroyed.get()
            return native_getContactDataTypes(this.nativeRef, this.isRef,eventTypeId);
        }
        private external fun native_supportedDocumentTypesUpdated(_nativeRef : Long, _isRef : Boolean) : SupportedDocumentTypesUpdatedEvent

        override fun supportedDocumentTypesUpdated() : SupportedDocumentTypesUpdatedEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.supportedDocumentTypesUpdated()")
            this.destroyed.get()
            // The event object is produced by the native side on each call; the proxy does not
            // cache it.
            return native_supportedDocumentTypesUpdated(this.nativeRef, this.isRef);
        }
        private external fun native_activitySyncError(_nativeRef : Long, _isRef : Boolean) : ActivitySyncErrorEvent

        override fun activitySyncError() : ActivitySyncErrorEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.activitySyncError()")
            this.destroyed.get()
            return native_activitySyncError(this.nativeRef, this.isRef);
        }
        private external fun native_activityCreatedOnCloud(_nativeRef : Long, _isRef : Boolean) : ActivityCreatedOnCloudEvent

        override fun activityCreatedOnCloud() : ActivityCreatedOnCloudEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityService\$CppProxy.activityCreatedOnCloud()")
            this.destroyed.get()
            return native_activityCreatedOnCloud(this.nativeRef, this.isRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so a proxy never destroyed
         * explicitly still releases its native object, at an unpredictable time.
         */
        fun finalize()
        {
            destroy();
        }

        /**
         * Can be called more than once and from several threads. getAndSet returns the previous
         * value, so only the first caller sees false and calls nativeDestroy. For example,
         * destroy() followed later by finalize() releases the handle once.
         */
        fun destroy()
        {
            if (!this.destroyed.getAndSet(true))
            {
                nativeDestroy(this.nativeRef, this.isRef);
            }
        }
        /**
         * The constructor parameters shadow the same-named properties, which is why the
         * assignments use this. A zero handle throws before any field is set, so no proxy is ever
         * built around it.
         */
        init
        {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef;
            this.isRef = isRef;
            this.destroyed = AtomicBoolean(false);
        }
    }
    companion object
    {
        // @JvmStatic makes instance() a static method of ClientActivityService for Java and native
        // callers. The returned object is created natively.
        @JvmStatic external fun instance() : ClientActivityService
    }
}

/*
 * Declares the permission queries the app can make of a native service and binds them to native
 * code; the companion's instance() obtains a PermissionService from native code. Queries return
 * one zone's AccessMode or a list of them for many zones, either without a user ID or for a given
 * one, and read or test a user's roles. rolesRefreshed and dataRefreshed hand out event objects
 * whose subscribe methods register callbacks. CppProxy forwards every query, together with its
 * handle and isRef, to a matching JNI function, and must not be used after destroy. Callers turn
 * the AccessMode results into PermissionLevel through toLevel.
 */
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class PermissionService
{
    
    abstract 
    // Returns the event whose subscribers are notified through RolesRefreshedCallback.onEvent.
    fun rolesRefreshed(): RolesRefreshedEvent


    abstract 
    // Returns the event whose subscribe takes a DataRefreshedCallback.
    fun dataRefreshed(): DataRefreshedEvent


    @Throws(SbisException::class)
    abstract
    // @Throws makes SbisException a checked exception for Java callers of this and the other three
    // zone queries.
    fun getPermissionByUserID(zone: String, userId: Int): AccessMode


    @Throws(SbisException::class)
    abstract
    // Same as getPermissionByUserID but takes no user ID.
    fun getPermission(zone: String): AccessMode


    abstract 
    // Unlike the zone queries, the two role methods declare no SbisException, so Java callers are
    // not required to handle it.
    fun getUserRoles(userId: Int): ArrayList<String>
    

    @Throws(SbisException::class)
    abstract
    // Batch form of getPermissionByUserID: one native call takes the whole zone list and returns a
    // list of AccessMode.
    fun getPermissionsByUserID(zones: ArrayList<String>, userId: Int): ArrayList<AccessMode>


    @Throws(SbisException::class)
    abstract
    // Batch form of getPermission for a list of zones, without a user ID.
    fun getPermissions(zones: ArrayList<String>): ArrayList<AccessMode>


    abstract 
    // Answers for a single role name without returning the user's whole role list.
    fun hasUserRole(userId: Int, role: String): Boolean


    // isRef is never read on this side; it is only passed along with nativeRef to every native
    // call, including nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): PermissionService()
    {
        init
        {
            // A zero handle fails construction with RuntimeException, so no proxy exists without a
            // native object.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy()
        {
            // destroyed flips only once through getAndSet, so nativeDestroy runs at most once,
            // whether it is reached from an explicit destroy, from finalize or from both.
            if(!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        protected fun finalize()
        {
            // Lets garbage collection release the native object when no caller invoked destroy.
            destroy()
        }
        
        override fun rolesRefreshed(): RolesRefreshedEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.rolesRefreshed()")
            // Use after destroy is caught here only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_rolesRefreshed(this.nativeRef, this.isRef)
        }


        override fun dataRefreshed(): DataRefreshedEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }


        override fun getPermissionByUserID(zone: String, userId: Int): AccessMode
        {
            // The signature string passed to Instrumentator names this exact overload, parameter
            // types included.
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.getPermissionByUserID(java.lang.String,int)")
            assert(!destroyed.get())
            return native_getPermissionByUserID(this.nativeRef, this.isRef, zone, userId)
        }


        override fun getPermission(zone: String): AccessMode
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.getPermission(java.lang.String)")
            assert(!destroyed.get())
            return native_getPermission(this.nativeRef, this.isRef, zone)
        }


        override fun getUserRoles(userId: Int): ArrayList<String>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.getUserRoles(int)")
            assert(!destroyed.get())
            return native_getUserRoles(this.nativeRef, this.isRef, userId)
        }


        override fun getPermissionsByUserID(zones: ArrayList<String>, userId: Int): ArrayList<AccessMode>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.getPermissionsByUserID(java.util.ArrayList,int)")
            assert(!destroyed.get())
            return native_getPermissionsByUserID(this.nativeRef, this.isRef, zones, userId)
        }


        override fun getPermissions(zones: ArrayList<String>): ArrayList<AccessMode>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.getPermissions(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_getPermissions(this.nativeRef, this.isRef, zones)
        }


        override fun hasUserRole(userId: Int, role: String): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.PermissionService\$CppProxy.hasUserRole(int,java.lang.String)")
            assert(!destroyed.get())
            return native_hasUserRole(this.nativeRef, this.isRef, userId, role)
        }


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        
        private external fun native_rolesRefreshed(_nativeRef: Long, _isRef: Boolean): RolesRefreshedEvent

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        private external fun native_getPermissionByUserID(_nativeRef: Long, _isRef: Boolean, zone: String, userId: Int): AccessMode

        private external fun native_getPermission(_nativeRef: Long, _isRef: Boolean, zone: String): AccessMode

        private external fun native_getUserRoles(_nativeRef: Long, _isRef: Boolean, userId: Int): ArrayList<String>

        private external fun native_getPermissionsByUserID(_nativeRef: Long, _isRef: Boolean, zones: ArrayList<String>, userId: Int): ArrayList<AccessMode>

        private external fun native_getPermissions(_nativeRef: Long, _isRef: Boolean, zones: ArrayList<String>): ArrayList<AccessMode>

        private external fun native_hasUserRole(_nativeRef: Long, _isRef: Boolean, userId: Int, role: String): Boolean

    }
    companion object 
    {
        // @JvmStatic lets Java call this JNI entry point as PermissionService.instance() without
        // going through Companion.
        @JvmStatic
        external fun instance(): PermissionService
    }
}

/*
 * Declares three recipient list lookups, for chats, dialogs and a general search, plus a Boolean
 * check of selected recipients against a dialog. CppProxy implements each one by passing its
 * native handle, its isRef flag and the unchanged arguments to a matching native function. The
 * three list lookups return a ProfilesFoldersResult built on the native side. instance() supplies
 * the implementation, and destroy() or the finalizer releases the handle at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class RecipientsController()  {
    
    abstract fun getChatRecipientsList(searchString : String, chatUuid : UUID, documentUuid : UUID?, onlyParticipants : Boolean, excludeParticipants : Boolean, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
    
    /**
     * Unlike the chat variant, both dialogUuid and documentUuid may be null here.
     */
    abstract fun getDialogRecipientsList(searchString : String, dialogUuid : UUID?, documentUuid : UUID?, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
    
    /**
     * Returns only a Boolean, computed natively from dialogUuid and the selectedRecipients list.
     */
    abstract fun getIsForAllMembers(dialogUuid : UUID, selectedRecipients : ArrayList<UUID>) : Boolean
    
    abstract fun getRecipientsList(searchString : String, excludeList : ArrayList<UUID>, count : Int, showOnlyContacts : Boolean, includeWorkGroup : Boolean) : ProfilesFoldersResult

    class CppProxy: RecipientsController
    {
        // Native handle passed first to every native_ call and to nativeDestroy; the constructor
        // guarantees it is non-zero.
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        // Kotlin never interprets this flag itself; it is only forwarded alongside the handle to
        // every native function, including nativeDestroy.
        private var isRef: Boolean

        // Rejects a zero handle with RuntimeException, so no proxy exists without a native object
        // behind it.
        constructor(nativeRef: Long, isRef: Boolean){
            if(nativeRef == 0.toLong()){
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy(){
            // getAndSet atomically returns the old value, so if destroy() and finalize both run,
            // or two threads call destroy(), only the first reaches nativeDestroy.
            val isDestroyed  = this.destroyed.getAndSet(true)
            if(!isDestroyed){
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        
        
        // A non-private fun finalize() acts as the JVM finalizer in Kotlin, so an undestroyed
        // proxy still frees its native object when collected.
        fun finalize(){
            this.destroy()
        }

        override fun getChatRecipientsList(searchString : String, chatUuid : UUID, documentUuid : UUID?, onlyParticipants : Boolean, excludeParticipants : Boolean, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
        {
            // Passes this method's signature string to Instrumentator before the native call runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.RecipientsController\$CppProxy.getChatRecipientsList(java.lang.String,java.util.UUID,java.util.UUID,boolean,boolean,java.util.ArrayList,int)")
            this.destroyed.get()
            // No null or range checks are made here: searchString, excludeList and count reach
            // native code exactly as given.
            return native_getChatRecipientsList( this.nativeRef, this.isRef, searchString, chatUuid, documentUuid, onlyParticipants, excludeParticipants, excludeList, count)
        }

        override fun getDialogRecipientsList(searchString : String, dialogUuid : UUID?, documentUuid : UUID?, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.RecipientsController\$CppProxy.getDialogRecipientsList(java.lang.String,java.util.UUID,java.util.UUID,java.util.ArrayList,int)")
            this.destroyed.get()
            // Both nullable UUIDs are forwarded as they are, null included.
            return native_getDialogRecipientsList( this.nativeRef, this.isRef, searchString, dialogUuid, documentUuid, excludeList, count)
        }

        override fun getIsForAllMembers(dialogUuid : UUID, selectedRecipients : ArrayList<UUID>) : Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.RecipientsController\$CppProxy.getIsForAllMembers(java.util.UUID,java.util.ArrayList)")
            this.destroyed.get()
            return native_getIsForAllMembers( this.nativeRef, this.isRef, dialogUuid, selectedRecipients)
        }

        override fun getRecipientsList(searchString : String, excludeList : ArrayList<UUID>, count : Int, showOnlyContacts : Boolean, includeWorkGroup : Boolean) : ProfilesFoldersResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.RecipientsController\$CppProxy.getRecipientsList(java.lang.String,java.util.ArrayList,int,boolean,boolean)")
            this.destroyed.get()
            return native_getRecipientsList( this.nativeRef, this.isRef, searchString, excludeList, count, showOnlyContacts, includeWorkGroup)
        }

    
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        
        private external fun native_getChatRecipientsList(_nativeRef : Long, _isRef : Boolean,  searchString : String, chatUuid : UUID, documentUuid : UUID?, onlyParticipants : Boolean, excludeParticipants : Boolean, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
        
        private external fun native_getDialogRecipientsList(_nativeRef : Long, _isRef : Boolean,  searchString : String, dialogUuid : UUID?, documentUuid : UUID?, excludeList : ArrayList<UUID>, count : Int) : ProfilesFoldersResult
        
        private external fun native_getIsForAllMembers(_nativeRef : Long, _isRef : Boolean,  dialogUuid : UUID, selectedRecipients : ArrayList<UUID>) : Boolean
        
        private external fun native_getRecipientsList(_nativeRef : Long, _isRef : Boolean,  searchString : String, excludeList : ArrayList<UUID>, count : Int, showOnlyContacts : Boolean, includeWorkGroup : Boolean) : ProfilesFoldersResult
    }

    companion object {
        
        @JvmStatic
        external fun instance() : RecipientsController
    }
}

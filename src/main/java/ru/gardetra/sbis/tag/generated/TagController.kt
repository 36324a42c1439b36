/*
 * Defines tag operations as an abstract contract: create, rename and delete a tag, and link,
 * relink or unlink tags on entities of one EntityType. Callers get an implementation from the
 * native static instance(). CppProxy implements every operation the same way: it passes its own
 * signature string to Instrumentator.invokeSteps, then calls the matching native_ function with
 * its stored handle and the arguments unchanged, and returns that result. Its native object is
 * freed once, by whichever of destroy or finalize runs first.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
@Suppress("KotlinJniMissingFunction", "RedundantVisibilityModifier")
abstract class TagController {
    /**
     * In CppProxy the event object comes straight from native_entityRefreshed; the proxy neither
     * caches it nor builds it itself.
     */
    abstract fun entityRefreshed(): EntityRefreshedEvent
    /**
     * create and update return Tag?, so callers must handle a null result; delete returns nothing.
     */
    abstract fun create(entityType: EntityType, name: String): Tag?
    abstract fun update(entityType: EntityType, tagId: UUID, newName: String): Tag?
    abstract fun delete(entityType: EntityType, tagId: UUID)
    /**
     * The three link methods share one shape: entity ids and tag ids for a single entity type. The
     * parameters are ArrayList, not List, so a caller with another list type must copy into an
     * ArrayList first.
     */
    abstract fun linkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
    abstract fun relinkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
    abstract fun unlinkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
    companion object {
        @JvmStatic
        external fun instance(): TagController

    }
    /**
     * Holds a native handle that the init check keeps nonzero, and isRef, which travels with it
     * into every native call, nativeDestroy included.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TagController() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun create(entityType: EntityType, name: String): Tag? {
            // The escaped dollar sign keeps the literal nested-class name, TagController$CppProxy,
            // inside the instrumentation key.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.create(ru.gardetra.sbis.tag.generated.EntityType,java.lang.String)");
            if(destroyed.get()) {
            }
            return native_create(nativeRef, isRef, entityType, name)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, name: String): Tag?
        override fun delete(entityType: EntityType, tagId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.delete(ru.gardetra.sbis.tag.generated.EntityType,java.util.UUID)");
            if(destroyed.get()) {
            }
            // native_delete returns Unit, so this return just ends the method after the native
            // call.
            return native_delete(nativeRef, isRef, entityType, tagId)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, tagId: UUID)
        override fun entityRefreshed(): EntityRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.entityRefreshed()");
            if(destroyed.get()) {
            }
            return native_entityRefreshed(nativeRef, isRef)
        }
        private external fun native_entityRefreshed(_nativeRef: Long, _isRef: Boolean): EntityRefreshedEvent
        override fun linkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.linkTags(ru.gardetra.sbis.tag.generated.EntityType,java.util.ArrayList,java.util.ArrayList)");
            if(destroyed.get()) {
            }
            return native_linkTags(nativeRef, isRef, entityType, entityIds, tagIds)
        }
        private external fun native_linkTags(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
        /**
         * Receives the same handle and isRef as the operation calls; destroy calls it only on the
         * first release.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun relinkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.relinkTags(ru.gardetra.sbis.tag.generated.EntityType,java.util.ArrayList,java.util.ArrayList)");
            if(destroyed.get()) {
            }
            return native_relinkTags(nativeRef, isRef, entityType, entityIds, tagIds)
        }
        private external fun native_relinkTags(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
        override fun unlinkTags(entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.unlinkTags(ru.gardetra.sbis.tag.generated.EntityType,java.util.ArrayList,java.util.ArrayList)");
            if(destroyed.get()) {
            }
            return native_unlinkTags(nativeRef, isRef, entityType, entityIds, tagIds)
        }
        private external fun native_unlinkTags(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, entityIds: ArrayList<UUID>, tagIds: ArrayList<UUID>)
        override fun update(entityType: EntityType, tagId: UUID, newName: String): Tag? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagController\$CppProxy.update(ru.gardetra.sbis.tag.generated.EntityType,java.util.UUID,java.lang.String)");
            if(destroyed.get()) {
            }
            return native_update(nativeRef, isRef, entityType, tagId, newName)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, tagId: UUID, newName: String): Tag?
        fun destroy() {
            // Worked case: the first destroy reads false, sets true and frees the native object;
            // any later call reads true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Delegating to destroy means a proxy already destroyed explicitly is not freed a second
         * time when collected.
         */
        fun finalize() {
            destroy()
        }
    }
}

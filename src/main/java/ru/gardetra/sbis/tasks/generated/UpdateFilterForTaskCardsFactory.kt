/*
 * Describes an update to a task card as a chain of setter calls: lists of base documents,
 * milestones and dialogs, description text and files, term, executors, flags, target registry and
 * folder, document id and result handling. CppProxy carries each call into native code through
 * JNI. A caller gets an instance from the companion's native getObject, chains setters that each
 * return an UpdateFilterForTaskCardsFactory, and finally calls build, which may throw
 * SbisException. Every proxy method takes the same steps in the same order: report its signature
 * to Instrumentator, check the shared destroyed flag, then pass nativeRef, isRef and the argument
 * to a private external function. The same flag makes sure the native object is released at most
 * once, through destroy or finalize.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Фабрика компонент фильтра обновления данных карточки.
 */
@Keep
abstract class UpdateFilterForTaskCardsFactory {

    /**
     * Получить компоненту доменной логики.
     * @return Ссылка на объект с компонентой доменной логики.
     */
    @Throws(SbisException::class)
    abstract fun build(): UpdateFilterForTaskCardsFactory

    /**
     * Изменить дополнительные поля.
     * @param additionalFields дополнительные поля. Подробнее тут: [AdditionalFields].
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeAdditionalFields(additionalFields: AdditionalFields): UpdateFilterForTaskCardsFactory

    /**
     * Заменить список документов основания.
     * @param baseDocs Идентификаторы новых документов основания.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeBaseDocs(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Добавить к существующим, документы основания.
     * @param baseDocs Идентификаторы документов основания для добавления.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeBaseDocsByAdding(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Удалить существующие документы основания.
     * @param baseDocs Идентификаторы документов основания для удаления.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeBaseDocsByRemoving(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Изменить описание задачи.
     * @param description - описание задачи
     * @return Ссылка на текущую фабрику
     */
    abstract fun changeDescription(description: String): UpdateFilterForTaskCardsFactory

    /**
     * Изменить вложения описания задачи.
     * @param files - вложения в задаче
     * @return Ссылка на текущую фабрику
     */
    abstract fun changeDescriptionFiles(files: ArrayList<DescriptionFile>): UpdateFilterForTaskCardsFactory

    /**
     * Установить новое форматированное описание задачи
     * @param descriptionJsonW - описание задачи
     * @return Ссылка на текущую фабрику
     */
    abstract fun changeDescriptionJsonW(descriptionJsonW: String): UpdateFilterForTaskCardsFactory

    /**
     * Добавить связанные диалоги.
     * @param dialogs Идентификаторы диалогов для добавления
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeDialogsByAdding(dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Удалить связанные диалоги.
     * @param dialogs Идентификаторы диалогов для удаления
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeDialogsByRemoving(dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Установить новый список id исполнителей.
     * @param face id новых исполнителей.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeExecutors(face: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Изменить face1.
     * @param face1 Новое значение face1
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeFace1(face1: UUID): UpdateFilterForTaskCardsFactory

    /**
     * Изменить метки задачи.
     * @param marks Новые метки
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeMarksOnTask(marks: MarksOnTask): UpdateFilterForTaskCardsFactory

    /**
     * Заменить идентификаторы проектов.
     * @param milestones Новые идентификаторы проектов.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeMilestones(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Добавить к существующим, идентификаторы проектов.
     * @param milestones Идентификаторы для добавления.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeMilestonesByAdding(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Удалить существующие идентификаторы проектов.
     * @param milestones Идентификаторы для удаления.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeMilestonesByRemoving(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

    /**
     * Изменить mobileTaskInfo.
     * @param mobileTaskInfo Новое значение из JsonW
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeMobileTaskInfo(mobileTaskInfo: String): UpdateFilterForTaskCardsFactory

    /**
     * Поменять состояние закрепления задачи.
     * @param isPinned true - закреплена, иначе false
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changePinnedState(isPinned: Boolean): UpdateFilterForTaskCardsFactory

    /**
     * Изменить регламент задачи
     * @param regulation Идентификатор регламента
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeRegulation(regulation: UUID): UpdateFilterForTaskCardsFactory

    /**
     * Изменить срок исполнения задачи.
     * @param term новый срок исполнения задачи
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeTerm(term: Date?): UpdateFilterForTaskCardsFactory

    /**
     * Поменять признак "Непрочитано".
     * @param isUnread значение признака
     * @return Ссылка на текущую фабрику.
     */
    abstract fun changeUnread(isUnread: Boolean): UpdateFilterForTaskCardsFactory

    /**
     * Принудительное сохранение карточки.
     * @param doForcedSave значение признака
     * @return Ссылка на текущую фабрику.
     */
    abstract fun doForcedSave(doForcedSave: Boolean): UpdateFilterForTaskCardsFactory

    /**
     * Переместить в папку по идентификатору.
     * @param folder Идентификатор папки для перемещения.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun moveToFolder(folder: UUID?): UpdateFilterForTaskCardsFactory

    /**
     * Устанавливает идентификатор документа, для которого требуется обновить данные.
     * @param doc Идентификатор документа задачи.
     * @return Ссылка на текущую фабрику.
     */
    @Deprecated(message = "Переходим на метод setDocId")
    abstract fun setDocCloudId(doc: Long): UpdateFilterForTaskCardsFactory

    /**
     * Установить идентификатор документа задачи, для которого требуется обновить данные.
     * @param doc Идентификатор документа задачи.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun setDocId(doc: TotalId): UpdateFilterForTaskCardsFactory

    /**
     * Устанавливает идентификатор документа, для которого требуется обновить данные.
     * @param doc Идентификатор документа задачи.
     * @return Ссылка на текущую фабрику.
     */
    @Deprecated(message = "Переходим на метод setDocId")
    abstract fun setDocUuid(doc: UUID): UpdateFilterForTaskCardsFactory

    /**
     * Установить ответственного.
     * @param face uuid ответственного.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun setOwnerFace(face: UUID): UpdateFilterForTaskCardsFactory

    /**
     * Указать реестр для обновления.
     * @param registry Тип реестра.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun setRegistry(registry: BranchType): UpdateFilterForTaskCardsFactory

    /**
     * Указать реестр вместе с папкой.
     * @param tab Тип реестра.
     * @param folder Идентификатор папки.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun setRegistry(tab: BranchType, folder: UUID?): UpdateFilterForTaskCardsFactory

    /**
     * Устанавливает идентификатор документа задачи, для которого требуется обновить данные.
     * @param registryTask Идентификатор документа задачи.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun setRegistryTaskUuid(registryTask: UUID): UpdateFilterForTaskCardsFactory

    /**
     * Осуществить запись с результатом.
     * @param f Фабрика результата записи.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun withResult(f: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory

    /**
     * Записать без результата.
     * @param isWithoutResult значение признака.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun withoutResult(isWithoutResult: Boolean): UpdateFilterForTaskCardsFactory

    /**
     * Записать без синхронизации.
     * @param isWithoutSync значение признака.
     * @return Ссылка на текущую фабрику.
     */
    abstract fun withoutSync(isWithoutSync: Boolean): UpdateFilterForTaskCardsFactory

    /**
     * Wraps a native object identified by nativeRef, a raw handle that the constructor receives
     * from whoever creates the proxy. isRef goes unchanged to every native call together with
     * nativeRef, and no Kotlin code here reads either value for anything else. All filter state
     * lives on the native side, and the only Kotlin-side state is the destroyed flag, so two
     * proxies built around the same handle would not know about each other's destroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory() {

        /**
         * Starts false and is set to true only by destroy, never back to false. Every public
         * method checks it before using nativeRef, and destroy's getAndSet on it decides which
         * caller releases the native object. It is atomic so that an explicit destroy racing with
         * the finalizer thread still ends in exactly one nativeDestroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean()

        init {
            // A zero handle is rejected during construction, so a proxy that can be called always
            // holds a nonzero nativeRef. For example, CppProxy(0L, false) throws
            // RuntimeException("nativeRef is zero") before any method can run.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        @Throws(SbisException::class)
        override fun build(): UpdateFilterForTaskCardsFactory {
            // This is the first step of every proxy method. The string is the method's JVM-style
            // signature, and \$ escapes the dollar so that Kotlin does not read $CppProxy as a
            // string template. Parameter types appear erased and in Java form, such as
            // java.util.ArrayList, boolean or long. If a method's signature changes, keep this
            // string in step with it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.build()")
            // Kotlin evaluates assert only when JVM assertions are enabled, so this line checks
            // the rule "no calls after destroy" only in such runs. The message lambda runs only
            // when the check fails.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is whatever native_build returns. Nothing in this proxy requires it to be
            // this instance, so callers should continue with the returned reference.
            return native_build(nativeRef, isRef)
        }

        /**
         * external declares a JNI entry point implemented in a loaded native library. The binding
         * depends on the class name, the method name and the parameter types, so renaming or
         * retyping any native_ function here breaks the link to its native implementation.
         */
        private external fun native_build(_nativeRef: Long, _isRef: Boolean): UpdateFilterForTaskCardsFactory
        /**
         * For public functions, Kotlin inserts a null check on each non-null parameter. A Java
         * caller passing null for additionalFields therefore gets a NullPointerException before
         * Instrumentator is even called. The same holds for every non-nullable parameter in this
         * class.
         */
        override fun changeAdditionalFields(additionalFields: AdditionalFields): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeAdditionalFields(ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeAdditionalFields(nativeRef, isRef, additionalFields)
        }

        private external fun native_changeAdditionalFields(_nativeRef: Long, _isRef: Boolean, field: AdditionalFields): UpdateFilterForTaskCardsFactory

        /**
         * The three base-document methods share one path and differ only in which native function
         * receives the list. How the list is applied to the existing documents is decided there.
         * The ArrayList reference itself is what crosses into native code; no copy is made on this
         * side.
         */
        override fun changeBaseDocs(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeBaseDocs(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeBaseDocs(nativeRef, isRef, baseDocs)
        }

        private external fun native_changeBaseDocs(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * An empty list is forwarded as is. Nothing here checks for emptiness or for duplicate
         * UUIDs, so those cases are left to native_changeBaseDocsByAdding.
         */
        override fun changeBaseDocsByAdding(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeBaseDocsByAdding(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeBaseDocsByAdding(nativeRef, isRef, baseDocs)
        }

        private external fun native_changeBaseDocsByAdding(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Same steps as the adding variant, except that the list goes to
         * native_changeBaseDocsByRemoving. Removing ids that are not present is not checked on the
         * Kotlin side.
         */
        override fun changeBaseDocsByRemoving(baseDocs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeBaseDocsByRemoving(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeBaseDocsByRemoving(nativeRef, isRef, baseDocs)
        }

        private external fun native_changeBaseDocsByRemoving(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * The plain description string and the changeDescriptionJsonW string below go through
         * separate native functions. This proxy keeps no link between them, so if both are set,
         * any precedence is decided natively.
         */
        override fun changeDescription(description: String): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeDescription(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeDescription(nativeRef, isRef, description)
        }

        private external fun native_changeDescription(_nativeRef: Long, _isRef: Boolean, description: String): UpdateFilterForTaskCardsFactory

        /**
         * The signature string records only java.util.ArrayList, so the element type
         * DescriptionFile does not appear in it. This method is told apart from the UUID-list
         * methods by its name alone.
         */
        override fun changeDescriptionFiles(files: ArrayList<DescriptionFile>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeDescriptionFiles(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeDescriptionFiles(nativeRef, isRef, files)
        }

        private external fun native_changeDescriptionFiles(_nativeRef: Long, _isRef: Boolean, files: ArrayList<DescriptionFile>): UpdateFilterForTaskCardsFactory

        /**
         * descriptionJsonW is passed as an opaque String; the Kotlin side does no parsing or
         * format check. An empty string is forwarded just like any other value.
         */
        override fun changeDescriptionJsonW(descriptionJsonW: String): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeDescriptionJsonW(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeDescriptionJsonW(nativeRef, isRef, descriptionJsonW)
        }

        private external fun native_changeDescriptionJsonW(_nativeRef: Long, _isRef: Boolean, descriptionJsonW: String): UpdateFilterForTaskCardsFactory

        /**
         * Dialogs have only an adding and a removing call here. Base documents and milestones also
         * have a call that takes a whole list at once.
         */
        override fun changeDialogsByAdding(dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeDialogsByAdding(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeDialogsByAdding(nativeRef, isRef, dialogs)
        }

        private external fun native_changeDialogsByAdding(_nativeRef: Long, _isRef: Boolean, dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Mirrors changeDialogsByAdding step for step; only the target native function differs.
         */
        override fun changeDialogsByRemoving(dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeDialogsByRemoving(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeDialogsByRemoving(nativeRef, isRef, dialogs)
        }

        private external fun native_changeDialogsByRemoving(_nativeRef: Long, _isRef: Boolean, dialogs: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Executors are set only through this whole-list call; the class has no adding or removing
         * variant for them. An empty list is forwarded unchanged.
         */
        override fun changeExecutors(face: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeExecutors(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeExecutors(nativeRef, isRef, face)
        }

        private external fun native_changeExecutors(_nativeRef: Long, _isRef: Boolean, id: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Takes a single non-null UUID, so from Kotlin or Java there is no way through this call
         * to clear the value with null.
         */
        override fun changeFace1(face1: UUID): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeFace1(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFace1(nativeRef, isRef, face1)
        }

        private external fun native_changeFace1(_nativeRef: Long, _isRef: Boolean, face1: UUID): UpdateFilterForTaskCardsFactory

        /**
         * The marks arrive as one MarksOnTask object per call, so this proxy offers no per-mark
         * add or remove.
         */
        override fun changeMarksOnTask(marks: MarksOnTask): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeMarksOnTask(ru.gardetra.sbis.tasks.generated.MarksOnTask)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeMarksOnTask(nativeRef, isRef, marks)
        }

        private external fun native_changeMarksOnTask(_nativeRef: Long, _isRef: Boolean, markOnTask: MarksOnTask): UpdateFilterForTaskCardsFactory

        /**
         * Milestones come as a trio of calls: this one plus the adding and removing variants
         * below. Each has its own native function, as with base documents.
         */
        override fun changeMilestones(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeMilestones(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeMilestones(nativeRef, isRef, milestones)
        }

        private external fun native_changeMilestones(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * The list is forwarded unchanged; duplicates and ids already present are not filtered
         * here.
         */
        override fun changeMilestonesByAdding(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeMilestonesByAdding(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeMilestonesByAdding(nativeRef, isRef, milestones)
        }

        private external fun native_changeMilestonesByAdding(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * Same path as the adding variant, with the list going to
         * native_changeMilestonesByRemoving.
         */
        override fun changeMilestonesByRemoving(milestones: ArrayList<UUID>): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeMilestonesByRemoving(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeMilestonesByRemoving(nativeRef, isRef, milestones)
        }

        private external fun native_changeMilestonesByRemoving(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): UpdateFilterForTaskCardsFactory

        /**
         * The string goes to native code unchanged. The declaration describes it as a JsonW value,
         * but nothing here checks its format or emptiness.
         */
        override fun changeMobileTaskInfo(mobileTaskInfo: String): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeMobileTaskInfo(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeMobileTaskInfo(nativeRef, isRef, mobileTaskInfo)
        }

        private external fun native_changeMobileTaskInfo(_nativeRef: Long, _isRef: Boolean, value: String): UpdateFilterForTaskCardsFactory

        /**
         * false is forwarded exactly like true. There is no separate call to clear this setting,
         * so the flag is changed only by passing the other value.
         */
        override fun changePinnedState(isPinned: Boolean): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changePinnedState(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changePinnedState(nativeRef, isRef, isPinned)
        }

        private external fun native_changePinnedState(_nativeRef: Long, _isRef: Boolean, value: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * regulation is non-null, unlike the nullable folder of moveToFolder, so this method
         * cannot be used to pass an absent regulation.
         */
        override fun changeRegulation(regulation: UUID): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeRegulation(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeRegulation(nativeRef, isRef, regulation)
        }

        private external fun native_changeRegulation(_nativeRef: Long, _isRef: Boolean, value: UUID): UpdateFilterForTaskCardsFactory

        /**
         * term is nullable, and null is forwarded unchanged to native_changeTerm. Date is mutable,
         * and the reference the caller passed, not a copy made here, is what native code receives.
         */
        override fun changeTerm(term: Date?): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeTerm(java.util.Date)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeTerm(nativeRef, isRef, term)
        }

        private external fun native_changeTerm(_nativeRef: Long, _isRef: Boolean, term: Date?): UpdateFilterForTaskCardsFactory

        /**
         * Forwarded like the other boolean setters, with no Kotlin-side state recorded.
         */
        override fun changeUnread(isUnread: Boolean): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.changeUnread(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeUnread(nativeRef, isRef, isUnread)
        }

        private external fun native_changeUnread(_nativeRef: Long, _isRef: Boolean, flag: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * Releases the native object at most once. getAndSet returns the previous value, so only
         * the first caller sees false and calls nativeDestroy. For example, if destroy() runs and
         * the finalizer later calls destroy() again, the second call reads true and does nothing.
         * After this, the other methods' assert fails when assertions are enabled.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        /**
         * Shares its name with the parameter, but the two do not clash, since one is a method and
         * the other a local value. The flag goes to native_doForcedSave unchanged.
         */
        override fun doForcedSave(doForcedSave: Boolean): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.doForcedSave(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_doForcedSave(nativeRef, isRef, doForcedSave)
        }

        private external fun native_doForcedSave(_nativeRef: Long, _isRef: Boolean, flag: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * Takes the same handle pair as every other native call. It is reached only through
         * destroy, which guards it with the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Kotlin treats a member named finalize with this signature as the JVM finalizer. So when
         * garbage collection reaches a proxy that was never destroyed, its native object is still
         * released. If destroy was already called, this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * A null folder is forwarded as null; what that means for the move is decided by
         * native_moveToFolder.
         */
        override fun moveToFolder(folder: UUID?): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.moveToFolder(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_moveToFolder(nativeRef, isRef, folder)
        }

        private external fun native_moveToFolder(_nativeRef: Long, _isRef: Boolean, folderId: UUID?): UpdateFilterForTaskCardsFactory

        /**
         * Deprecated, along with setDocUuid, in favour of setDocId. All three set the target
         * document through separate native functions, and nothing here clears the others when one
         * of them is called.
         */
        @Deprecated(message = "Переходим на метод setDocId")
        override fun setDocCloudId(doc: Long): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setDocCloudId(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocCloudId(nativeRef, isRef, doc)
        }

        private external fun native_setDocCloudId(_nativeRef: Long, _isRef: Boolean, documentId: Long): UpdateFilterForTaskCardsFactory

        /**
         * TotalId is passed as a single object to native_setDocId; this proxy does not split it or
         * compare it with ids given through the deprecated setters.
         */
        override fun setDocId(doc: TotalId): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setDocId(ru.gardetra.sbis.tasks.generated.TotalId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocId(nativeRef, isRef, doc)
        }

        private external fun native_setDocId(_nativeRef: Long, _isRef: Boolean, documentId: TotalId): UpdateFilterForTaskCardsFactory

        /**
         * The same deprecation message as setDocCloudId. Only the argument type differs: a UUID
         * instead of a Long.
         */
        @Deprecated(message = "Переходим на метод setDocId")
        override fun setDocUuid(doc: UUID): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setDocUuid(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDocUuid(nativeRef, isRef, doc)
        }

        private external fun native_setDocUuid(_nativeRef: Long, _isRef: Boolean, documentId: UUID): UpdateFilterForTaskCardsFactory

        /**
         * The UUID reaches native_setOwnerFace unchanged; the proxy keeps no copy to read back.
         */
        override fun setOwnerFace(face: UUID): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setOwnerFace(nativeRef, isRef, face)
        }

        private external fun native_setOwnerFace(_nativeRef: Long, _isRef: Boolean, f: UUID): UpdateFilterForTaskCardsFactory

        /**
         * This single-argument form is overloaded with the two-argument setRegistry near the end
         * of the class. Both call native functions named native_setRegistry, which JNI tells apart
         * by their parameter lists.
         */
        override fun setRegistry(registry: BranchType): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRegistry(nativeRef, isRef, registry)
        }

        private external fun native_setRegistry(_nativeRef: Long, _isRef: Boolean, registryType: BranchType): UpdateFilterForTaskCardsFactory

        /**
         * Forwards one non-null UUID. The proxy does not check how this id relates to the one
         * given through setDocId or the other document setters.
         */
        override fun setRegistryTaskUuid(registryTask: UUID): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setRegistryTaskUuid(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRegistryTaskUuid(nativeRef, isRef, registryTask)
        }

        private external fun native_setRegistryTaskUuid(_nativeRef: Long, _isRef: Boolean, registryTaskUuid: UUID): UpdateFilterForTaskCardsFactory

        /**
         * Accepts a ReadFilterForTaskCardsFactory or null and passes it as is. No destroyed check
         * is made on that argument here, only on this proxy.
         */
        override fun withResult(f: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.withResult(ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_withResult(nativeRef, isRef, f)
        }

        private external fun native_withResult(_nativeRef: Long, _isRef: Boolean, filterForTaskCardsFactory: ReadFilterForTaskCardsFactory?): UpdateFilterForTaskCardsFactory

        /**
         * withResult and withoutResult are independent calls here. The proxy keeps no state
         * linking them, so if both are used, the outcome is resolved natively.
         */
        override fun withoutResult(isWithoutResult: Boolean): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.withoutResult(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_withoutResult(nativeRef, isRef, isWithoutResult)
        }

        private external fun native_withoutResult(_nativeRef: Long, _isRef: Boolean, withoutResult: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * The boolean goes straight to native_withoutSync, with nothing recorded on the Kotlin
         * side.
         */
        override fun withoutSync(isWithoutSync: Boolean): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.withoutSync(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_withoutSync(nativeRef, isRef, isWithoutSync)
        }

        private external fun native_withoutSync(_nativeRef: Long, _isRef: Boolean, withoutSync: Boolean): UpdateFilterForTaskCardsFactory

        /**
         * The two-argument setRegistry overload; folder may be null and is forwarded as such. The
         * signature string lists both parameter types, separated by a comma with no space.
         */
        override fun setRegistry(tab: BranchType, folder: UUID?): UpdateFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRegistry(nativeRef, isRef, tab, folder)
        }

        private external fun native_setRegistry(_nativeRef: Long, _isRef: Boolean, registryType: BranchType, folderUuid: UUID?): UpdateFilterForTaskCardsFactory
    }
    companion object {
        /**
         * Получить ссылку на объект фабрики для генерации компонент фильтров данных обновления карточки.
         * @return Ссылка на фабрику.
         */
        @JvmStatic
        external fun getObject(): UpdateFilterForTaskCardsFactory

        /**
         * Проверить, является ли поле значимым для указанного типа документа.
         */
        @JvmStatic
        external fun isSignificantField(docType: String, field: ProbableSignificantFields): Boolean
    }

}

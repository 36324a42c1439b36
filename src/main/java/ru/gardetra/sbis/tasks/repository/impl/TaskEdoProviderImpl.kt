/*
 * Hands the shared document screens task-specific access to docflow, linked-docs, passage and
 * timeline APIs. Each factory method returns a new `@Parcelize` holder with no constructor fields,
 * so it carries no state of its own. Its members reach `TaskActions.instance()` only when called
 * or when their `Lazy` is read, which lets the holders be passed through a `Bundle` and resolve
 * the controller on the receiving side.
 */
package ru.gardetra.sbis.tasks.repository.impl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Имплементация провайдера интерфейсов для задач
 */
class TaskEdoProviderImpl : DocumentEdoProvider {

    override fun createDocflowApiContainer(): DocflowApiContainer = DocflowApiContainerImpl()

    override fun createLinkedDocsDI(): LinkedDocsDI = LinkedDocsDIImpl()

    override fun createPassageDI(): PassageDI = PassageDIImpl()

    override fun createTimelineDI(): TimelineDI = TimelineDIImpl()


    /**
     * Имплементация интерфейса [DocflowApiContainer] для задач.
     */
    @Parcelize
    class DocflowApiContainerImpl : DocflowApiContainer {

        // The getter asks `TaskActions` for the provider on every read; nothing is cached in the
        // holder.
        override val docflowApi: DocflowApiProvider
            get() = TaskActions.instance().docflowApiProvider()
    }

    /**
     * Имплементация интерфейса [LinkedDocsDI] для задач.
     */
    @Parcelize
    class LinkedDocsDIImpl : LinkedDocsDI {

        /**
         * Each call returns a new `Lazy`, so caching lasts only as long as the caller keeps that
         * instance.
         */
        override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> =
                lazy { TaskActions.instance().mobileEdoLinkedDocsApi() }
    }

    /**
     * Имплементация интерфейса [TimelineDI] для задач.
     */
    @Parcelize
    class TimelineDIImpl : TimelineDI {

        /**
         * The timeline API comes through the docflow provider, not from a direct `TaskActions`
         * accessor.
         */
        override fun mobileTimeline(): Lazy<MobileTimeline> =
                lazy { TaskActions.instance().docflowApiProvider().getMobileTimeline() }
    }

    /**
     * Имплементация интерфейса [PassageDI] для задач.
     */
    @Parcelize
    class PassageDIImpl : PassageDI, Parcelable {

        /**
         * The API is fetched on the first `value` read of the returned `Lazy`, not when
         * `iPassage()` is called.
         */
        override fun iPassage(): Lazy<IPassage> =
                lazy { TaskActions.instance().passagesApi() }
    }
}

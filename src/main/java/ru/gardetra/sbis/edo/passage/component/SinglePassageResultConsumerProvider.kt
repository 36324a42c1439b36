/*
 * Finds or creates a PassageComponentImpl view model and forwards passage results to it as
 * PassageEvent objects. The consumer is built on each getResultConsumer call, and its init block
 * locates the component first. It walks up the fragment's ancestors, then tries the activity, and
 * asks each store only for an existing instance. Only if none exists does it create a new
 * component in a chosen owner. Each callback wraps its outcome with the document ids from the
 * config. When the config's ids are not PassageDocumentIds, every callback does nothing.
 */
package ru.gardetra.sbis.edo.passage.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.edo_decl.passage.Passage
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Поставщик потребителя результата, отправляющего события прохождения в [PassageComponentImpl]. */
@Parcelize
internal class SinglePassageResultConsumerProvider(
    private val passageConfig: PassageConfig
) : PassageResultConsumer.Provider {

    override fun getResultConsumer(fragment: Fragment): PassageResultConsumer {
        return object : PassageResultConsumer {

            private val passageComponent: PassageComponentImpl

            /** События несут стабильные идентификаторы; у документа со строковыми идентификаторами их нет. */
            private val documentIds = passageConfig.ids as? PassageDocumentIds

            init {
                // The default owner for a newly created component is the direct parent fragment.
                // It is null when the fragment has no parent.
                var owner: ViewModelStoreOwner? = fragment.parentFragment
                var parentFragment = fragment.parentFragment
                var component: PassageComponentImpl? = null
                while (parentFragment != null) {
                    val childParentFragment = parentFragment.parentFragment
                    val viewModelStoreOwner: ViewModelStoreOwner = parentFragment
                    // Because the factory always throws, the lookup only returns a component
                    // already stored in this owner. When there is none, runCatching turns the
                    // exception into null and the walk moves up one level.
                    component = runCatching {
                        ViewModelProvider(
                            viewModelStoreOwner,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                    throw IllegalArgumentException("Unexpected view model creation")
                            }
                        )[PassageComponentImpl::class.java]
                    }.getOrNull()
                    if (component != null) break
                    parentFragment = childParentFragment
                }
                if (component == null) {
                    // Поиск среди родителей не дал результата - пробуем найти компонент у активности
                    component = fragment.activity?.let { activity ->
                        runCatching {
                            ViewModelProvider(
                                activity,
                                object : ViewModelProvider.Factory {
                                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                        throw IllegalArgumentException("Unexpected view model creation")
                                }
                            )[PassageComponentImpl::class.java]
                        }.getOrNull()
                    }
                }
                if (component == null) {
                    // A parent that is a bottom-sheet or movable-dialog container is skipped. The
                    // component is stored one level higher, in the grandparent, or in the activity
                    // when there is no grandparent. For example, a fragment shown in a
                    // ContainerBottomSheet hosted by activity A gets its component stored in A.
                    // requireActivity throws if the fragment is not attached.
                    if (owner == null
                            || owner is ContainerBottomSheet
                            || owner is ContainerMovableDialogFragment
                    ) owner = fragment.parentFragment?.parentFragment ?: fragment.requireActivity()
                    // This factory actually builds the component, so later lookups from sibling or
                    // child fragments find this same instance.
                    component = ViewModelProvider(owner, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            @Suppress("UNCHECKED_CAST")
                            (PassageComponentImpl() as T)
                    })[PassageComponentImpl::class.java]
                }
                passageComponent = component
            }

            /**
             * All three callbacks send one event per call, tagged with the same document ids, to
             * the shared component.
             */
            override fun onPassageCancelled() {
                documentIds?.let { passageComponent.sendEvent(PassageEvent.Cancelled(it)) }
            }

            override fun onPassageCompleted(passage: Passage?, documentUuid: String?) {
                documentIds?.let { passageComponent.sendEvent(PassageEvent.Success(it, passage, documentUuid)) }
            }

            override fun onPassageFailed(failReason: PassageFailReason) {
                documentIds?.let { passageComponent.sendEvent(PassageEvent.Failed(it, failReason)) }
            }

        }
    }

}

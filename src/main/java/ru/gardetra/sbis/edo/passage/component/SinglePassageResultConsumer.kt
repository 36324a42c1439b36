/*
 * Reports the three outcomes of a single passage (cancelled, completed, failed) as `PassageEvent`
 * objects that carry the ids from the provider's config, sending them through a
 * `PassageComponentImpl`. The constructor locates that component in the view-model stores of the
 * parent fragments and then the activity. It uses factories that refuse creation, so a lookup
 * never makes a new instance in the wrong owner. Only when nothing is found is a component
 * created, in the nearest parent that is not a dialog container, or else in the activity.
 */
package ru.gardetra.sbis.edo.passage.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.edo_decl.passage.Passage
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Базовая реализация получателя результатов прохождения единичного процесса.
 *
 * @param fragment             Вью, использующая consumer.
 * @param provider             Провайдер consumer'а.
 */
internal class SinglePassageResultConsumer(
    fragment: Fragment,
    private val provider: SinglePassageResultConsumerProvider
) : PassageResultConsumer {

    /**
     * Assigned once in init and never null afterwards, because the last branch there always
     * produces a component or throws.
     */
    private val passageComponent: PassageComponentImpl

    init {
        // Поиск существующего PassageComponentImpl вверх по родительским фрагментам, затем в активити;
        // если не найден, он создаётся в ближайшем родителе, не являющемся контейнером диалога.
        var fragmentParent: Fragment? = fragment.parentFragment
        var component: PassageComponentImpl? = null
        // With fragment F inside parent P inside G, P is tried first, then G, and the loop stops
        // at the first store that already holds the component.
        while (fragmentParent != null) {
            // When the store lacks the component, `get` calls the throwing factory below; catching
            // every Throwable turns that into null so the search moves on instead of failing.
            component = try {
                ViewModelProvider(
                    fragmentParent,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                )
                    .get(PassageComponentImpl::class)
            } catch (_: Throwable) {
                null
            }

            if (component != null) {
                break
            }

            fragmentParent = fragmentParent.parentFragment
        }

        // The activity is checked only when the fragment is attached, since `activity` is null
        // otherwise.
        if (component == null) {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                component = try {
                    ViewModelProvider(
                        fragmentActivity,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }
                    )
                        .get(PassageComponentImpl::class)
                } catch (_: Throwable) {
                    null
                }
            }
        }

        // Dialog containers are skipped: for F inside a `ContainerBottomSheet` inside fragment H,
        // the component is stored in H.
        if (component == null) {
            fragmentParent = fragment.parentFragment
            var activity: ViewModelStoreOwner? = fragmentParent
            while (
                activity is ContainerBottomSheet ||
                activity is ContainerMovableDialogFragment
            ) {
                fragmentParent = fragmentParent?.parentFragment
                activity = fragmentParent
            }
            // With no suitable parent the activity is used, and `requireActivity` throws
            // IllegalStateException if the fragment is not attached.
            val activityDialog = activity ?: fragment.requireActivity()
            val viewModelStoreDialog = activityDialog.viewModelStore
            // Here the factory does create the component, so later lookups from sibling or child
            // fragments find this same instance.
            component = ViewModelProvider(
                viewModelStoreDialog,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return PassageComponentImpl() as T
                    }
                }
            )
                .get(PassageComponentImpl::class.java)
        }

        passageComponent = component
    }

    /**
     * Each outcome is tagged with the config's ids, so listeners can tell which document the event
     * belongs to.
     */
    override fun onPassageCancelled() {
        passageComponent.sendEvent(PassageEvent.Cancelled(provider.passageConfig.ids))
    }

    /**
     * `passage` and `comment` are passed on as given, including null.
     */
    override fun onPassageCompleted(passage: Passage?, comment: String?) {
        passageComponent.sendEvent(
            PassageEvent.Success(provider.passageConfig.ids, passage, comment)
        )
    }

    override fun onPassageFailed(reason: PassageFailReason) {
        passageComponent.sendEvent(
            PassageEvent.Failed(provider.passageConfig.ids, reason)
        )
    }
}

/*
 * Owns the complaint screen's store and router and connects them to the fragment. The store comes
 * from provideStore, keyed by the ComplainStore class, with the factory lambda as its creator. The
 * router gets a navigator that holds the fragment weakly. For every new view lifecycle, a
 * ComplainBinderObserver is registered to build the view and bind it to this controller. Store
 * state becomes the view model through toModel, and clicks on confirmation dialog buttons are sent
 * on to the router.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.complain_service.domain.model.Complaint
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStore
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStoreFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана жалоб.
 */
internal class ComplainController internal constructor(
        fragment: Fragment,
        viewFactory: (View) -> ComplainView,
        private val storeFactory: ComplainStoreFactory,
) : ConfirmationButtonHandler {

  internal val store = fragment.provideStore(
          ComplainStore::class,
  ) { storeFactory.create() }

  internal val router: ComplainRouter = ComplainRouter()

  init {
    router.attachNavigator(WeakLifecycleNavigator(fragment))
    // The live data emits null when the fragment's view is destroyed, and the safe calls skip that
    // case.
    with(fragment.viewLifecycleOwnerLiveData) {
      // Для каждого нового жизненного цикла view подключаем биндер экрана
      observeForever { owner ->
        owner?.lifecycle?.addObserver(
                ComplainBinderObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this@ComplainController),
        )
      }
    }
  }

  /**
   * Builds one item for every Complaint entry without reading the state, and each item's click
   * sends ComplaintClick for that entry to the store. As a member extension, it can only be called
   * inside this controller's scope.
   */
  fun ComplainStore.State.toModel(): ComplainView.Model = ComplainView.Model(
          contentItems = Complaint.entries.map { complaint ->
            ComplaintItem(
                    complaint = complaint,
                    onClick = {
                      store.accept(ComplainStore.Intent.ComplaintClick(complaint))
                    }
            )
          }
  )

  override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
    // Only the help-dialog confirmation tag is handled, with the button id passed on. Any other
    // tag, including null, does nothing.
    when(tag) {
      "CONFIRM_GO_TO_HELP_DIALOG_TAG" -> router.handleMoveToHelpDialogResult(id)
    }
  }

}

/*
 * Hosts the screen that opens a document and switches between three view states rendered from an
 * MVI store: loading, an embedded document card child fragment, or a stub view. The request passed
 * to newInstance travels through the fragment arguments into createDiComponent, which builds the
 * screen's DI component from it and the saved state. The inflated binding, set in onCreateView, is
 * shared by every later method. progressDelayDisposable holds the pending 500 ms spinner timer,
 * which each render branch and onDestroyView cancel. Keyboard and back events are forwarded to the
 * card child fragment found by its tag.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviFragment
import ru.gardetra.sbis.edo.doc.opener.R
import ru.gardetra.sbis.edo.doc.opener.databinding.EdodocopenerFragmentBinding
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.edo.doc.opener.impl.logDocOpener
import ru.gardetra.sbis.edo.doc.opener.impl.screen.di.DaggerDocOpenerScreenDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.di.DocOpenerScreenDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Фрагмент для экрана открытия эдо-документа.
 */
internal class DocOpenerFragment : BaseMviFragment<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>(),
    AdjustResizeHelper.KeyboardEventListener, FragmentBackPress {

    /**
     * Компаньон фрагмента.
     */
    companion object InstanceFactory {

        /**
         * Аргумент фрагмента. Параметры открываемого документа для [OpenDocRequest].
         */
        const val OPEN_DOC_REQUEST_ARG = "open_doc_request_arg"

        /**
         * Тег Фрагмента карточки документа.
         */
        private const val DOC_CARD_FRAGMENT_TAG = "doc_card_fragment_tag"

        /**
         * Возвращает новый экземпляр фрагмента.
         * @param openDocRequest [OpenDocRequest].
         */
        fun newInstance(openDocRequest: OpenDocRequest): Fragment {
            "DocOpenerFragment".logDocOpener { "newInstance" }
            // The request is stored in the arguments Bundle so it survives recreation;
            // createDiComponent reads it back with !!, so creating this fragment any other way
            // crashes at DI setup.
            return DocOpenerFragment().apply {
                val args = Bundle()
                args.putParcelable(OPEN_DOC_REQUEST_ARG, openDocRequest)
                arguments = args
            }
        }
    }

    /**
     *  Разметка фрагмента.
     */
    private lateinit var viewBinding: EdodocopenerFragmentBinding

    /**
     *  Выполняемая с задержкой 500 мс задача для отображения прогресс-бара загрузки.
     */
    private var progressDelayDisposable: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDocOpener { "onCreate" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val debugTag = "DOC_OPENER" to "onCreateView"
        debug(true) { debugTag.first to "${debugTag.second} | START" }
        val onCreateViewStartMs = System.currentTimeMillis()

        val binding = EdodocopenerFragmentBinding.inflate(inflater, container, false)

        val onCreateViewDelayMs = System.currentTimeMillis() - onCreateViewStartMs
        // A 3 ms threshold picks the log level: an inflation taking 5 ms logs at INFO with the
        // LONG RUNNING marker, while 2 ms logs at DEBUG with no marker.
        val isLongRunning = onCreateViewDelayMs > 3
        edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
            debugTag.first to "${debugTag.second} | END | $onCreateViewDelayMs ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }
        // viewBinding is lateinit, so onViewCreated, render and onDocCardShown must only run after
        // this assignment.
        viewBinding = binding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logDocOpener { "onViewCreated" }
        // The toolbar arrow goes through the activity's back handling rather than closing this
        // fragment directly.
        viewBinding.edoDocOpenerToolbar.leftPanel.setOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.edoDocOpenerToolbar.leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
    }

    override fun onDestroyView() {
        // Disposing before super cancels a pending spinner timer whose callback would otherwise
        // write to views of a destroyed layout.
        progressDelayDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * The screen has no one-off actions, so each one is ignored.
     */
    override fun handleAction(action: Unit) = Unit

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Событие клавиатуры передаётся карточке документа или её последнему вложенному фрагменту
        val documentCardFragment = childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG)
        // lastOrNull takes the card's most recently added child; it is null when there is no card
        // or the card has no children.
        val documentCardNestedFragment = documentCardFragment?.childFragmentManager?.fragments?.lastOrNull()
        // The card comes first in the list, so it wins when it is itself a listener; the nested
        // child is used only otherwise. When neither listens, or there is no card, the result is
        // true.
        return listOfNotNull(documentCardFragment, documentCardNestedFragment)
            .find { it is AdjustResizeHelper.KeyboardEventListener }
            ?.let { it as AdjustResizeHelper.KeyboardEventListener }
            ?.onKeyboardOpenMeasure(keyboardHeight) ?: true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Событие клавиатуры передаётся карточке документа или её последнему вложенному фрагменту
        val documentCardFragment = childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG)
        // Same lookup as on keyboard open: the card by tag, then its last child.
        val documentCardNestedFragment = documentCardFragment?.childFragmentManager?.fragments?.lastOrNull()
        // Same order as on keyboard open: the card, then its last child, with true as the default.
        return listOfNotNull(documentCardFragment, documentCardNestedFragment)
            .find { it is AdjustResizeHelper.KeyboardEventListener }
            ?.let { it as AdjustResizeHelper.KeyboardEventListener }
            ?.onKeyboardCloseMeasure(keyboardHeight) ?: true
    }

    /**
     * requireArguments throws when arguments are missing, and the !! throws when the request key
     * is absent.
     */
    override fun createDiComponent(savedState: Bundle?): DocOpenerScreenDIComponent =
        DaggerDocOpenerScreenDIComponent.factory().create(
            EdoDocOpenerPlugin.diComponent,
            requireArguments().getParcelable<OpenDocRequest>(OPEN_DOC_REQUEST_ARG)!!,
            savedState
        )

    override fun render(state: DocOpenerVS) {
        logDocOpener { "render ${state.logDesc()}" }

        // requireContext throws if the fragment is not attached, so render must only be called
        // while attached.
        val themedContext = requireContext()

        when (state) {
            is DocOpenerVS.Loading -> {
                // Each branch cancels the pending timer first, so a spinner scheduled by an
                // earlier Loading state cannot appear over a newer state.
                progressDelayDisposable.dispose()
                // With an empty card the toolbar, opaque background and spinner show at once.
                // Otherwise the screen stays transparent and the spinner appears only if loading
                // lasts more than 500 ms, so a fast load shows no spinner.
                if (state.isNeedShowEmptyCard) {
                    viewBinding.edoDocOpenerToolbar.visibility = View.VISIBLE
                    viewBinding.edoDocOpenerRootContainer.setBackgroundColor(
                        getColorFromAttr(themedContext, com.google.android.material.R.attr.backgroundColor)
                    )
                    viewBinding.edoDocOpenerLoadingIndicator.visibility = View.VISIBLE
                } else {
                    viewBinding.edoDocOpenerToolbar.visibility = View.GONE
                    viewBinding.edoDocOpenerRootContainer.setBackgroundColor(
                        getColorFrom(themedContext, ru.gardetra.sbis.design.R.color.palette_color_transparent)
                    )
                    // The timer emits off the main thread, so observeOn moves the view change to
                    // the main thread; the old disposable was already disposed above, so
                    // overwriting it leaks nothing.
                    progressDelayDisposable = Completable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewBinding.edoDocOpenerLoadingIndicator.visibility = View.VISIBLE }
                }
                // Visibility and background changed, so insets are dispatched again for the new
                // layout.
                viewBinding.root.requestApplyInsets()
            }
            is DocOpenerVS.Card -> {
                progressDelayDisposable.dispose()
                // The tag check avoids adding a second card when one is restored after recreation
                // or its add is still pending; in that case only the container is revealed.
                if (!childFragmentManager.hasFragmentOrPendingTransaction(DOC_CARD_FRAGMENT_TAG)) {
                    // With no factory there is nothing to add, so the container is revealed as it
                    // is.
                    state.fragmentFactory?.let { fragmentFactory ->
                        val fragment = fragmentFactory.invoke()
                        // commitNow runs synchronously and runOnCommit fires after it, so the
                        // container is shown only once the card is attached.
                        childFragmentManager.beginTransaction()
                            .add(R.id.edoDocOpenerFragmentContainer, fragment, DOC_CARD_FRAGMENT_TAG)
                            .runOnCommit { onDocCardShown() }
                            .commitNow()
                    } ?: onDocCardShown()
                } else {
                    onDocCardShown()
                }
            }
            is DocOpenerVS.Stub -> {
                progressDelayDisposable.dispose()
                // The stub gets an opaque background and hides the spinner and card container.
                viewBinding.edoDocOpenerRootContainer.setBackgroundColor(
                    getColorFromAttr(themedContext, com.google.android.material.R.attr.backgroundColor)
                )
                viewBinding.edoDocOpenerLoadingIndicator.visibility = View.GONE
                viewBinding.edoDocOpenerFragmentContainer.visibility = View.GONE
                // The toolbar stays visible on the stub so the user still has the back arrow.
                viewBinding.edoDocOpenerToolbar.visibility = View.VISIBLE
                // The stub's content comes from the state's provider at each render.
                viewBinding.edoDocOpenerStubView.content = state.stubViewContentProvider.stubViewContent
                viewBinding.edoDocOpenerStubView.visibility = View.VISIBLE
                viewBinding.root.requestApplyInsets()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        Timber.tag("UiSelectAndExecute").d("DocOpenerFragment onBackPressed")
        // если есть открытый фрагмент карточки, то передаем info о нажатии назад в неё
        childFragmentManager.findFragmentByTag(DOC_CARD_FRAGMENT_TAG)?.let {
            if (it is FragmentBackPress) return it.onBackPressed()
        }
        // False means this screen did not consume back, so the caller handles it.
        return false
    }

    /**
     * Действия при показе карточки документа.
     */
    private fun onDocCardShown() {
        logDocOpener { "onDocCardShown" }
        // Showing the card hides every other element: toolbar, spinner and stub.
        viewBinding.edoDocOpenerFragmentContainer.visibility = View.VISIBLE
        viewBinding.edoDocOpenerToolbar.visibility = View.GONE
        viewBinding.edoDocOpenerLoadingIndicator.visibility = View.GONE
        viewBinding.edoDocOpenerStubView.visibility = View.GONE
        // Removing the background leaves the card's own drawing as the only background.
        viewBinding.edoDocOpenerRootContainer.background = null
        viewBinding.root.requestApplyInsets()
    }
}

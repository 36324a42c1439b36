/*
 * Base class for container content whose options come from an interactor stream and whose taps run
 * the interactor's action. Subclasses supply the interactor and the adapter. onCreateView prepares
 * the RecyclerView, and onViewCreated subscribes to loadOptions on the main thread, so each
 * emitted list replaces the adapter through showOptions. A tap subscribes to
 * performActionOnOptionClick and closes the parent when that completes. All subscriptions share
 * one CompositeDisposable, which onDestroyView clears along with the list reference.
 */
package ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor
import timber.log.Timber

/**
 * Содержимое контейнера с изменяемым списком опций: опции загружает интерактор [createInteractor],
 * выбор опции выполняет он же, после чего контейнер закрывается.
 *
 * @param V вью содержимого.
 * @param I интерактор опций.
 * @param A адаптер опций.
 * @param T тип опции.
 */
abstract class UniversalMutableOptionsContentFragment<
    V : UniversalMutableOptionsContentContract.View<T>,
    I : MutableOptionsInteractor<T>,
    A : BottomSheetOptionsAdapter<T>,
    T : BottomSheetOption> : Fragment(), UniversalMutableOptionsContentContract.View<T> {

    private val disposables = CompositeDisposable()
    /**
     * Built on first access, at the first onViewCreated, and reused when the view of the same
     * instance is recreated.
     */
    private val interactor: I by lazy { createInteractor() }
    /**
     * Non-null only between onCreateView and onDestroyView, so a showOptions call outside that
     * window does nothing.
     */
    private var optionsList: RecyclerView? = null

    /** Создать интерактор опций. */
    abstract fun createInteractor(): I

    /**
     * Создать адаптер опций.
     *
     * @param options опции.
     * @param isMultiCheckEnabled разрешён ли выбор нескольких опций.
     * @param listener слушатель выбора опции.
     */
    abstract fun createOptionsAdapter(
        options: MutableList<out T>,
        isMultiCheckEnabled: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<T>
    ): A

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.modalwindows_bottom_option_sheet_container, container, false)
        optionsList = view.requireViewById<RecyclerView>(R.id.modalwindows_options_list).apply {
            layoutManager = LinearLayoutManager(inflater.context)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An error is logged with Timber and ends the stream, leaving the last shown list in
        // place.
        disposables.add(
            interactor.loadOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showOptions, Timber::e)
        )
    }

    override fun onDestroyView() {
        // clear is used rather than dispose because it keeps the container usable, so the next
        // onViewCreated can add a new subscription.
        disposables.clear()
        optionsList = null
        super.onDestroyView()
    }

    override fun showOptions(options: List<T>) {
        // Each list gets a new adapter with multi-check off. Only completion of the action closes
        // the container, while a failure is just logged.
        optionsList?.adapter = createOptionsAdapter(options.toMutableList(), false) { option, _, _ ->
            disposables.add(
                interactor.performActionOnOptionClick(option)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::closeContent, Timber::e)
            )
        }
    }

    override fun closeContent() {
        when (val parent = parentFragment) {
            is Container.Closeable -> parent.closeContainer()
            is DialogFragment -> parent.dismissAllowingStateLoss()
        }
    }
}

/*
 * Shows a multipicker inside a selection window and passes the user's choices to a presenter.
 * Creator builds the fragment and puts the section list into its arguments. The lazy DI component
 * reads that list back, falling back to an empty list, and takes the view model from the
 * grandparent fragment. The base class inflate callbacks fill the bindings, and onDestroyView
 * clears them, so the non-null getters work only between those two points.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderManualInputMultipickerContentBinding
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderManualInputMultipickerHeaderPanelBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.DaggerMultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

internal class MultiPickerFragment: SelectionWindowContent<MultiPickerViewContract.View, MultiPickerViewContract.Presenter>(),
        MultiPickerViewContract.View, AndroidComponent {

    /** Содержимое окна, полученное с помощью viewBinding */
    private var _bindingContent: BarcodereaderManualInputMultipickerContentBinding? = null
    /** Содержимое заголовка окна, полученное с помощью viewBinding */
    private var _bindingHeader: BarcodereaderManualInputMultipickerHeaderPanelBinding? = null

    /**
     * Throws if read before inflateContentView has run or after onDestroyView has cleared the
     * field.
     */
    private val bindingContent: BarcodereaderManualInputMultipickerContentBinding
        get() = _bindingContent!!
    private val bindingHeader: BarcodereaderManualInputMultipickerHeaderPanelBinding
        get() = _bindingHeader!!

    /** DI-компонент */
    private val component: MultiPickerViewComponent by lazy {
        // Built on first access, through inject or createPresenter. The view model is scoped to
        // the grandparent fragment, so it outlives this fragment and can be shared with other
        // fragments under that grandparent. requireParentFragment throws unless the fragment is
        // nested two levels deep. A missing or mistyped argument yields an empty picker list
        // instead of an error.
        DaggerMultiPickerViewComponent.builder()
                .androidComponent(this)
                .viewModel(
                        ViewModelProvider(requireParentFragment().requireParentFragment())
                                .get(MultiPickerViewModel::class.java)
                )
                .multiPickerList(
                        @Suppress("UNCHECKED_CAST")
                        arguments?.getSerializable(MULTI_PICKER_LIST_EXTRA) as? ArrayList<MultiPickerDataItem>
                                ?: arrayListOf()
                )
                .build()
    }

    override fun getContentViewId(): Int = R.id.receipt_editor_multipicker

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        // attachToParent is true, so the inflated view is added straight into the container the
        // base class supplies.
        _bindingContent = BarcodereaderManualInputMultipickerContentBinding.inflate(inflater, parent, true)
    }

    override fun inflateHeaderView(inflater: LayoutInflater, parent: ViewGroup) {
        _bindingHeader = BarcodereaderManualInputMultipickerHeaderPanelBinding.inflate(inflater, parent, true)
    }

    override fun initMultipicker(multiPickerList: List<MultiPickerDataItem>) {
        val multipicker = bindingContent.receiptEditorMultipicker
        // Заполняем данными multipicker
        multipicker.setSections(multiPickerList)
        // Устанавливаем обработчик
        multipicker.setOnChangeListener { key, _ -> presenter.onPickerChanged(key, multipicker.getPosition(key)) }
    }

    override fun inject() {
        component.inject(this)
    }


    override fun onDestroyView() {
        // The fields are cleared so the bindings do not keep the destroyed view alive; a recreated
        // view gets fresh bindings from the inflate callbacks.
        _bindingContent = null
        _bindingHeader = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Устанавливаем обработчик нажатий кнопки "Готово"
        bindingHeader.receiptManualInputPanelAcceptButton.setOnClickListener { presenter.onAcceptClick() }
    }

    override fun createPresenter(): MultiPickerViewContract.Presenter = component.getPresenter()

    override fun getPresenterView(): MultiPickerViewContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    override fun getFragment(): Fragment = this

    /**
     * Returns the activity's manager rather than this fragment's child manager; requireActivity
     * throws while the fragment is detached.
     */
    override fun getSupportFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    /** Создатель контента всплывающего окна */
    internal class Creator(private val multiPickerList: ArrayList<MultiPickerDataItem>): ContentCreator {
        override fun createFragment(): MultiPickerFragment {
            return MultiPickerFragment().apply {
                // The list is stored under the same key that the DI component reads, and as an
                // ArrayList so that it can go through putSerializable.
                arguments = Bundle().apply { putSerializable(MULTI_PICKER_LIST_EXTRA, multiPickerList) }
            }
        }
    }

    companion object {
        private const val MULTI_PICKER_LIST_EXTRA = "MULTI_PICKER"
    }
}

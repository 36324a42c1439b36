/*
 * Binds the address search panel to its MVI model. The renderer pushes model changes into the
 * search field and its placeholder, while text edits and done clicks go out as events through
 * dispatch. On the first render the field gets focus so the keyboard can open, and the done button
 * is kept above the keyboard. The view also hands its list to the nearest enclosing MovablePanel
 * as that panel's scroll view.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.view

import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchListBinding
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class AddressChooserSearchView(
    val binding: AddressChooserSearchListBinding
): BaseMviView<AddressChooserSearchModel, AddressChooserSearchEvent>() {
    private val defPlaceHolder: String by lazy {
        binding.root.context.getString(R.string.address_chooser_search_placeholder)
    }
    /**
     * Set after the first render, so focus and the keyboard are requested only once.
     */
    private var isKeyboardShown = false

    override val renderer: ViewRenderer<AddressChooserSearchModel> = diff {
        // This compares the whole model, so it runs on the first render and on any change; the
        // flag limits the work to the first time.
        diff(get = { it }, set = {
            if (!isKeyboardShown) {
                // Показываем клавиатуру при первой отрисовке
                binding.addressChooserSearchField.showSoftInputOnFocus = true
                val view = binding.addressChooserSearchField
                // Focus is requested through post, so it runs later from the message queue rather
                // than inside the current render.
                view.post { view.requestFocus() }
                isKeyboardShown = true
            }
        })

        diff(
            get = AddressChooserSearchModel::searchString,
            set = { searchStr ->
                if (binding.addressChooserSearchField.value.toString() != searchStr) {
                    binding.addressChooserSearchField.value = searchStr
                    // The caret is moved to the end only when the new text has one or more
                    // characters.
                    if (searchStr.isNotEmpty()) binding.addressChooserSearchField.setSelection(searchStr.length)
                }
            }
        )

        diff(
            get = AddressChooserSearchModel::placeHolder,
            set = { placeHolder ->
                processPlaceHolder(placeHolder)
            }
        )
    }

    init {
        with(binding) {
            addressChooserSearchDone.setIcon(SabyIcon.Icon.yes)

            // Autofill exists from API 26; the flag keeps it off the search field and all its
            // descendants.
            if (Build.VERSION.SDK_INT >= 26) {
                ViewCompat.setImportantForAutofill(
                    addressChooserSearchField,
                    View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                )
            }
            addressChooserSearchDone.manageViewWithKeyboard()
            // An emptied field shows the default placeholder as its title at once; every edit, the
            // empty one included, is dispatched.
            addressChooserSearchField.onValueChanged = { _, valueString ->
                if (valueString.isEmpty()) processPlaceHolder(valueString)
                dispatch(AddressChooserSearchEvent.SearchStringChanged(valueString))
            }
            addressChooserSearchField.showPlaceholderAsTitle = false
            addressChooserSearchField.placeholder = defPlaceHolder
            addressChooserSearchDone.setOnClickListener { onDoneClick(this@AddressChooserSearchView, it) }

            setupMovablePanelScroll()
        }
    }
    private fun onDoneClick(view: AddressChooserSearchView, v: View) {
        view.dispatch(AddressChooserSearchEvent.DoneClick)
    }

    /**
     * Null or empty input shows the default placeholder as the title; any other string becomes the
     * title itself.
     */
    private fun processPlaceHolder(inputString: String?) {
        if (inputString.isNullOrEmpty()) {
            binding.addressChooserSearchField.title = defPlaceHolder
            binding.addressChooserSearchField.placeholder = defPlaceHolder
            binding.addressChooserSearchField.showPlaceholderAsTitle = true
        } else {
            binding.addressChooserSearchField.showPlaceholderAsTitle = false
            binding.addressChooserSearchField.title = inputString
        }
    }

    private fun setupMovablePanelScroll() {
        val movablePanel = binding.root.findMovablePanel()
        movablePanel?.provideCurrentScrollView = {
            binding.addressChooserSearchList.list
        }
    }

    /**
     * Climbs the parents until a MovablePanel is found; a parent that is absent or not a View ends
     * the search with null.
     */
    private tailrec fun View.findMovablePanel(): MovablePanel? {
        return when (val parent = parent as? View) {
            is MovablePanel -> parent
            null -> null
            else -> parent.findMovablePanel()
        }
    }
}

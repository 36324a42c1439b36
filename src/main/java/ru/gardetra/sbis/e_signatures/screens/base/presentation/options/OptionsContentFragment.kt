/*
 * Builds a list of selectable options inside a movable dialog container. onViewCreated reads an
 * OptionsFragmentConfig from the arguments under CONFIG_TAG, sets the header and fills the list.
 * Each row's click dismisses the parent dialog and then runs the subclass's handle for that row's
 * option. The view binding exists only between onCreateView and onDestroyView, and listener lets
 * subclasses reach the grandparent fragment to pass events on.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsBaseOptionsContentFragmentBinding
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

abstract class OptionsContentFragment : Fragment() {

    companion object {
        const val CONFIG_TAG = "CONFIG_TAG"
    }

    private var binding: EsignsBaseOptionsContentFragmentBinding? = null

    /**
     * Runs for the clicked row's option after the dismiss call, so subclasses decide what each
     * option does.
     */
    abstract fun Option.handle()

    /**
     * The parent must be a ContainerMovableDialogFragment; any other parent is reported through
     * safeIse and nothing is dismissed.
     */
    private fun close() {
        val activity = parentFragment as? ContainerMovableDialogFragment
        if (activity != null) {
            activity.dismiss()
        } else {
            safeIse("Unexpected parentFragmentClass: ${parentFragment?.javaClass}")
        }
    }

    private fun EsignsBaseOptionsContentFragmentBinding.configure(config: OptionsFragmentConfig) {
        esignsOptionsHeader.apply {
            // A headerResId of 0 means no header, so the view is hidden instead of being given a
            // resource id of 0.
            if (config.headerResId != 0) {
                isVisible = true
                setText(config.headerResId)
            } else {
                isVisible = false
            }
        }

        esignsOptionsList.setListData(
            Plain(
                data = config.options.map {
                    // Text wins over resource ids. An item with a null title and a set titleResId
                    // gets getString(titleResId), and an item with both null keeps a null title.
                    val data = it.copy(
                        title = it.title ?: it.titleResId?.let(::getString),
                        description = it.description ?: it.descriptionResId?.let(::getString)
                    )
                    // The resolved data serves as both the item's identity and its bound value;
                    // the click closes first, then handles the option.
                    BindingItem(data, R.layout.esigns_option_item, data, Options(
                        clickAction = {
                            close()
                            data.option.handle()
                        },
                        customBackground = true
                    ))
                },
                options = SectionOptions(false, hasDividers = false)
            )
        )
    }

    /**
     * Looks two fragment levels up, past the dialog container, for the event receiver. If the
     * grandparent does not implement it, the lookup is reported through safeNpe and null is
     * returned.
     */
    val listener: UiContract.Fragment<Event>?
        get() {
            val fragment = parentFragment?.parentFragment as? (UiContract.Fragment<Event>)
            if (fragment == null) {
                safeNpe(UiContract.Fragment::class)
                return null
            }
            return fragment
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EsignsBaseOptionsContentFragmentBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment object
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing config closes the dialog instead of leaving it open with an empty list.
        val config = requireArguments().getParcelableUniversally(CONFIG_TAG, OptionsFragmentConfig::class.java)
        if (config == null) {
            close()
            return
        }

        // binding was set in onCreateView, which runs before this call.
        binding?.configure(config)
    }
}

/*
 * Shows the list of versions of one file in a ListComponentView inside a dialog container.
 * newInstance() stores the file's disk UUID and business-logic object name in the arguments.
 * onCreateView() reads them back, failing at once if either is missing, and injects a service
 * wrapper and a mapper into the list view. The fragment passes itself to that mapper.
 * onViewCreated() sets the container's toolbar title once the view exists.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.RedactionCollectionProvider
import ru.gardetra.sbis.attachments.redactions_list.crud3.Crud3RedactionMapper
import ru.gardetra.sbis.attachments.redactions_list.crud3.Crud3RedactionServiceWrapper
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Экран списка версий файла.
 */
internal class RedactionListFragment : Fragment(), Content, RedactionListRouter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // A fragment made without newInstance() lacks these keys, so requireNotNull throws
        // IllegalArgumentException; with no arguments at all, requireArguments throws
        // IllegalStateException.
        val diskUuid = requireNotNull(args.getSerializable(DISK_UUID_KEY) as UUID?)
        val blObjectName = requireNotNull(args.getString(BL_OBJECT_NAME_KEY))
        return ListComponentView(inflater.context).apply {
            // Both dependencies are lazy, so they are built only when the list view first asks for
            // them; the mapper calls requireContext() at that moment, which needs the fragment to
            // be attached.
            inject(
                owner = this@RedactionListFragment,
                wrapper = lazy { Crud3RedactionServiceWrapper(diskUuid, RedactionCollectionProvider.instance()) },
                mapper = lazy { Crud3RedactionMapper(requireContext(), this@RedactionListFragment, blObjectName) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When containerAs yields null because the host is not a HasToolbarTitle, the safe call
        // skips it and the title stays as it was.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(getString(R.string.attachments_redactions_title))
    }

    companion object {
        /**
         * Each key is prefixed with the class name to keep it distinct from other entries in the
         * arguments Bundle.
         */
        private const val DISK_UUID_KEY = "RedactionListFragment.DISK_UUID"
        private const val BL_OBJECT_NAME_KEY = "RedactionListFragment.BL_OBJECT_NAME"

        /**
         * Создать экран списка версий файла [diskUuid] объекта бизнес-логики [blObjectName].
         */
        fun newInstance(diskUuid: UUID, blObjectName: String): Fragment = RedactionListFragment().apply {
            // Values go into the arguments Bundle so that a recreated fragment gets them back
            // through requireArguments() in onCreateView().
            arguments = Bundle().apply {
                putSerializable(DISK_UUID_KEY, diskUuid)
                putString(BL_OBJECT_NAME_KEY, blObjectName)
            }
        }
    }
}

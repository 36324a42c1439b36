/*
 * Hosts the task preparation screen. newInstance packs a master key and the scenario args into the
 * fragment arguments, and onCreate unpacks them to build a PrepareTaskComponent. The base
 * PrepareFragment then obtains its view model through getViewModel, which works only while the
 * component exists, from onCreate to onDestroy.
 */
package ru.gardetra.sbis.tasks.create.prepare

import android.os.Bundle
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.draft.CardDraftInitialState
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareViewModel

class PrepareTaskFragment : PrepareFragment<CardDraftInitialState>() {

    private var component: PrepareTaskComponent? = null

    override fun getViewModel(): PrepareViewModel<CardDraftInitialState> {
        // Throws if called before onCreate or after onDestroy, because the component is null
        // outside that window.
        return component!!.run { prepareTaskViewModel }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Both arguments are asserted non-null, so a fragment created without newInstance fails
        // here.
        component = DaggerPrepareTaskComponent
            .factory()
            .create(
                args.getString(ARG_UNIQUE_MASTER_KEY)!!,
                args.getParcelable(ARG_ARGS)!!,
                TasksCreatePlugin.diComponent,
                this
            )
    }

    override fun onDestroy() {
        // Drops the graph so it is no longer reachable after destroy; the next onCreate builds a
        // new one.
        component = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_ARGS = "ARG_ARGS"

        fun newInstance(masterKey: String, args: PrepareTaskFragmentArgs): PrepareTaskFragment {
            return PrepareTaskFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, masterKey)
                    putParcelable(ARG_ARGS, args)
                }
            }
        }
    }
}

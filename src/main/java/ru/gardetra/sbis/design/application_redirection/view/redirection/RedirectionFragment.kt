/*
 * Hosts the redirection component. onCreate builds a controller that finds the store and binds it
 * to each view this fragment creates, and onCreateView inflates the layout whose root is then
 * passed to the view factory.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Фрагмент для отображения компонента редиректа.
 */
internal class RedirectionFragment : Fragment() {

    /**
     * The controller is not kept in a field; the observer it registers in its init block holds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Создаем контроллер "связывающий" Store и View
        RedirectionController(
            fragment = this,
            viewFactory = { view ->
                RedirectionViewImpl(RedirectionBinding.bind(view))
            }
        )
    }

    /**
     * The root returned here is what requireView later hands to the factory, which wraps it again
     * with RedirectionBinding.bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RedirectionBinding.inflate(inflater).root

    companion object {

        const val TAG = "RedirectionFragment.tag"

        /**
         * Создает новый экземпляр фрагмента.
         */
        fun newInstance(): RedirectionFragment {
            return RedirectionFragment()
        }
    }
}

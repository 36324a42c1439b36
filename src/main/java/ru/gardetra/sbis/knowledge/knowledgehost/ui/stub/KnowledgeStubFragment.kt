/*
 * Shows a full-screen stub under a large-title toolbar. newInstance writes a title string resource
 * and a serializable stub factory into the fragment arguments. onViewCreated reads both back, sets
 * the toolbar title with NavxId.WIKI and puts the content built by the factory into the stub view.
 * Because both values live in arguments, the screen can be rebuilt after the system recreates the
 * fragment.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui.stub

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.stub.SerializableStubFactory

/**
 * Фрагмент - обёртка для отображения [StubView] на весь экран.
 * Содержит в себе тулбар с названием модуля и заглушку с настраиваемым состоянием.
 */
internal class KnowledgeStubFragment : BaseFragment() {

    /**
     * Read from the arguments on every access; if the key is absent, getInt yields 0.
     */
    private val titleRes: Int get() = requireArguments().getInt(TITLE_RES_KEY)

    /**
     * Deserialized anew on each access; the !! throws if the key is missing or holds another type.
     */
    private val stubFactory
        get() = with(requireArguments()) {
            // The typed getSerializable exists only from API 33, so older versions use the untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(STUB_FACTORY_KEY, SerializableStubFactory::class.java)
            } else {
                @Suppress("DEPRECATION") // Нужно для обратной совместимости с API 32
                getSerializable(STUB_FACTORY_KEY) as? SerializableStubFactory
            }!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.knowledge_stub_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is required, so a layout without it fails here; a missing stub view only
        // skips creating the content.
        view.findViewById<SbisTopNavigationView>(R.id.knowledge_sbis_toolbar)!!
            .content = SbisTopNavigationContent.LargeTitle(
                    title = PlatformSbisString.Res(titleRes),
                    navxId = NavxId.WIKI
                )

        view.findViewById<StubView?>(R.id.knowledge_stub_view)?.content = stubFactory.create(view.context)
    }

    companion object {
        private const val TITLE_RES_KEY = "TITLE_RES_KEY"
        private const val STUB_FACTORY_KEY = "STUB_FACTORY_KEY"

        /**
         * Создаёт фрагмент - обёртку для отображения [StubView] на весь экран.
         */
        fun newInstance(@StringRes titleRes: Int, stubFactory: SerializableStubFactory): Fragment =
            KnowledgeStubFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_RES_KEY, titleRes)
                    putSerializable(STUB_FACTORY_KEY, stubFactory)
                }
            }
    }
}

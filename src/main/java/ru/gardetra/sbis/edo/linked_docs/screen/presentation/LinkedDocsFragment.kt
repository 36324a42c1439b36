/*
 * Shows the documents linked to one source document as a pull-to-refresh list, which the presenter
 * fills either with items or with a stub. The fragment reads its DI object, source UUID and cloud
 * id from the arguments that newInstance writes. ArchDelegate builds a Dagger component from them,
 * and the presenter is taken from that component. onCreateView connects the top bar and the
 * refresh gesture. The presenter answers through setListItems or setStub, which switch between the
 * list and the stub view.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsFragmentBinding
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.screen.di.DaggerLinkedDocsDIComponent
import ru.gardetra.sbis.edo.linked_docs.screen.di.LinkedDocsDIComponent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Фрагмент со списком связанных документов.
 */
internal class LinkedDocsFragment :
    BasePresenterFragment<LinkedDocsView, EdoLinkedDocsPresenter<LinkedDocsView>>(),
    LinkedDocsView {

    /**
     * DI-компонент.
     */
    private val diComponent: LinkedDocsDIComponent by ArchDelegate(
        this,
        factory = ::createDIComponent
    )

    /**
     * Assigned in onCreateView; setListItems and setStub both read it, so they may only be called
     * after the view has been created.
     */
    private lateinit var binding: EdolinkeddocsFragmentBinding

    /**
     * Создание DI-компонента.
     */
    private fun createDIComponent(): LinkedDocsDIComponent {
        // The !! on the DI object and on the UUID make a fragment without these arguments fail
        // here. The cloud id is read with getLong, which gives 0 when the key is absent.
        return DaggerLinkedDocsDIComponent.factory().create(
            context = requireContext().applicationContext,
            di = requireArguments().getParcelableUniversally(LINKED_DOCS_DI_ARG, LinkedDocsDI::class.java)!!,
            sourceUuid = requireArguments().let {
                // Same version split as in LinkedDocsActivity: the typed overload exists from API
                // 33, and older levels read without a type and cast with as?, so a wrong type
                // becomes null and then fails on the !!.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(LINKED_DOCS_SOURCE_UUID_ARG, UUID::class.java)
                } else {
                    it.getSerializable(LINKED_DOCS_SOURCE_UUID_ARG) as? UUID
                }
            }!!,
            sourceCloudId = requireArguments().getLong(LINKED_DOCS_SOURCE_CLOUD_ID_ARG)
        )
    }

    override fun getPresenterView(): LinkedDocsView = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = EdolinkeddocsFragmentBinding.inflate(inflater, container, false).also {
            with(it.topNavigation) {
                content = SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(R.string.edolinkeddocs_screen_title)
                )
                // The back button finishes the whole host activity, not just this fragment.
                backBtn?.visibility = View.VISIBLE
                backBtn?.setOnClickListener {
                    requireActivity().finish()
                }
            }
        }
        // A pull only asks the presenter to reload; the spinner is switched off again in
        // setListItems or setStub.
        binding.listRefresher.setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent)
        binding.listRefresher.setOnRefreshListener {
            presenter.onRefresh()
        }
        return binding.root
    }

    /**
     * Stops the refresh spinner and hides the progress and stub views before it shows the new list
     * data.
     */
    override fun setListItems(listData: ListData) {
        binding.listRefresher.isRefreshing = false
        binding.progress.visibility = View.GONE
        binding.stubView.visibility = View.GONE
        binding.linkedDocsList.setListData(listData)
        binding.linkedDocsList.visibility = View.VISIBLE
    }

    /**
     * Mirror of setListItems: it hides the list and shows the given stub content instead.
     */
    override fun setStub(stub: StubViewContent) {
        binding.listRefresher.isRefreshing = false
        binding.progress.visibility = View.GONE
        binding.linkedDocsList.visibility = View.GONE
        binding.stubView.visibility = View.VISIBLE
        binding.stubView.content = stub
    }

    /**
     * Nothing is injected by hand here, because dependencies come from diComponent.
     */
    override fun inject() = Unit

    /**
     * diComponent is supplied by ArchDelegate with createDIComponent as its factory, so the
     * fragment arguments must be in place before the presenter is requested.
     */
    override fun createPresenter(): EdoLinkedDocsPresenter<LinkedDocsView> {
        return diComponent.presenter
    }

    companion object InstanceFactory {

        /**
         * LinkedDocsActivity stores its intent extras under these same keys and copies them into
         * the arguments through newInstance.
         */
        const val LINKED_DOCS_DI_ARG = "linked_docs_di_arg"
        const val LINKED_DOCS_SOURCE_UUID_ARG = "linked_docs_source_uuid_arg"
        const val LINKED_DOCS_SOURCE_CLOUD_ID_ARG = "linked_docs_source_cloud_id_arg"

        /**
         * Создание фрагмента.
         * @param di модуль внедрения зависимостей
         * @param documentUuid uuid изначального документа
         * @param sourceCloudId облачный идентификатор изначального документа*/
        fun newInstance(
            di: LinkedDocsDI,
            documentUuid: UUID,
            sourceCloudId: Long,
        ): Fragment {
            // The UUID goes in as Serializable and the cloud id as a primitive long, which matches
            // how createDIComponent reads them back.
            return LinkedDocsFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(LINKED_DOCS_DI_ARG, di)
                    it.putSerializable(LINKED_DOCS_SOURCE_UUID_ARG, documentUuid)
                    it.putLong(LINKED_DOCS_SOURCE_CLOUD_ID_ARG, sourceCloudId)
                }
            }
        }
    }
}

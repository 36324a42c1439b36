/*
 * Shows the task draft's chosen executors or contractor as a toolbar header and lets the user
 * change them. Faces arrive from three places: the loaded document in onDocChanged, the selection
 * dialog's fragment result, or a background faces-history lookup. Each path replaces headerFaces
 * and rebuilds toolbarConfig through createHeaderModel. On the first document the code records the
 * initial faces in the shared holder for hasChanges, and it decides from the regulation's first
 * creation stage whether the dialog opens in contractor mode. bindUIHost must run before results
 * can arrive, and in edit mode the extension registers itself so that fillDoc writes headerFaces
 * back into the document.
 */
package ru.gardetra.sbis.tasks.card.draft

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarContent
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.mobile.tasks.registry.generated.StageOfTaskCreation
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragmentArgs
import ru.gardetra.sbis.tasks.card.wizard.ExecutorsSelectionStepResult
import timber.log.Timber

/**
 * The config type is Unit, so there is no config for onConfigChanged to react to.
 */
internal class DraftToolbarExtension(
    private val initial: TaskDraftInitialStateHolder
) : DocCardToolbarExtension<TaskCardFullModel, Unit>(Unit), FragmentResultListener, DocCardEditModeMember<TaskCardFullModel> {

    /**
     * Built fresh for each toolbar update. ids keeps only faces that have a uuid, so it can be
     * shorter than photos, which gets one entry per face.
     */
    class HeaderModel(val ids: List<UUID>, val photos: List<PhotoData>, val title: String, val subtitle: String)

    /**
     * Null until the first document or selection result arrives.
     */
    override val toolbarConfig = MutableStateFlow<DocCardToolbarConfig?>(null)

    /**
     * Replaced as a whole by each document change or selection result, then compared with
     * initial.headerFaces by list equality in hasChanges.
     */
    private var headerFaces = ArrayList<DocFace>()

    /**
     * Stays null until a document whose regulation has a visual representation arrives; while it
     * is null, tapping the header opens nothing.
     */
    private var isContractorSelectionNeeded : Boolean? = null

    /**
     * Example: a contractor with shortName "A" and a person with fullName "B" give the title "A,
     * B" and, with two faces, the plural count subtitle. Empty names are skipped, so no stray
     * separators appear.
     */
    private fun createHeaderModel(faces: List<DocFace>): HeaderModel {
        val ids = ArrayList<UUID>()
        val photos = ArrayList<PhotoData>()
        var names = StringBuilder()

        faces.forEachIndexed { i, it ->
            it.uuid?.let { ids.add(it) }

            val photo = when (it.type) {
                FaceType.CONTRACTOR -> {
                    val id = it.uuid

                    CompanyData(id)
                }

                FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> {
                    createPersonData(it)
                }

                FaceType.DEPARTMENT -> {
                    val id = it.departmentUuid
                    // The head face is added after the department's members in the department
                    // photo.
                    val faces = (it.departmentFaces + it.headFace).map {
                        createPersonData(it)
                    }

                    DepartmentData(id, faces)
                }
            }

            photos.add(photo)

            // Contractors are named by short name, while people and departments use the full name.
            val name = when(it.type){
                FaceType.CONTRACTOR -> it.shortName
                FaceType.PRIVATE_FACE, FaceType.DEAL_FACE, FaceType.DEPARTMENT -> it.fullName
            }

            if(name.isNotEmpty()){
                if(names.isNotEmpty()) names.append(", ")
                names.append(name)
            }
        }

        val title = names.toString()

        // One face shows its department, or an empty string when it has none. Zero or several
        // faces use the plural resource with the count, or an empty string if no UI host or screen
        // context is bound.
        val subtitle = when (faces.size) {
            1 -> {
                faces.first().department ?: ""
            }
            else -> uiHost?.screenContext?.resources?.getQuantityString(
                R.plurals.edodoccardext_faces_toolbar_subtitle_executors_count,
                faces.size,
                faces.size
            ) ?: ""
        }

        return HeaderModel(ids, photos, title, subtitle)

    }

    /**
     * Builds photo data from uuid and url, with an initials stub only when the face has a person
     * decoration.
     */
    private fun createPersonData(face: DocFace): PersonData {
        val person = face
        val id = person.uuid
        val url = person.url
        val photoStub = person.personDecoration?.let {
            InitialsStubData(it.initials, it.backgroundColorHex)
        }

        return PersonData(id, url, photoStub)
    }

    private fun updateToolbarConfig(faces: List<DocFace>) {
        val model = createHeaderModel(faces)

        toolbarConfig.value = DocCardToolbarConfig(
            if (model.photos.isEmpty()) {
                null
            } else {
                DocCardToolbarContent.List(
                    SbisTopNavigationContent.SmallTitleListContent(
                        ListContent(
                            title = model.title,
                            subTitle = model.subtitle
                        ),
                        SbisTopNavigationImage.Photos(model.photos),
                    ),
                    {
                        // In contractor mode the dialog opens with a Preset of an empty list and
                        // true; otherwise it preselects the current ids. Nothing opens without a
                        // UI host or before the creation stage is known.
                        uiHost?.run {
                            isContractorSelectionNeeded?.let{
                                ExecutorsSelectionFragment.newInstance(
                                    if (it) ExecutorsSelectionFragmentArgs.Preset(emptyList(), true) else ExecutorsSelectionFragmentArgs.Preselect(model.ids)
                                ).show(
                                    fragmentManager,
                                    TAG_EXECUTORS_SELECTION
                                )
                            }
                        }
                    },
                )
            },
            emptyList(),
            emptyList(),
            null,
            null
        )
    }

    override fun bindUIHost(uiHost: UIHost) {
        uiHost.run {
            // The key must match the one checked in onFragmentResult. Tying the listener to
            // viewLifecycleOwner removes it when the view is destroyed.
            fragmentManager.setFragmentResultListener(
                "REQUEST_EXECUTORS", viewLifecycleOwner, this@DraftToolbarExtension
            )
        }
    }

    override fun hasChanges(): Boolean {
        // List equality of DocFace values, so replacing the faces with an equal list reports no
        // change.
        return initial.headerFaces != headerFaces
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {}

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "REQUEST_EXECUTORS") {
            val executorsResult =
                result.getParcelableUniversally("RESULT_EXECUTORS", ExecutorsSelectionStepResult::class.java)
            when (executorsResult) {
                is ExecutorsSelectionStepResult.Contractor -> {
                    // A contractor replaces all faces with a single face built from its id and
                    // name, applied at once without a server lookup.
                    headerFaces = arrayListOf(
                        DocFace(
                            uuid = executorsResult.id,
                            shortName = executorsResult.name,
                            type = FaceType.CONTRACTOR
                        )
                    )
                    updateToolbarConfig(headerFaces)
                }

                is ExecutorsSelectionStepResult.Executors -> {
                    // An empty executor list leaves the current faces unchanged.
                    if (executorsResult.ids.isNotEmpty()) {
                        // The lookup runs on IO through flowOn. runCatching turns any failure into
                        // a Result, so the flow emits instead of failing.
                        flow {
                            val result = runCatching {
                                IFacesHistory.instance().refresh(
                                    FacesHistoryFilter(
                                        FacesListType.DEFAULT,
                                        "",
                                        null,
                                        null,
                                        ArrayList(executorsResult.ids),
                                        ArrayList<Long>(),
                                        false
                                    )
                                ).result
                            }
                            emit(result)
                        }.flowOn(Dispatchers.IO)
                            .onEach {
                                val list = it.getOrNull()
                                val e = it.exceptionOrNull()
                                // Only a non-null success updates the faces; a failure is logged
                                // and the header keeps its previous faces, and a null success
                                // changes nothing.
                                if (list != null && e == null) {
                                    headerFaces = list
                                    updateToolbarConfig(list)
                                } else if (list == null && e != null) {
                                    Timber.w(e)
                                }
                            }
                            .launchIn(viewModelScope)

                    }
                }

                null -> {}
            }
        }
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>
    ) {
        when (newState) {
            is DocCardExtensionState.Active.InEditMode -> {
                // Registering on entry to edit mode lets the handler call fillDoc when it builds
                // the document.
                newState.editModeHandler.registerEditModeMember(this)
            }

            else -> {}
        }
    }

    override suspend fun fillDoc(doc: TaskCardFullModel): DocCardEditModeMember.FillDocResult<TaskCardFullModel> {
        // Writes the current faces into the document and always reports success.
        doc.headerFaces = headerFaces
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {
        // Only the first document sets the initial faces and the contractor mode. Later documents
        // only replace the current faces, so hasChanges keeps comparing with the first.
        if(oldDoc == null){
            initial.headerFaces = newDoc.headerFaces
            newDoc.rpDoc.regulation?.visualRepresentation?.let{
                isContractorSelectionNeeded =
                    TasksEdoProvider.instance().getStagesOfTaskCreation(it)[0] == StageOfTaskCreation.CONTRACTOR_SELECTION
            }
        }
        headerFaces = newDoc.headerFaces
        updateToolbarConfig(newDoc.headerFaces)
    }

    private companion object {
        /**
         * Tag under which the selection dialog is shown in the fragment manager.
         */
        private const val TAG_EXECUTORS_SELECTION = "ExecutorsSelectionFragment"
    }
}

/*
 * Builds a navigable, multi-level menu of document types from an AddDocSelectionModel. During
 * construction, saveByTitle recursively turns each level of models into AddDocItem rows and stores
 * every level in listMap under its title, with the root stored under a localized root title.
 * backStack holds the chain of opened levels. goToSubtypes pushes a level by title, goBack pops
 * one, and both then call updateCurrentList to send the top level to the view. attachView re-sends
 * the current level because the call made in init has no view to reach yet.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import androidx.annotation.StringRes
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.utils.isSupported

internal class AddDocSelectionPresenter(
    private val resourceProvider: ResourceProvider,
    model: AddDocSelectionModel
) : SelectionWindowPresenter<AddDocSelectionContract.View>(), AddDocSelectionContract.Presenter {

    /**
     * A repeated title overwrites the earlier entry, so two groups with the same title end up
     * sharing one list.
     */
    private val listMap = mutableMapOf<String, List<AddDocItem>>()
    /**
     * The root pair is always at the bottom, and goBack never pops below one entry.
     */
    private val backStack = mutableListOf<Pair<String, List<AddDocItem>>>()

    init {
        val rootTitle = resourceProvider.getString(ROOT_TITLE_RES)
        saveByTitle(model.items, rootTitle)
        // saveByTitle assigns the outer level only after its recursive calls finish, so this key
        // holds the root list even if a subgroup has the same title.
        backStack.add(rootTitle to listMap[rootTitle]!!)
        updateCurrentList()
    }

    /**
     * An application with a statementType shows its own name, and other supported types show their
     * localized label. The when yields null only for NOT_SUPPORTED_TYPE, and the elvis then falls
     * back to name.
     */
    private fun getText(model: MyDocsCreateModel): String {
        return when {
            model.type == CreateDocType.APPLICATION &&
                    model.statementType != null -> {
                model.name
            }
            model.type != CreateDocType.NOT_SUPPORTED_TYPE -> {
                resourceProvider.getString(model.type.localizedText)
            }
            else -> null
        } ?: model.name
    }

    /**
     * Uppercases only the first character, using the default locale's titlecase, so "business
     * trip" becomes "Business trip". An empty string is returned unchanged.
     */
    private fun getTitle(str: String): String {
        return if (str.isNotEmpty()) {
            if (str[0].isLowerCase()) {
                str[0].titlecase(Locale.getDefault()) + str.substring(1)
            } else {
                str[0].toString() + str.substring(1)
            }
        } else {
            str
        }
    }

    private fun saveByTitle(list: List<MyDocsCreateModel>, title: String) {
        listMap[title] = list
            .mapNotNull { model ->
                model
                    .takeIf {
                        // Drops unsupported types and applications whose statementType is set but
                        // not supported. Applications with no statementType are kept.
                        model.type != CreateDocType.NOT_SUPPORTED_TYPE &&
                                (model.type != CreateDocType.APPLICATION ||
                                        model.statementType == null ||
                                        model.statementType.isSupported())
                    }?.let {
                        val haveSubTypes = model.subTypes.isNotEmpty()
                        val typeText = getText(model)
                        // subTitle is both the listMap key of the child level and the header shown
                        // when that level is opened.
                        val subTitle = if (haveSubTypes) getTitle(typeText) else null
                        AddDocItem(
                            text = typeText,
                            icon = if (
                                model.type == CreateDocType.APPLICATION &&
                                (model.statementType != null ||
                                        model.subTypes.isEmpty())
                            ) null else model.type.icon,
                            moreArrow = haveSubTypes,
                            clickListener = {
                                if (haveSubTypes) {
                                    // The lambda captures subTitle at build time, so it matches
                                    // the key written by the recursive saveByTitle call below.
                                    goToSubtypes(subTitle)
                                } else {
                                    // Leaf items open the create screen with the original model.
                                    // Nothing happens if no view is attached.
                                    view?.openCreateActivity(model)
                                }
                            }
                        ).also {
                            // Child levels are stored before the parent's list is assigned, and
                            // recursion goes as deep as subTypes nest.
                            if (haveSubTypes && subTitle != null) {
                                saveByTitle(model.subTypes, subTitle)
                            }
                        }
                    }
            }

    }

    private fun updateCurrentList() {
        // The third argument tells the view whether a back step is possible, which is true for any
        // level below the root.
        val currentList = backStack.lastOrNull() ?: return
        view?.updateScreen(
            currentList.first,
            currentList.second,
            backStack.size > 1
        )
    }

    /**
     * Called at the root, this does nothing.
     */
    override fun goBack() {
        if (backStack.size > 1) {
            backStack.removeLast()
            updateCurrentList()
        }
    }

    /**
     * A null title, or one with no stored level, is ignored.
     */
    fun goToSubtypes(title: String?) {
        title?.let {
            listMap[title]?.let {
                backStack.add(title to it)
                updateCurrentList()
            }
        }
    }

    override fun attachView(view: AddDocSelectionContract.View) {
        super.attachView(view)
        updateCurrentList()
    }

    override fun onDestroy() {
        // Nothing
    }

    companion object {
        @StringRes
        private val ROOT_TITLE_RES = R.string.my_documents_create_root_title
    }
}

package ru.gardetra.sbis.edo.linked_docs.decl

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/** Фиче переключатель нового компонента связанных документов */
object LinkedDocCollectionFeature {
    /**
     * Toggle key read by isLinkedDocCollectionEnabled for the current user.
     */
    val KEY = FeatureToggleKey("new_linked_docs_list")
}

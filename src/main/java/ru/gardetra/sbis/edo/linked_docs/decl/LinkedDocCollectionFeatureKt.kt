/*
 * Reads the current user's state for the new linked-documents list toggle key and returns whether
 * that state is enabled.
 */
@file:JvmName("LinkedDocCollectionFeatureKt")

package ru.gardetra.sbis.edo.linked_docs.decl

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/** Признак включения нового компонента связанных документов*/
fun UniversalFeatureToggleService.isLinkedDocCollectionEnabled(): Boolean {
    return getStateForCurrentUser(LinkedDocCollectionFeature.KEY).value.isEnabled
}

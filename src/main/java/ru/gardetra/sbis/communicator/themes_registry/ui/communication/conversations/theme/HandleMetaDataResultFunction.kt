/*
 * Bound callable that passes a map of metadata strings to handleMetaDataResult of the given
 * ThemePresenterImpl, whose signature string names java.util.Map as the map's JVM type.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleMetaDataResultFunction(receiver: ThemePresenterImpl) :
    FunctionReferenceImpl(1, receiver, ThemePresenterImpl::class.java, "handleMetaDataResult", "handleMetaDataResult(Ljava/util/Map;)V", 0),
    (Map<String, String>) -> Unit {
    override fun invoke(p1: Map<String, String>) {
        (receiver as ThemePresenterImpl).handleMetaDataResult(p1)
    }
}

/*
 * Builds a Stub from the generated view model. Its show action sends ShowContentStub with the same
 * text to the given intent handler, and its hide action sends HideContentStub.
 */
@file:JvmName("StubKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.stub

import ru.gardetra.sbis.motivation.generated.KpiStubViewModel
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent

fun KpiStubViewModel.toDomain(intentHandler: IntentHandler<Intent>) = Stub(
    text = text,
    showStub = { intentHandler.accept(Intent.ShowContentStub(text)) },
    hideStub = { intentHandler.accept(Intent.HideContentStub) }
)

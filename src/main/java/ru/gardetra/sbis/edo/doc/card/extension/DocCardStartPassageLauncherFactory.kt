/*
 * Builds an after-edit executor factory whose executor is a DocCardStartPassageLauncher kept in
 * the host's ViewModelStore. The phase action executor that the launcher needs sits in the same
 * store. ViewModelProvider returns an existing instance for a class when there is one, so each
 * factory body runs only when its object is missing.
 */
@file:JvmName("DocCardStartPassageLauncherKt")

package ru.gardetra.sbis.edo.doc.card.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor

/**
 * Создать [ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor.Factory], который запускает переход по документообороту.
 *
 * @param docflowApiContainer контейнер с Docflow API.
 * @param rpDocExtractor функция для получения [RpDocument] из документа.
 * @param Doc тип документа расширении.
 * @return [ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor.Factory], который запускает переход по документообороту.
 */
fun <Doc : Any> DocCardStartPassageLauncherFactory(
    docflowApiContainer: DocflowApiContainer,
    rpDocExtractor: (Doc?) -> RpDocument?
): DocCardAfterEditExecutor.Factory<Doc> = DocCardAfterEditExecutor.Factory { host ->
    val viewModelFactory = object : ViewModelProvider.Factory {
        // This runs only when the store holds no launcher yet. It first gets or creates the phase
        // action executor, then wraps it with the extractor and the container.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The passage component is tied to the host's viewModelStoreOwner, so one is
                    // reused for the same owner.
                    val passageComponent = EdoDocCardExtensionPlugin.passageComponentFactory.get()
                        .getOrCreatePassageComponent(host.viewModelStoreOwner)

                    return DocflowPhaseActionExecutor(passageComponent) as T
                }
            }
            // The executor is looked up by class in the same store, so the inner factory runs only
            // when no DocflowPhaseActionExecutor exists there.
            val docflowPhaseExecutor =
                ViewModelProvider(host.viewModelStoreOwner.viewModelStore, factory)[DocflowPhaseActionExecutor::class.java]

            return DocCardStartPassageLauncher(
                docflowPhaseActionExecutor = docflowPhaseExecutor,
                rpDocExtractor = rpDocExtractor,
                docflowApiContainer = docflowApiContainer
            ) as T
        }
    }

    // The launcher is looked up by class. If one already exists in the store, it is returned with
    // the extractor and container it was created with, and the arguments of this call go unused.
    ViewModelProvider(
        host.viewModelStoreOwner.viewModelStore,
        viewModelFactory
    ).get(DocCardStartPassageLauncher::class.java) as DocCardStartPassageLauncher<Doc>
}

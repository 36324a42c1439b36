/*
 * Converts the first result emitted by the regulation selection component into a single wizard
 * step result, exposed as an Rx Single. On creation, a coroutine in viewModelScope takes one
 * selection result. A cancelled selection becomes StepResult.Back. A chosen regulation with a UUID
 * id is read in full through RegulationReader on the IO dispatcher, and the SingleSubject is then
 * completed with success or with the read error. The nested Factory supplies the component and the
 * reader.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationStepResult
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelection
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult

/**
 * ВьюМодель для обработки результата шага выбора регламента.
 *
 * Преобразует выбор регламента в [StepResult.Success] или [StepResult.Back], который обрабатывается
 * в логике мастера.
 *
 * @property component Компонента выбора регламентов.
 * @property regulationReader Считыватель регламентов.
 */
internal class DocWizardRegulationResultViewModel(
    component: RegulationSelectionComponent,
    private val regulationReader: RegulationReader
) : ViewModel() {

    /**
     * SingleSubject keeps its terminal signal, so a subscriber that arrives after the selection
     * still receives it. Any later onSuccess or onError calls are ignored.
     */
    private val subject = SingleSubject.create<StepResult>()

    /**
     * Результат шага выбора регламентов мастера создания документа.
     */
    val result: Single<StepResult> = subject

    init {
        viewModelScope.launch {
            // first() takes only the earliest emission and stops collecting, so each ViewModel
            // handles exactly one selection.
            component.results.first().handleResult()
        }
    }

    /**
     * Фабрика для [DocWizardRegulationResultViewModel].
     *
     * @property component Компонента выбора регламентов.
     * @property regulationReader Считыватель регламентов.
     */
    class Factory(
        private val component: RegulationSelectionComponent,
        private val regulationReader: RegulationReader
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory only works for requests for this ViewModel
            // type.
            return DocWizardRegulationResultViewModel(component, regulationReader) as T
        }
    }

    /**
     * Преобразовать результат выбора регламента в [StepResult].
     */
    private suspend fun RegulationSelectionResult.handleResult() {
        when (this) {
            is RegulationSelectionResult.Success -> {
                // A custom item has no regulation, so it yields null, and the subject is then left
                // without any value.
                val regulation = when (val selection = selection) {
                    is RegulationSelection.Single -> selection.regulation
                    is RegulationSelection.Multiple -> selection.regulations.single()
                    is RegulationSelection.CustomItemSelected -> null
                }
                // Only a Single selection carries these flags. Multiple and custom selections
                // report false for both.
                val isAutoSelected = (selection as? RegulationSelection.Single)?.isAutoSelected ?: false
                val isOnlyOne = (selection as? RegulationSelection.Single)?.isOnlyOne ?: false
                val regulationUuid = regulation?.id
                // Only a UUID-based id starts a read. A null id or any other RegulationId kind
                // completes nothing.
                if (regulationUuid is RegulationId.Uuid) {
                    readRegulation(regulationUuid.value, isAutoSelected, isOnlyOne)
                }
            }
            RegulationSelectionResult.Cancelled -> {
                // Cancelling the selection sends the wizard back one step without any read.
                subject.onSuccess(StepResult.Back())
            }
        }
    }

    /**
     * Считать регламент полностью для создания документа.
     *
     * @param regulationUuid Идентификатор регламента.
     * @param isAutoSelected Признак, что регламент выбран автоматически.
     * @param isOnlyOne Признак, что регламент единственный и не требуется ручной выбор.
     */
    private suspend fun readRegulation(
        regulationUuid: UUID,
        isAutoSelected: Boolean,
        isOnlyOne: Boolean
    ) = try {
        // The read is moved to the IO dispatcher so it does not run on viewModelScope's main
        // dispatcher.
        val regulation = withContext(Dispatchers.IO) {
            regulationReader.read(regulationUuid)
        }
        if (regulation != null) {
            subject.onSuccess(
                StepResult.Success(
                    DocWizardRegulationStepResult(
                        regulation,
                        isAutoSelected,
                        isOnlyOne
                    )
                )
            )
        } else {
            // If safeThrow throws, the generic catch below passes the error to subject.onError.
            safeThrow(IllegalStateException("Not found regulation with id $regulationUuid"))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that clearing viewModelScope stops the coroutine instead of
        // being reported as a step error.
        throw e
    } catch (e: Throwable) {
        // Any other failure ends result with an error instead of a step result.
        subject.onError(e)
    }
}

package ru.gardetra.sbis.pin_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.pin_code.decl.ConfirmationFlowAction
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.util.PinCodeParams

/** Интервал обратного отсчёта таймера в миллисекундах. */
private const val TIMER_TICK_MS = 1000L

/**
 * Вью-модель окна ввода кода: передаёт код в [PinCodeRepository] и сообщает результат.
 *
 * @param params параметры окна.
 * @param repository репозиторий проверки кода.
 * @param firstStepCode код первого шага, с которым сверяется повторный ввод (null - шаг не повторный).
 */
class PinCodeViewModel<RESULT> internal constructor(
    internal val params: PinCodeParams,
    private val repository: PinCodeRepository<RESULT>,
    private val firstStepCode: String?
) : ViewModel() {

    /** Введённый код. */
    val digits = MutableLiveData("")

    val description: String? get() = params.description
    val inputHint: String? get() = params.inputHint
    val codeLength: Int get() = params.codeLength
    val isMaskedCode: Boolean get() = params.isMaskedCode
    val isNumericKeyboard: Boolean get() = params.isNumericKeyboard

    /** Идёт проверка кода. */
    val progressVisible = MutableLiveData(false)

    /** Видна кнопка повторного запроса кода. */
    val retryBtnVisible = MutableLiveData(params.timeoutSeconds == null && params.codeLength > 0 && params.transportTypeSendsCode())

    /** Виден таймер до повторного запроса. */
    val timerVisible = MutableLiveData(params.timeoutSeconds != null)

    /** Оставшееся до повторного запроса время в секундах. */
    val time = MutableLiveData(params.timeoutSeconds ?: 0L)

    /** Выбранный период действия кода. */
    val period = MutableLiveData<PinCodePeriod?>()

    /** Код проверен; значение - результат репозитория. */
    internal val onResult: LiveData<Result<RESULT>> = MutableLiveData()

    /** Код первого шага введён, нужен повторный ввод. */
    internal val onConfirmationStep: LiveData<String> = MutableLiveData()

    /** Ошибка проверки; окно остаётся открытым. */
    internal val onError: LiveData<Throwable> = MutableLiveData()

    /** Ошибка проверки, после которой окно закрывается и показывает ошибку диалогом. */
    internal val onCloseWithError: LiveData<Throwable> = MutableLiveData()

    private var timerJob: Job? = null

    init {
        params.timeoutSeconds?.let(::startTimer)
    }

    /**
     * Подтверждает введённый код.
     */
    fun codeInputConfirmAction() {
        val code = digits.value.orEmpty()
        if (progressVisible.value == true || code.isEmpty()) return
        when {
            firstStepCode != null -> if (firstStepCode == code) check(code) else {
                repository.onConfirmationError()
                digits.value = ""
                (onError as MutableLiveData).value = PinCodeConfirmationException()
            }
            isFirstOfTwoSteps && repository.getConfirmationFlowAction(code) == ConfirmationFlowAction.CONFIRM ->
                (onConfirmationStep as MutableLiveData).value = code
            else -> check(code)
        }
    }

    /** Есть шаг повторного ввода. */
    internal var isFirstOfTwoSteps = false

    /**
     * Запрашивает код повторно.
     */
    fun retryAction() {
        digits.value = ""
        repository.onRetry()
        params.timeoutSeconds?.let(::startTimer)
    }

    private fun check(code: String) {
        progressVisible.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { repository.onCodeEntered(code) } }
            progressVisible.value = false
            result.onSuccess { (onResult as MutableLiveData).value = Result.success(it) }
                .onFailure { error ->
                    when {
                        repository.needCloseAndDisplayOnDialogOnError(error) ->
                            (onCloseWithError as MutableLiveData).value = error
                        repository.needCloseOnError(error) -> (onResult as MutableLiveData).value = Result.failure(error)
                        else -> {
                            if (repository.needCleanCode(error)) digits.value = ""
                            (onError as MutableLiveData).value = error
                        }
                    }
                }
        }
    }

    private fun startTimer(seconds: Long) {
        timerJob?.cancel()
        retryBtnVisible.value = false
        timerVisible.value = true
        timerJob = viewModelScope.launch {
            var left = seconds
            while (left > 0) {
                time.value = left
                delay(TIMER_TICK_MS)
                left--
            }
            timerVisible.value = false
            retryBtnVisible.value = true
        }
    }

    private fun PinCodeParams.transportTypeSendsCode() =
        transportType != ru.gardetra.sbis.pin_code.decl.PinCodeTransportType.NONE
}

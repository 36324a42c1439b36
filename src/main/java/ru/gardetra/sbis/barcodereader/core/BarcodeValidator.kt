package ru.gardetra.sbis.barcodereader.core

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import timber.log.Timber

/**
 * Валидирует считываемые коды по контрольной сумме и определённому времени задержки.
 */
object BarcodeValidator {

    /**
     * Макисмально допустимая задержка между сканированиями, в мс.
     */
    private const val MAX_DELAY = 10000
    /**
     * Минимальное число успешных распознаваний, для вынесения вердикта о достоверности.
     */
    private const val DETECTION_QUALITY_THRESHOLD = 2

    /**
     * Время последнего сканирования.
     */
    private var lastDetectTime: Long = 0
    /**
     * Предыдущий распознаный штрих-код.
     */
    private var lastDetectedCode: Barcode? = null
    /**
     * Текущий показатель достоверности.
     */
    private var detectionQuality: Int = 0

    /**
     * Вычисление контрольной цифры последнего штрихкода.
     *
     * @param code штрихкод
     * @return контрольная цифра
     */
    private fun calcCheckDigit(code: Barcode) =
        with(code.displayValue) {
            val lastCodeIndex = length - 1
            var oddDigitsSum = 0
            var evenDigitsSum = 0
            for (i in lastCodeIndex - 1 downTo 0) {
                if ((lastCodeIndex - i) % 2 == 0) {
                    evenDigitsSum += Character.getNumericValue(this[i])
                } else {
                    oddDigitsSum += Character.getNumericValue(this[i])
                }
            }
            (10 - (evenDigitsSum + oddDigitsSum * 3) % 10) % 10
        }

    /**
     * Поддерживает ли формат [code] проверку контрольной суммы (EAN-13, EAN-8, UPC-A)
     *
     * @param code проверяемый формат
     * @return true, если проверка контрольной суммы применима
     */
    private fun isUpcChecksumCompatible(code: BarcodeSymbology): Boolean =
        code in listOf(BarcodeSymbology.EAN_13, BarcodeSymbology.EAN_8, BarcodeSymbology.UPC_A)

    /**
     * Обнуляет данные предыдущего сканирования
     */
    @JvmStatic
    fun reset() {
        lastDetectTime = 0
        lastDetectedCode = null
        detectionQuality = 0
    }

    /**
     * Проверка валидности последней цифры кода, основываясь на UPC проверке. Вычисляет контрольную цифру на основе
     * значений считанных цифр и сравнивает её со считанной последней цифрой.
     *
     * @param code проверяемый код
     * @return результат проверки
     */
    private fun validateCheckDigit(code: Barcode): Boolean {
        if (!isUpcChecksumCompatible(code.barcodeSymbology)) {
            return false
        }
        val checkDigit = Character.getNumericValue(code.displayValue[code.displayValue.length - 1])
        val calculatedDigit = calcCheckDigit(code)
        Timber.d("Validating ${code.barcodeSymbology.name}: $code, checksum: $checkDigit, calc checksum: $calculatedDigit")
        return checkDigit == calculatedDigit
    }

    /**
     * Проверяет корректность [Barcode] и возвращает его результат проверки.
     *
     * Корректность опеределяется изходя из контрольной суммы для EAN-13, EAN-8, UPC-A
     * либо если один и тот же код распознан заданное число раз подряд
     * @param code код полученный от сканнера
     * @return результат проверки [BarcodeValidationResult]
     */
    @JvmStatic
    internal fun validateCode(code: Barcode?): BarcodeValidationResult {
        if (System.currentTimeMillis() - lastDetectTime >= MAX_DELAY && lastDetectedCode != null) {
            reset()
            return BarcodeValidationResult(
                accuracy,
                BarcodeValidationState.TIMEOUT
            )
        }

        code ?: return BarcodeValidationResult(accuracy, BarcodeValidationState.IN_PROCESS)
        if (code.displayValue.isEmpty()) {
            return BarcodeValidationResult(accuracy, BarcodeValidationState.IN_PROCESS)
        }

        var validated = if (isUpcChecksumCompatible(code.barcodeSymbology)) {
            validateCheckDigit(code)
        } else {
            false
        }

        if (code == lastDetectedCode) {
            detectionQuality++
            if (detectionQuality >= DETECTION_QUALITY_THRESHOLD) {
                validated = true
            }
        } else {
            detectionQuality = 0
        }

        lastDetectTime = System.currentTimeMillis()
        lastDetectedCode = code

        Timber.d("Caught code: $code, validating... $detectionQuality/$DETECTION_QUALITY_THRESHOLD")

        return if (validated) {
            reset()
            BarcodeValidationResult(1.0, BarcodeValidationState.VALIDATED)
        } else {
            BarcodeValidationResult(accuracy, BarcodeValidationState.IN_PROCESS)
        }
    }

    /**
     * Вычисляет и возвращает достоверность текущей оценки сканирования кода.
     */
    private val accuracy: Double get() = detectionQuality / DETECTION_QUALITY_THRESHOLD.toDouble()
}

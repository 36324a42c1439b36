package ru.gardetra.sbis.edo.passage.domain.license

import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.licensing_restriction_decl.LicensingComponentModel
import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException

/**
 * Преобразует raw native-исключение Passage в [PassageLicenseRestrictionResult].
 */
class PassageLicenseRestrictionResolver @Inject constructor() {

    /**
     * Преобразует пойманное исключение в [PassageLicenseRestrictionResult].
     *
     * Алгоритм:
     * 1. получение user message для fallback;
     * 2. разбор details JSON (`componentIds`/`licenseParameterExt`);
     * 3. проверка наличия активной лицензионной фичи;
     * 4. возврат `ShowPanel`.
     *
     * Если ограничение не разобрано или активной фичи нет, возвращает `ShowFallbackError` с user message.
     */
    fun resolve(exception: PassageLicenseException): PassageLicenseRestrictionResult {
        // Read before parsing, so both fallback results and ShowPanel carry the same text.
        val fallbackErrorMessage = exception.passageLicenseErrorMessage
        val restriction = exception.toPassageLicenseRestrictionOrNull()
            ?: return PassageLicenseRestrictionResult.ShowFallbackError(fallbackErrorMessage)
        // Без активной лицензионной фичи показываем локализованную ошибку.
        val licensingFeature: LicensingFeature = EdoPassagePlugin.activeLicensingFeatureOrNull()
            ?: return PassageLicenseRestrictionResult.ShowFallbackError(fallbackErrorMessage)
        return PassageLicenseRestrictionResult.ShowPanel(
            restriction = restriction,
            licensingFeature = licensingFeature,
            fallbackErrorMessage = fallbackErrorMessage,
        )
    }
}

private const val COMPONENT_IDS = "componentIds"
private const val LICENSE_PARAMETER_EXT = "licenseParameterExt"

/**
 * Only key names go into the diagnostic text; values are left out.
 */
private fun JSONObject.keysForDiagnostics(): String =
    keys().asSequence().toList().joinToString(prefix = "[", postfix = "]")

/**
 * Only a real String counts, so numbers or JSON null at this key give null.
 */
private fun JSONObject.optNotBlankStringOrNull(key: String): String? =
    opt(key)
        .let { value -> value as? String }
        ?.takeIf { it.isNotBlank() }

private fun JSONObject.optNotBlankStrings(key: String): List<String> =
    optJSONArray(key)
        ?.toNotBlankStrings()
        .orEmpty()

private fun PassageLicenseException.parseErrorMessageJsonOrNull(): JSONObject? =
    try {
        // Non-object text, such as a top-level array or plain message, throws here; any exception
        // is reported and mapped to null.
        JSONObject(errorMessage)
    } catch (e: Exception) {
        illegalState(
            "Unable to parse PassageLicenseException details. " +
                "errorMessageLength=${errorMessage.length}, cause=${e.javaClass.simpleName}",
            null
        )
    }

/**
 * Non-string and blank entries are skipped; a missing key or non-array value yields an empty list.
 */
private fun JSONArray.toNotBlankStrings(): List<String> =
    (0 until length()).mapNotNull { index ->
        (opt(index) as? String)
            ?.takeIf { it.isNotBlank() }
    }

/**
 * Извлекает `[PassageLicenseRestriction]` из native-исключения Passage.
 *
 * Возвращает:
 * - `PassageLicenseRestriction`, если удалось распарсить JSON и собрать хотя бы часть данных;
 * - `null`, если parse завершился ошибкой или `errorMessage` не содержит
 *   ни `licenseParameterExt`, ни `componentIds`.
 */
internal fun PassageLicenseException.toPassageLicenseRestrictionOrNull(): PassageLicenseRestriction? {
    val errorJson = parseErrorMessageJsonOrNull() ?: return null

    val licenseParameterExt: String? = errorJson.optNotBlankStringOrNull(LICENSE_PARAMETER_EXT)
    val licensingComponentIds: List<String> = errorJson.optNotBlankStrings(COMPONENT_IDS)

    // Having neither value is reported through illegalState and gives null, which resolve turns
    // into ShowFallbackError.
    val componentModel = when {
        // licenseParameterExt wins over componentIds: when both are present, the ids are dropped
        // and the model gets an empty id list plus a one-key object such as {"X":true}.
        licenseParameterExt != null -> LicensingComponentModel(
            listOf(),
            JSONObject()
                .put(licenseParameterExt, true)
                .toString()
        )
        licensingComponentIds.isNotEmpty() -> LicensingComponentModel(licensingComponentIds)
        else -> return illegalState(
            "PassageLicenseException without licenseParameterExt and componentIds. " +
                "details=${errorJson.keysForDiagnostics()}",
            null
        )
    }

    return PassageLicenseRestriction(
        componentModel = componentModel,
        licenseParameterExt = licenseParameterExt,
    )
}

/*
 * Converts applied attachment filter parameters into the controller's AdditionalParameter list,
 * where each entry carries the key, the value as text and a ParamType tag. The AppliedFilterParams
 * overload just forwards its params map to the Map overload, which builds a new list in the map's
 * iteration order; an empty map gives an empty list.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.ParamType

/**
 * Дополнительные параметры фильтрации вложений [AppliedFilterParams.params] для контроллера.
 */
fun AppliedFilterParams.toControllerAdditionalParameters(): ArrayList<AdditionalParameter> =
    params.toControllerAdditionalParameters()

/**
 * Параметры фильтрации вложений для контроллера: ключ, значение строкой и его тип.
 */
fun Map<String, AppliedFilterParam<*>>.toControllerAdditionalParameters(): ArrayList<AdditionalParameter> =
    mapTo(ArrayList()) { (key, param) ->
        val type = when (param) {
            is AppliedFilterParam.Int -> ParamType.INT32
            is AppliedFilterParam.String -> ParamType.STRING
            is AppliedFilterParam.Boolean -> ParamType.BOOL
        }
        // The when has no else branch, so it compiles only while these three subtypes cover
        // AppliedFilterParam. For example, an Int value 5 under key "size" becomes ("size", "5",
        // INT32).
        AdditionalParameter(key, param.value.toString(), type)
    }

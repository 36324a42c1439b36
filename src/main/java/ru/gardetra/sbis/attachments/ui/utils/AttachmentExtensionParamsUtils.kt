package ru.gardetra.sbis.attachments.ui.utils

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.ExtensionDocumentIconParams

/**
 * Строит параметры для создания иконки вложения, если оно является файлом.
 *
 * @param context Текущий контекст для получения строковых ресурсов.
 * @param extension Расширение файла, coбранное из имени файла, его типа или mime типа.
 * @param maxExtLength Максимальная длина расширения файла, которая влияет на то, будет ли расширение сокращено при отображении.
 * Если длина меньше длины расширения, то расширение обрезается до [maxExtLength] символов.
 * Если длина больше или равна полученному расширению, то сокращения не происходит.
 * @param getExtIconTextSize Функция, определяющая размер текста иконки. Получаемый текст уже может быть сокращен
 * в зависимости от [maxExtLength]. Возвращаемое значение — размер текста в пикселях, который будет задан для иконки.
 * @param colorAttr Идентификатор атрибута цвета для иконки.
 *
 * @return params параметры, используемые для формирования иконки.
 */
fun buildAttachmentExtensionIconParams(
    context: Context,
    extension: String,
    maxExtLength: Int,
    getExtIconTextSize: (String) -> Int,
    @AttrRes colorAttr: Int = ru.gardetra.sbis.design.R.attr.readonlyIconColor
): ExtensionDocumentIconParams {
    // An extension longer than maxExtLength is cut to its first maxExtLength characters and passed
    // into the short-name string resource. For example, "docx" with maxExtLength 3 passes "doc". A
    // negative maxExtLength makes substring throw.
    var theExtension = extension
    if (theExtension.length > maxExtLength) {
        theExtension = context.getString(R.string.attachments_ext_short_name, theExtension.substring(0, maxExtLength))
    }
    // The text size is computed from the possibly shortened text, so getExtIconTextSize sees the
    // string that will actually be shown.
    return DocumentIconParamsBuilder.buildExtensionParamsAttr(
        context,
        theExtension,
        false,
        false,
        getExtIconTextSize(theExtension),
        colorAttr
    )
}

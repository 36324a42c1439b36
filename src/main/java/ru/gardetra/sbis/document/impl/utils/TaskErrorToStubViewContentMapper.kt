package ru.gardetra.sbis.document.impl.utils

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.document.decl.TaskError

/**
 * Маппер для ошибок после вызова методов получения/отправки данных
 * [TaskError] в контент-состояния, которые будут показаны на
 * краевом состоянии StubView.
 */
fun TaskError.toStubViewCase(): StubViewContent =
        when (this) {
            is TaskError.NoInternet -> StubViewCase.NO_CONNECTION.content
            is TaskError.NoPermissions -> StubViewCase.NO_PERMISSIONS.content
            is TaskError.NotFound -> ImageStubContent(StubViewCase.SBIS_ERROR.imageType, message = message, messageRes = 0)
            else -> {
                // For other errors, message becomes the header above the standard error text.
                // NotFound instead shows message as the body with no header.
                StubViewCase.SBIS_ERROR.let {
                    ImageStubContent(imageType = it.imageType, message = message, detailsRes = it.messageRes)
                }
            }
        }

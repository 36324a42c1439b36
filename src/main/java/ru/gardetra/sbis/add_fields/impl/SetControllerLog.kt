package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent

/** Сообщение лога для установки контроллера. */
internal fun setControllerLogMessage(args: Any?, controller: AdditionalFieldsComponent?): String =
    "setController args=$args controller=$controller"

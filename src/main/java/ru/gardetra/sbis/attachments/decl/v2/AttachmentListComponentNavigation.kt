package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor

/** Настройки навигации в списке файлов. */
sealed interface AttachmentListComponentNavigation<PARAMS : AttachmentListParams> {

    /** Навигация обрабатывается в редакторе параметров. */
    class InPlace<PARAMS: AttachmentListParams>(val paramsEditor: AttachmentListParamsEditor<PARAMS>) :
        AttachmentListComponentNavigation<PARAMS>

    /** Любая навигация будет вызывать callback - интерфейс для внешнего управления этим процессом. */
    class Custom<PARAMS: AttachmentListParams>(val navigator: AttachmentListComponentNavigator<PARAMS>) :
        AttachmentListComponentNavigation<PARAMS>
}

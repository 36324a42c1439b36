package ru.gardetra.sbis.crm_decl.recognize

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionDocumentCreator
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контроллер, будет принимать информацию о звонке и строить модель объектов для шторки.
 */
interface ClientRecognizeDocumentCreator : CallExtensionDocumentCreator<RecognizedCaller, CreatableObject>, Feature

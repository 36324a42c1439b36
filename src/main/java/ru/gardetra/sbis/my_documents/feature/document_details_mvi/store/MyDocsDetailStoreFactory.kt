package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain.MyDocsDetailInteractor
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.Intent
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.Label
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.State
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.ToolbarState
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.ScreenBuilder
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Создание стора как конечного автомата.
 * Использование [StateKeeper] позволяет сохранять стейты при смене конфигурации, в случае их удаления при переводе
 * приложения в бэкграунд и при перезахвате окна.
 *
 * @param storeFactory          Фабрика создания стора, предоставляется библиотекой
 * @param myDocsDetailInteractorProvider    Интерактор экрана
 * @param viewer                Просмотрщик списка вложений
 * @param clipboardManager      Интерфейс для работы с буфером обмена
 * @param passageComponent      Компонент прохождения деталки
 * @param passageDI             Компонент для передачи зависимостей в диалоговое окно прохождения
 * @param coroutineScope        Скоуп корутин
 */
@ScreenScope
class MyDocsDetailStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val myDocsDetailInteractorProvider: Provider<MyDocsDetailInteractor>,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val viewer: Provider<AttachmentCardListViewer>,
    private val myDocsScreenBuilder: Provider<ScreenBuilder>,
    private val clipboardManager: ClipboardManager,
    private val passageComponent: PassageComponent,
    private val passageDI: PassageDI,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Создание стора.
     *
     * @param model     Параметры открываемого документа
     * @param keeper    "Хранитель" стейтов
     */
    fun create(
        model: MyDocsDetailOpenModel,
        keeper: StateKeeper
    ): MyDocsDetailStore = object :
        MyDocsDetailStore,
        Store<Intent, State, Label> by storeFactory.create(
            name = MyDocsDetailStore::class.simpleName,
            autoInit = true,
            initialState = keeper.consume<State>(key = State::class.toString(), klass = State::class)
                ?: State(
                    filter = MyDocumentsDetailFilter(model.uuid, model.activeEvent, model.docType),
                    progressBarIsVisible = true,
                    //в начале из экшенов делается загрузка документа
                    toolbarState = ToolbarState(
                        titleRes = model.docType.titleRes,
                        title = model.title ?: ""
                    )
                ),
            bootstrapper = SimpleBootstrapper(Action.LoadDocument) /* Первый экшн */,
            executorFactory = {
                MyDocsDetailExecutor(
                    myDocsDetailInteractor = myDocsDetailInteractorProvider.get(),
                    additionalFieldsComponent = additionalFieldsComponent,
                    screenBuilder = myDocsScreenBuilder.get(),
                    clipboardManager = clipboardManager,
                    viewer = viewer.get(),
                    passageComponent = passageComponent,
                    passageDI = passageDI,
                    ioScheduler = Schedulers.io(),
                    mainScheduler = AndroidSchedulers.mainThread(),
                    coroutineScope = coroutineScope
                )
            },
            reducer = MyDocsDetailReducer()
        ) {}.also { store ->
            with(keeper) {
                //Указываем, что если приложение будет убито, мы восстановим это состояние
                register(key = State::class.toString()) { store.state }
            }
        }
}

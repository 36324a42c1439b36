package ru.gardetra.sbis.list.base.domain.entity;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.list.view.utils.ListData;

/**
 * Данные экрана списка.
 */
public interface ListScreenEntity {

    /** Данные для отображения в списке. */
    ListData toListData();

    /** Нужно ли показать заглушку вместо списка. */
    boolean isStub();

    /** Есть ли данные для показа. */
    boolean isData();

    /** Получены ли актуальные данные. */
    boolean isUpToDate();

    /** Фабрика содержимого заглушки. */
    Function1<Context, StubViewContent> provideStubViewContentFactory();
}

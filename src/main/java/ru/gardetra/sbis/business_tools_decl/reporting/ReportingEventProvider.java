package ru.gardetra.sbis.business_tools_decl.reporting;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import ru.gardetra.sbis.business_tools_decl.reporting.event.ReportingReadEvent;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementResultEvent;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик событий отчетности.
 */
public interface ReportingEventProvider extends Feature {

    /** События просмотра уведомлений отчетности. */
    @NonNull Observable<ReportingReadEvent> getReportingReadEvent();

    /** События результата обработки требований. */
    @NonNull Observable<RequirementResultEvent> getRequirementResultEventObservable();

    /** События смены состояния требований. */
    @NonNull Observable<RequirementStateChangeEvent> getRequirementStateChangeEventObservable();
}

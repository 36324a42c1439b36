/*
 * Declares the interactor for a webinar's waiting card. It is an event-card interactor over
 * WebinarWaitingVM card models, reads through TranslationHostRepository and adds no methods.
 */
package ru.gardetra.sbis.meeting.data.interactor.translation

import ru.gardetra.sbis.meeting.data.interactor.EventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM

interface TranslationWaitingInteractor : EventCardInteractor<WebinarCardModel<WebinarWaitingVM>, TranslationHostRepository>

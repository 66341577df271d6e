/*
 * Event bus over one PublishSubject: publish sends any object, and listen keeps only events of the
 * requested class. Subscribers miss events published before they subscribed.
 */
package com.ralravel.android.listeners

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType<T>(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }
}

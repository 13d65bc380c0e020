/*
 * Supplies a Tracker: when AnalyticsTracker.canTrack() holds at call time, an AnalyticsTracker
 * built from three provider services, otherwise a NoOpTracker.
 */
package onesignal.services

import app.analytics.AnalyticsTracker
import app.analytics.NoOpTracker
import app.application.ApplicationService
import app.services.ServiceProvider
import app.tracker.Tracker
import app.tracking.TrackingService
import com.onesignal.core.internal.config.D_2

object TrackerServiceFactory : (ServiceProvider) -> Tracker {
    override fun invoke(it: ServiceProvider): Tracker {
        // The check runs on every call, so separate calls may return different tracker kinds.
        return if (AnalyticsTracker.canTrack()) {
            AnalyticsTracker(
                it.getService(
                    ApplicationService::class.java
                ), it.getService(D_2::class.java), it.getService(
                    TrackingService::class.java
                )
            )
        } else NoOpTracker()
    }
}

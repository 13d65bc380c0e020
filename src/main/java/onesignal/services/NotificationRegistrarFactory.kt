/*
 * Picks which implementation the service provider supplies for this role, based on the device type
 * that DeviceService reports. Each constructor argument is pulled from the same provider.
 */
package onesignal.services

import app.application.ApplicationService
import app.device.DeviceService
import app.services.ServiceProvider
import com.onesignal.core.internal.config.D_2
import com.onesignal.core.internal.device.impl.b_2
import com.onesignal.notifications.internal.registration.impl.d_2
import com.onesignal.notifications.internal.registration.impl.h_2
import com.onesignal.notifications.internal.registration.impl.t_2
import com.onesignal.notifications.internal.registration.impl.y_2
import com.onesignal.notifications.internal.registration.impl.z_2

object NotificationRegistrarFactory : (ServiceProvider) -> Any {
    override fun invoke(it: ServiceProvider): Any {
        // The DeviceService must be a b_2, otherwise the cast throws ClassCastException.
        val deviceService = it.getService(DeviceService::class.java) as b_2
        return when {
            // Fire OS is tested before Android, so a device reporting both gets h_2; a device with
            // neither flag gets y_2.
            deviceService.isFireOSDeviceType -> h_2(
                it.getService(
                    ApplicationService::class.java
                )
            )
            deviceService.isAndroidDeviceType -> {
                // On Android, the FCM library decides the choice: with it, t_2 gets four
                // dependencies; without it, z_2 is built with none.
                if (deviceService.hasFCMLibrary) t_2(
                    it.getService(D_2::class.java),
                    it.getService(ApplicationService::class.java),
                    it.getService(d_2::class.java),
                    deviceService
                ) else z_2()
            }
            else -> y_2(
                deviceService,
                it.getService(ApplicationService::class.java)
            )
        }
    }
}

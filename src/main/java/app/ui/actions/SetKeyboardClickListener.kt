/*
 * Handles clicks on the keyboard setup screen with two behaviours picked by selector. Selector 0
 * opens the system input-method settings. Any other value shows the input-method picker unless
 * this app's keyboard service is already the default.
 */
package app.ui.actions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity

class SetKeyboardClickListener(val activity: SetKeyboardActivity, val selector: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            else -> {
                val enabledMethodString =
                    Settings.Secure.getString(activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                // A null setting becomes an empty string, which unflattenFromString turns into
                // null, so the comparison fails and the picker is shown.
                val enabledMethod = ComponentName.unflattenFromString(enabledMethodString ?: "")
                // Compares against a ComponentName built from the application context's package
                // and the service class; a stored value in short form such as pkg/.Svc is expanded
                // to pkg/pkg.Svc before this comparison.
                if (enabledMethod == ComponentName(
                        activity.applicationContext,
                        AAFontsKeyboardService::class.java
                    )
                ) {
                    // Already the default keyboard, so the click does nothing.
                    return
                }
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showInputMethodPicker()
            }
        }
    }

}

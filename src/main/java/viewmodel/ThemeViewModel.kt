/*
 * A ViewModel with no state or behaviour of its own.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class ThemeViewModel : ViewModel()

/*
 * A ViewModel that only holds the DataRepository it is given.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import translation.async.DataRepository

class HomeViewModel(val repository: DataRepository) : ViewModel()

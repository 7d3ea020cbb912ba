package app.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.linkedit.LinkEditViewState
import text.field.FieldModelStore
import text.field.FocusBehavior

/**
 * ViewModel for fragments with field models and focus events.
 */
abstract class BaseFragmentViewModel<T>(application: Application) :
    BaseViewModel() where T : FieldModelStore {
    
    /** Current UI state containing all field models */
    val uiState: MutableLiveData<T> = MutableLiveData()

    /**
     * The Int is a field id; focusable fragments match it against FieldModel ids and ignore ids
     * with no bound item.
     */
    private val _focusEvents: SingleEventLiveData<Pair<FocusBehavior, Int>> =
        SingleEventLiveData()

    /** Focus events as (behavior, field id) pairs */
    val focusEventsLive: SingleEventLiveData<Pair<FocusBehavior, Int>> = _focusEvents

    abstract val viewState: LinkEditViewState
}

package host

import android.content.Context
import com.google.firebase.FirebaseApp

object ChampMatchesParentHost {
    // Nothing else in the app initialises FirebaseApp, yet the analytics of the default FirebaseApp
    // (app.di.ViewModelDefinition) and Firestore need it, so the application initialises it here at start.
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}

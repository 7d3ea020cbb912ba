/*
 * Builds the layout for MainModuleActivity and serves it through HostFragmentContract. It inflates
 * the layout, checks that a fragment container exists and keeps the content view in a
 * ModuleBinding. Navigation commands run on the activity at once. refreshContent starts
 * MainActivity with NEW_TASK and CLEAR_TOP. Since getActivity returns this MainModuleActivity as a
 * MainActivity, the code compiles only if MainModuleActivity is a subtype of MainActivity.
 */
package app.ui.screen

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ModuleBinding
import app.ui.main.HostFragmentContract
import com.work.app.model.navCmd.NavCmd
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.ui.mainFlow.MainModuleActivity

/**
 * Screen for MainModuleActivity that hosts content in a fragment container.
 */
internal class ModuleScreen(
    inflater: LayoutInflater,
    private val activity: MainModuleActivity
) : HostFragmentContract<ViewBinding> {

    val binding: ModuleBinding

    val fragmentContainer: View

    init {
        val root = inflater.inflate(2131558428, null, false)
        // The layout's root must be a CoordinatorLayout, or this cast throws.
        val coordinatorLayout = root as CoordinatorLayout
        root.requireChild<FragmentContainerView>(2131362208)
        val content = root.requireChild<View>(2131362299)
        binding = ModuleBinding(coordinatorLayout, content)
        // Same view instance the binding holds as its content.
        fragmentContainer = content
    }

    /**
     * Refreshes content.
     * For module activity, returns to MainActivity, clearing the activities above it.
     */
    override fun refreshContent() {
        val homeLauncher = MainActivity.defaultCode
        val intent = Intent(activity, MainActivity::class.java)
        // This activity is not finished here. CLEAR_TOP removes it only when it sits above an
        // existing MainActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }

    override fun getActivity(): MainActivity = activity

    /**
     * Always false, so this screen never reports its nav host as ready.
     */
    override fun isNavHostReady() = false

    override fun onNavCommand(key: String?, navCmd: NavCmd) {
        // The key is ignored, and the command runs with no extra arguments.
        navCmd.execute(activity)
    }

    /**
     * Returns the ModuleBinding, since this screen has no view model.
     */
    override fun getViewModel(): ViewBinding = binding
}

/**
 * Finds a required child view, failing the same way generated view bindings do.
 */
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
